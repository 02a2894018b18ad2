/*
 * Shows each News item by its title, relying on ItemAdapter for the row view, its binding and tap
 * handling.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ItemAdapter<News> {
    public NewsAdapter(Context context, ArrayList<News> news, int type) {
        super(context, news, type);
    }

    @Override
    protected String getTitle(News news) {
        return news.getTitle();
    }
}
