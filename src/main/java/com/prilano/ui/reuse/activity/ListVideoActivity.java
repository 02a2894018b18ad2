/*
 * Reuses ListEbookActivity's request, orderby choice and tap handling, swapping the three hooks
 * for videos. It uses the get_videos.json endpoint, VideoAdapter rows and VideoDetailActivity for
 * taps.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ListEbookActivity {
    @Override
    protected String getEndpoint() {
        return "get_videos.json";
    }

    @Override
    protected EbookAdapter createAdapter(ArrayList<Content> contents) {
        return new VideoAdapter(this, contents, 1);
    }

    @Override
    protected Class<?> getDetailActivity() {
        return VideoDetailActivity.class;
    }
}
