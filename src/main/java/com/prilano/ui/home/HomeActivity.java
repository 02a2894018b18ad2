/*
 * Builds a library home screen made of a banner carousel and horizontal rows of news, e-books and
 * videos. Each part is filled from its own web request and hidden when that request gives nothing
 * usable. onCreate inflates the view binding and wires the app bar, side drawer, pull-to-refresh
 * and "view more" links, then setupHome starts the web-based home activity and finishes this one.
 * The seven requests run only from the pull-to-refresh listener, and each passes its response to a
 * matching setup method that installs a layout manager, an adapter and a click handler. All of
 * them share the binding field, which must be assigned before any listener or callback reads it.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.svc.R;
import com.ilovelibrary.v3.patch1.svc.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One onNavigationItemSelected method implements both navigation listener interfaces, because the
 * two declare the same signature. Constant supplies the bundle keys and API_URL used below without
 * qualification.
 */
public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
                   BottomNavigationView.OnNavigationItemSelectedListener,
                   Constant {
    /**
     * Order matters here. The binding must exist before the setup helpers read its views, and
     * setupHome runs last because it finishes the activity. Everything wired before it is in
     * place, but this screen closes right after creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    // Hands over straight to the web-based home screen and closes this one.
    public void setupHome() {
        Intent intent = new Intent(getApplicationContext(), MainhomeActivity.class);
        // Passes a relative path and a login flag as extras; MainhomeActivity decides what it does
        // with them.
        intent.putExtra(KEY_BUNDLE_URL, "mobile/");
        intent.putExtra(KEY_BUNDLE_LOGIN, true);
        startActivity(intent);
        finish();
        // Called after finish with zero for both animations, so the switch to the next screen
        // shows no transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Serves selections from both the side drawer and a bottom bar. Only the settings item has an
     * action, but the drawer closes for every item, and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_setting_display) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    private void setupOnRefresh() {
        // Each pull refetches every section. The spinner is cleared as soon as the calls are
        // queued, because the requests are asynchronous and complete later on their own callbacks.
        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    requestDataFromApi();
                    if (binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Fires seven independent asynchronous calls that may complete in any order. Each one shows or
     * hides only its own section, so a failure in one leaves the other rows as they were.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    private void requestBanner() {
        // Every request below follows this pattern. It builds a Retrofit client with a Gson
        // converter, creates the MyServices proxy, and enqueues a call whose address joins
        // API_URL, an endpoint name and the user id from Utils. Retrofit on Android delivers these
        // callbacks on the main thread, which lets them change views directly.
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://svc.library.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        MyServices service = retrofit.create(MyServices.class);
        Call<Banners> call = service.getBanners(API_URL + "get_banners.json?uid=" + Utils.getUid());
        call.enqueue(
                new Callback<Banners>() {
                    @Override
                    public void onResponse(Call<Banners> call, Response<Banners> response) {
                        // A non-success HTTP status hides the banner area and returns before the
                        // body is read.
                        if (!response.isSuccessful()) {
                            binding.layoutBanner.setVisibility(View.GONE);
                            return;
                        }

                        // The body's result flag chooses between hiding the area and showing it
                        // filled with the parsed banner list.
                        if (!response.body().isResult()) {
                            binding.layoutBanner.setVisibility(View.GONE);
                        } else {
                            binding.layoutBanner.setVisibility(View.VISIBLE);
                            setupBanner(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Banners> call, Throwable t) {
                        // Network and conversion errors arrive here. The section is hidden so an
                        // empty carousel does not stay on screen.
                        Log.d(TAG, "Request banner data fail : " + t);
                        try {
                            binding.layoutBanner.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void requestNews() {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://svc.library.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        MyServices service = retrofit.create(MyServices.class);
        // Same flow as the banner request, aimed at the news endpoint and the news row.
        Call<ArrayNews> call = service.getArrayNews(API_URL + "get_news.json?uid=" + Utils.getUid());
        call.enqueue(
                new Callback<ArrayNews>() {
                    @Override
                    public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutNews.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutNews.setVisibility(View.GONE);
                        } else {
                            binding.layoutNews.setVisibility(View.VISIBLE);
                            setupNews(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayNews> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutNews.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void requestPopularEbook() {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://svc.library.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        MyServices service = retrofit.create(MyServices.class);
        // Popular e-books call the e-book endpoint with orderbyPopular as the orderby parameter.
        // The new and recommended rows call the same endpoint and differ only in that parameter.
        Call<Contents> call =
                service.getContents(API_URL + "get_ebooks.json?uid=" + Utils.getUid() + "&orderby="+orderbyPopular);
        call.enqueue(
                new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutPopularEbook.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutPopularEbook.setVisibility(View.GONE);
                        } else {
                            binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                            setupPopularEbook(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutPopularEbook.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void requestNewEbook() {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://svc.library.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        MyServices service = retrofit.create(MyServices.class);
        // No orderby parameter is sent, so the server's default order applies. This is the only
        // difference between the request for this row and the popular one.
        Call<Contents> call = service.getContents(API_URL + "get_ebooks.json?uid=" + Utils.getUid());
        call.enqueue(
                new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutNewEbook.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutNewEbook.setVisibility(View.GONE);
                        } else {
                            binding.layoutNewEbook.setVisibility(View.VISIBLE);
                            setupNewEbook(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutNewEbook.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void requestRecEbook() {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://svc.library.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        MyServices service = retrofit.create(MyServices.class);
        // Recommended e-books send orderbyRecommend as orderby and fill their own row.
        Call<Contents> call =
                service.getContents(API_URL + "get_ebooks.json?uid=" + Utils.getUid() + "&orderby="+orderbyRecommend);
        call.enqueue(
                new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutRecEbook.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutRecEbook.setVisibility(View.GONE);
                        } else {
                            binding.layoutRecEbook.setVisibility(View.VISIBLE);
                            setupRecEbook(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        try {
                            binding.layoutRecEbook.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void requestPopularVideo() {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://svc.library.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        MyServices service = retrofit.create(MyServices.class);
        // The video rows mirror the e-book ones, with the same orderby value for the popular list.
        Call<Contents> call = service.getContents(API_URL + "get_videos.json?uid=" + Utils.getUid() + "&orderby="+orderbyPopular);
        call.enqueue(
                new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutPopularVideo.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutPopularVideo.setVisibility(View.GONE);
                        } else {
                            binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                            setupPopularVideo(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);

                        try {
                            binding.layoutPopularVideo.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    private void requestNewVideo() {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://svc.library.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        MyServices service = retrofit.create(MyServices.class);
        // Sends no orderby parameter, like requestNewEbook, and fills the new-video row.
        Call<Contents> call = service.getContents(API_URL + "get_videos.json?uid=" + Utils.getUid());
        call.enqueue(
                new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        if (!response.isSuccessful()) {
                            binding.layoutNewVideo.setVisibility(View.GONE);
                            return;
                        }

                        if (!response.body().isResult()) {
                            binding.layoutNewVideo.setVisibility(View.GONE);
                        } else {
                            binding.layoutNewVideo.setVisibility(View.VISIBLE);
                            setupNewVideo(response.body().getOutput());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);

                        try {
                            binding.layoutNewVideo.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void setupAppbar() {
        setupSideNav();

        binding.appbar.layoutNotificationMenu.setOnClickListener(
                v -> {

                });
    }

    private void setupSideNav() {
        // Gravity.START follows layout direction, so the drawer opens from the right in
        // right-to-left locales.
        binding.appbar.layoutHamburgerMenu.setOnClickListener(
                v -> binding.drawerLayout.openDrawer(Gravity.START));
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raises the navigation view above its siblings in the drawer layout, so touches reach its
        // items and not the content underneath.
        binding.sideNavView.bringToFront();

        // Reads from the first header view. The user name and email come from Utils once, at setup
        // time, and are not updated afterwards.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txtUsername = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = headerView.findViewById(R.id.txt_email_from_side_nav);
        txtUsername.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
    }

    /**
     * Builds the banner carousel and its dot indicator, then sizes the container from the screen
     * width.
     */
    private void setupBanner(ArrayList<Banner> banners) {
        PagerBannerAdapter adapter =
                new PagerBannerAdapter(
                        getSupportFragmentManager(), PagerBannerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, banners);
        binding.viewPagerBanner.setAdapter(adapter);
        // Clears earlier listeners so they do not pile up when a refresh calls this method again
        // with a new adapter.
        binding.viewPagerBanner.clearOnPageChangeListeners();
        binding.viewPagerBanner.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float offset, int offsetPixels) {
                        Log.d(TAG, "onPageScrolled position : " + position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.d(TAG, "onPageSelected position : " + position);
                        LinearLayoutManager layoutIndicatorManager =
                                new LinearLayoutManager(
                                        HomeActivity.this,
                                        LinearLayoutManager.HORIZONTAL,
                                        false);
                        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutIndicatorManager);
                        BannerIndicatorAdapter bannerIndicatorAdapter =
                                new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                        binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        Log.d(TAG, "onPageScrollStateChanged state : " + state);
                    }
                });

        // The starting indicator marks index 0, which matches the ViewPager's first page before
        // any onPageSelected call.
        LinearLayoutManager layoutIndicatorManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutIndicatorManager);
        BannerIndicatorAdapter bannerIndicatorAdapter =
                new BannerIndicatorAdapter(HomeActivity.this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        // The height is 30 percent of the screen width. On a 1080-pixel display, 1080 * 1.5 =
        // 1620.0, divided by 5 gives 324.0, cast to 324 pixels. The cast truncates, so a
        // 1001-pixel width gives 300 rather than 300.3.
        params.height = (int) (width * 1.5 / 5);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The params object was changed in place, so requestLayout is needed for the new height to
        // apply on the next layout pass.
        binding.layoutBanner.requestLayout();
    }

    /**
     * Each setup method below replaces its row's layout manager and adapter outright, so a refresh
     * swaps in the new list as a whole.
     */
    private void setupNews(ArrayList<News> news) {
        RecyclerView recyclerViewNews = binding.recyclerViewNews;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewNews.setLayoutManager(layoutManager);
        NewsAdapter adapter = new NewsAdapter(this, news, 0);
        recyclerViewNews.setAdapter(adapter);
        adapter.setItemClickListener(
                (position, content) -> {
                    // The news page address is built from the tapped item's nid and opened in a
                    // Custom Tab rather than in an in-app screen.
                    String urlToLoad = "https://svc.library.example/tm/news/" + content.getNid();
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    // Context.getColor(int) requires API level 23 or higher.
                    builder.setToolbarColor(getColor(R.color.colorMain));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(HomeActivity.this, Uri.parse(urlToLoad));
                });
    }

    private void setupPopularEbook(ArrayList<Content> contents) {
        RecyclerView recyclerViewPopularEbook = binding.recyclerViewPopularEbook;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPopularEbook.setLayoutManager(layoutManager);
        EbookAdapter adapter = new EbookAdapter(this, contents, 0);
        recyclerViewPopularEbook.setAdapter(adapter);
        // Tapping a book opens BookDetailActivity with that item's nid. The new and recommended
        // rows install the same handler.
        adapter.setItemClickListener(
                (position, content) -> {
                    startActivity(
                            new Intent(this, BookDetailActivity.class)
                                    .putExtra(KEY_BUNDLE_NID, content.getNid()));
                });
    }

    /**
     * Same steps as setupPopularEbook, but aimed at the new-e-book RecyclerView.
     */
    private void setupNewEbook(ArrayList<Content> contents) {
        RecyclerView recyclerViewNewEbook = binding.recyclerViewNewEbook;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewNewEbook.setLayoutManager(layoutManager);
        EbookAdapter adapter = new EbookAdapter(this, contents, 0);
        recyclerViewNewEbook.setAdapter(adapter);
        adapter.setItemClickListener(
                (position, content) -> {
                    startActivity(
                            new Intent(this, BookDetailActivity.class)
                                    .putExtra(KEY_BUNDLE_NID, content.getNid()));
                });
    }

    /**
     * Same steps as setupPopularEbook, but aimed at the recommended-e-book RecyclerView.
     */
    private void setupRecEbook(ArrayList<Content> contents) {
        RecyclerView recyclerViewRecEbook = binding.recyclerViewRecEbook;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewRecEbook.setLayoutManager(layoutManager);
        EbookAdapter adapter = new EbookAdapter(this, contents, 0);
        recyclerViewRecEbook.setAdapter(adapter);
        adapter.setItemClickListener(
                (position, content) -> {
                    startActivity(
                            new Intent(this, BookDetailActivity.class)
                                    .putExtra(KEY_BUNDLE_NID, content.getNid()));
                });
    }

    /**
     * The video rows follow the e-book pattern but use VideoAdapter and open VideoDetailActivity
     * with the item's nid.
     */
    private void setupPopularVideo(ArrayList<Content> contents) {
        RecyclerView recyclerViewPopularVideo = binding.recyclerViewPopularVideo;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPopularVideo.setLayoutManager(layoutManager);
        VideoAdapter adapter = new VideoAdapter(this, contents, 0);
        recyclerViewPopularVideo.setAdapter(adapter);
        adapter.setItemClickListener(
                (position, content) ->
                        startActivity(
                                new Intent(this, VideoDetailActivity.class)
                                        .putExtra(KEY_BUNDLE_NID, content.getNid())));
    }

    private void setupNewVideo(ArrayList<Content> contents) {
        RecyclerView recyclerViewNewVideo = binding.recyclerViewNewVideo;
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewNewVideo.setLayoutManager(layoutManager);
        VideoAdapter adapter = new VideoAdapter(this, contents, 0);
        recyclerViewNewVideo.setAdapter(adapter);
        adapter.setItemClickListener(
                (position, content) ->
                        startActivity(
                                new Intent(this, VideoDetailActivity.class)
                                        .putExtra(KEY_BUNDLE_NID, content.getNid())));
    }

    /**
     * Each "view more" link opens a full list screen with a display title. For e-books and videos
     * it also sends an action string that names which list to show; news sends only the title.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener(
                v ->
                        startActivity(
                                new Intent(this, ListNewsActivity.class)
                                        .putExtra(KEY_BUNDLE_TITLE, "ข่าวประชาสัมพันธ์")));
        binding.layoutViewMorePopularEbook.setOnClickListener(
                v ->
                        startActivity(
                                new Intent(this, ListEbookActivity.class)
                                        .putExtra(KEY_BUNDLE_TITLE, "หนังสือยอดนิยม")
                                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "popularEbook")));
        binding.layoutViewMoreNewEbook.setOnClickListener(
                v ->
                        startActivity(
                                new Intent(this, ListEbookActivity.class)
                                        .putExtra(KEY_BUNDLE_TITLE, "หนังสือมาใหม่")
                                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "newEbook")));
        binding.layoutViewMoreRecEbook.setOnClickListener(
                v ->
                        startActivity(
                                new Intent(this, ListEbookActivity.class)
                                        .putExtra(KEY_BUNDLE_TITLE, "หนังสือแนะนำ")
                                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "recEbook")));
        binding.layoutViewMorePopularVideo.setOnClickListener(
                v ->
                        startActivity(
                                new Intent(this, ListVideoActivity.class)
                                        .putExtra(KEY_BUNDLE_TITLE, "วีดิโอยอดนิยม")
                                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "popularVideo")));
        binding.layoutViewMoreNewVideo.setOnClickListener(
                v ->
                        startActivity(
                                new Intent(this, ListVideoActivity.class)
                                        .putExtra(KEY_BUNDLE_TITLE, "วีดิโอมาใหม่")
                                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "newVideo")));
    }

    /**
     * Fully qualified class name, used as the log tag.
     */
    private final String TAG = HomeActivity.class.getName();
    /**
     * Assigned in onCreate. Every listener and network callback reaches views through it.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    private Menu menu;

    /**
     * Sent as the orderby query value for both popular rows; orderbyRecommend plays the same role
     * for recommended e-books.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    private String orderbyRecommend = "recommend";
}
