/*
 * Lists the e-books of one home section and opens a tapped item in its detail screen. It keeps
 * ListNewsActivity's onCreate, which sets the title, builds the RecyclerView and calls
 * requestList, but replaces requestList. The URL gets an orderby chosen from the
 * KEY_BUNDLE_TYPE_ACTION extra. Three hooks let ListVideoActivity reuse all of this: getEndpoint,
 * createAdapter and getDetailActivity.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.util.Log;

import com.prilano.adapter.EbookAdapter;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The e-books of the home section that KEY_BUNDLE_TYPE_ACTION names, asked for as it asks. */
public class ListEbookActivity extends ListNewsActivity {
    /**
     * Hook; ListVideoActivity returns the video endpoint instead.
     */
    protected String getEndpoint() {
        return "get_ebooks.json";
    }

    /**
     * Hook; the 1 goes to the adapter's type parameter.
     */
    protected EbookAdapter createAdapter(ArrayList<Content> contents) {
        return new EbookAdapter(this, contents, 1);
    }

    /**
     * Hook naming the screen that a tapped row opens.
     */
    protected Class<?> getDetailActivity() {
        return BookDetailActivity.class;
    }

    @Override
    protected void requestList() {
        // The action extra must be present, since startsWith is called on it.
        String action = getIntent().getStringExtra(KEY_BUNDLE_TYPE_ACTION);
        String url = API_URL + getEndpoint() + "?uid=" + Utils.getUid();
        // An action starting with "popular" adds ORDERBY_POPULAR and one starting with "rec" adds
        // ORDERBY_RECOMMEND. Any other action adds no orderby, leaving the server's default order.
        if (action.startsWith("popular")) {
            url += "&orderby=" + ORDERBY_POPULAR;
        } else if (action.startsWith("rec")) {
            url += "&orderby=" + ORDERBY_RECOMMEND;
        }
        Call<Contents> call = Constant.createService().getContents(url);
        call.enqueue(
                new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful() || !response.body().isResult()) {
                            return;
                        }
                        // A new adapter per response, holding the returned list itself.
                        EbookAdapter adapter = createAdapter(response.body().getOutput());
                        // The detail screen gets only the nid; it fetches the rest itself.
                        adapter.setItemClickListener(
                                (position, content) ->
                                        startActivity(
                                                new Intent(ListEbookActivity.this, getDetailActivity())
                                                        .putExtra(KEY_BUNDLE_NID, content.getNid())));
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request contents fail : " + t);
                    }
                });
    }
}
