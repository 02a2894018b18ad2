/*
 * Base list screen that shows all news. onCreate sets the title from KEY_BUNDLE_TITLE, installs a
 * RecyclerView as the whole content and calls requestList. Subclasses override requestList and set
 * their own adapter on the shared recyclerView. The news request is async. A successful answer
 * with result true becomes a NewsAdapter, and a tap opens the site's page for that item in a
 * Custom Tab.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.svc.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.model.ArrayNews;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** All news, under KEY_BUNDLE_TITLE; the other list screens share its title and list. */
public class ListNewsActivity extends AppCompatActivity implements Constant {
    /**
     * Protected so that subclass callbacks log under the subclass's name.
     */
    protected final String TAG = getClass().getName();
    /**
     * Protected so that subclass callbacks can set their adapter on it.
     */
    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(KEY_BUNDLE_TITLE));
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // Called last because the callbacks need recyclerView. A subclass's override runs here
        // through virtual dispatch.
        requestList();
    }

    protected void requestList() {
        // Worked example: uid "7" gives API_URL + "get_news.json?uid=7".
        Call<ArrayNews> call = Constant.createService().getArrayNews(API_URL + "get_news.json?uid=" + Utils.getUid());
        call.enqueue(
                new Callback<ArrayNews>() {
                    @Override
                    public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                        // A non-2xx status or a false result leaves the list empty.
                        if (!response.isSuccessful() || !response.body().isResult()) {
                            return;
                        }
                        NewsAdapter adapter = new NewsAdapter(ListNewsActivity.this, response.body().getOutput(), 1);
                        adapter.setItemClickListener(
                                (position, news) -> {
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(getColor(R.color.colorMain));
                                    builder.build().launchUrl(ListNewsActivity.this,
                                            Uri.parse("https://svc.library.example/tm/news/" + news.getNid()));
                                });
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call<ArrayNews> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                    }
                });
    }
}
