/*
 * Shows each Content by its title, relying on ItemAdapter for the row view, its binding and tap
 * handling.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends ItemAdapter<Content> {
    public EbookAdapter(Context context, ArrayList<Content> contents, int type) {
        super(context, contents, type);
    }

    @Override
    protected String getTitle(Content content) {
        return content.getTitle();
    }
}
