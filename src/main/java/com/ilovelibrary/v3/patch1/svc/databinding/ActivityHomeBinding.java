/*
 * Holds typed references to the views of activity_home, each looked up once when the binding is
 * built. Callers first call inflate, then hand getRoot to setContentView, then read the public
 * fields. inflate creates the view tree, and the constructor fills every field with findViewById
 * on the root. The appbar views get their own binding, built from the included appbar view. A
 * field is null if the layout has no view with its id, since findViewById returns null then.
 */
package com.ilovelibrary.v3.patch1.svc.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.svc.R;

/** View binding for activity_home.xml. */
public final class ActivityHomeBinding {
    /**
     * Kept private and handed out only through getRoot; drawerLayout holds the same object.
     */
    private final DrawerLayout rootView;
    public final LayoutAppbarBinding appbar;
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    /**
     * The indicator row under the banner pager, plus one row for each of the six home sections.
     */
    public final RecyclerView recyclerViewIndicatorBanner, recyclerViewNews, recyclerViewPopularEbook,
            recyclerViewNewEbook, recyclerViewRecEbook, recyclerViewPopularVideo, recyclerViewNewVideo;
    /**
     * The six section containers; hiding one hides its heading, row and view-more control
     * together.
     */
    public final LinearLayout layoutNews, layoutPopularEbook, layoutNewEbook, layoutRecEbook,
            layoutPopularVideo, layoutNewVideo;
    /**
     * Plain TextViews used as the view-more controls of the six sections.
     */
    public final TextView layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMoreNewEbook,
            layoutViewMoreRecEbook, layoutViewMorePopularVideo, layoutViewMoreNewVideo;

    private ActivityHomeBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // The appbar binding searches only inside the included appbar view, so its two menu ids
        // are found there and nowhere else in the drawer.
        appbar = LayoutAppbarBinding.bind(rootView.findViewById(R.id.appbar));
        // The root itself is the drawer, so no lookup is needed.
        drawerLayout = rootView;
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false returns the layout's own root unattached. The
        // cast requires that root to be a DrawerLayout, or a ClassCastException is thrown.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
