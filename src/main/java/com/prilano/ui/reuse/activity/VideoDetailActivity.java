/*
 * Reuses BookDetailActivity's request and display, changing only the endpoint.
 */
package com.prilano.ui.reuse.activity;

/** Fetches the video named by KEY_BUNDLE_NID and shows its title and description. */
public class VideoDetailActivity extends BookDetailActivity {
    @Override
    protected String getEndpoint() {
        return "get_videos.json";
    }
}
