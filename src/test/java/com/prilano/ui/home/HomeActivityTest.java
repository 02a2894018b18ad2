/*
 * Robolectric tests that drive HomeActivity and the screens it opens against a mock API. The
 * shared MockWebServer comes from ApiServer for the whole class. The home helper builds a home
 * past its handover and can trigger a refresh. The started helper checks the next started intent
 * and builds that screen from it. item and titles bind rows directly from the adapter. waitFor
 * advances the main looper until the async API answers arrive. The expected titles and ids come
 * from the data the stub serves.
 */
package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.svc.R;
import com.prilano.stubs.ApiServer;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Shared by every test, and shut down once all of them have finished.
     */
    private static MockWebServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiServer.start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Test
    public void startHandsOverToWebHomeForStoredUser() throws Exception {
        // commit writes synchronously, so the uid is stored before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("uid", "7").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With a uid stored, the home finishes itself once it has started the web home.
        assertTrue(home.isFinishing());
        Activity web = started(home, MainhomeActivity.class);
        // MainhomeActivity builds this URL from the site root, a "mobile/" path and uid 7 when the
        // login flag is set.
        assertEquals("https://svc.library.example/mobile/?uid=7", shadowOf((WebView) content(web)).getLastLoadedUrl());
    }

    @Test
    public void refreshFillsEverySectionInTheApiOrder() throws Exception {
        HomeActivity home = home(true);
        // Listed in the same order as the expected titles below, so that index i pairs a row with
        // its titles.
        int[] rows = {R.id.recycler_view_news, R.id.recycler_view_popular_ebook, R.id.recycler_view_new_ebook,
                R.id.recycler_view_rec_ebook, R.id.recycler_view_popular_video, R.id.recycler_view_new_video};
        String[] expected = {"[New reading room, Holiday hours, Book fair]", "[Thai Cooking, Learn Python, River Tales]",
                "[River Tales, Learn Python, Thai Cooking]", "[River Tales, Learn Python]",
                "[Using e-books, Story time, Library tour]", "[Story time, Library tour, Using e-books]"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(expected[i], titles(home.findViewById(rows[i])));
        }
        RecyclerView indicator = home.findViewById(R.id.recycler_view_indicator_banner);
        // Before any swipe, the first dot carries the main colour.
        assertEquals(home.getColor(R.color.colorMain), ((ColorDrawable) item(indicator, 0).getBackground()).getColor());
        assertEquals(3, indicator.getAdapter().getItemCount());
        // The banner height is three tenths of the screen width. Worked example: a 320-pixel-wide
        // screen gives 96 pixels.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels * 3 / 10,
                home.findViewById(R.id.layout_banner).getLayoutParams().height);
        ((ViewPager) home.findViewById(R.id.view_pager_banner)).setCurrentItem(1);
        // Moving the pager to page 1 moves the highlight from dot 0 to dot 1.
        assertEquals(home.getColor(R.color.colorIndicator), ((ColorDrawable) item(indicator, 0).getBackground()).getColor());
        assertEquals(home.getColor(R.color.colorMain), ((ColorDrawable) item(indicator, 1).getBackground()).getColor());
    }

    @Test
    public void sectionsHideOnFalseResultErrorStatusAndFailedCall() throws Exception {
        int[] sections = {R.id.layout_banner, R.id.layout_news, R.id.layout_popular_ebook, R.id.layout_new_ebook,
                R.id.layout_rec_ebook, R.id.layout_popular_video, R.id.layout_new_video};
        try {
            // The three failure modes are a body with result false, a 500 status and, with a null
            // response, a failed call.
            for (MockResponse response : new MockResponse[] {new MockResponse().setBody("{\"result\":false}"),
                    new MockResponse().setResponseCode(500), null}) {
                MockWebServer server = ApiServer.start(url -> response);
                // Shutting this server down before the home is built makes the home's calls fail.
                if (response == null) {
                    server.shutdown();
                }
                HomeActivity home = home(true);
                // Every section, the banner included, must end up GONE.
                waitFor(() -> Arrays.stream(sections).allMatch(id -> home.findViewById(id).getVisibility() == View.GONE));
            }
        } finally {
            // Points https.proxyPort back at the shared server, so later tests reach it again.
            System.setProperty("https.proxyPort", String.valueOf(api.getPort()));
        }
    }

    @Test
    public void rowTapsOpenTheNewsPageAndTheBook() throws Exception {
        HomeActivity home = home(true);
        // The first news row has nid 12, so its tab opens the matching tm/news page through an
        // ACTION_VIEW intent.
        item(home.findViewById(R.id.recycler_view_news), 0).performClick();
        Intent news = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, news.getAction());
        assertEquals("https://svc.library.example/tm/news/12", news.getDataString());

        item(home.findViewById(R.id.recycler_view_popular_ebook), 0).performClick();
        Activity book = started(home, BookDetailActivity.class);
        // The detail screen fetches its item itself, so the test waits for the title to arrive.
        waitFor(() -> "Thai Cooking".equals(book.getTitle()));
        assertEquals("Recipes.", ((TextView) content(book)).getText().toString());
    }

    @Test
    public void viewMoreOpensEachListWithItsSectionItems() throws Exception {
        // No refresh is needed, because the view-more controls open their screens and each list
        // screen makes its own request.
        HomeActivity home = home(false);
        int[] controls = {R.id.layout_view_more_news, R.id.layout_view_more_popular_ebook, R.id.layout_view_more_new_ebook,
                R.id.layout_view_more_rec_ebook, R.id.layout_view_more_popular_video, R.id.layout_view_more_new_video};
        Class<?>[] screens = {ListNewsActivity.class, ListEbookActivity.class, ListEbookActivity.class,
                ListEbookActivity.class, ListVideoActivity.class, ListVideoActivity.class};
        Activity[] lists = new Activity[controls.length];
        for (int i = 0; i < controls.length; i++) {
            home.findViewById(controls[i]).performClick();
            lists[i] = started(home, screens[i]);
        }
        // lists[3] is the recommended e-book list, whose title comes from the home's intent extra.
        assertEquals("หนังสือแนะนำ", lists[3].getTitle());
        assertEquals("[River Tales, Learn Python]", titles(content(lists[3])));
        // Tapping the first popular video opens VideoDetailActivity, which then loads that video's
        // title.
        item(content(lists[4]), 0).performClick();
        Activity video = started(lists[4], VideoDetailActivity.class);
        waitFor(() -> "Using e-books".equals(video.getTitle()));
    }

    @Test
    public void drawerShowsTheUserSavedInSettingsAndOnlySettingsOpensAScreen() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((TextView) setting.findViewById(R.id.edit_username)).setText("Somchai");
        ((TextView) setting.findViewById(R.id.edit_email)).setText("somchai@example.com");
        // Save writes the fields to preferences, where the home's side navigation reads them.
        setting.findViewById(R.id.btn_save).performClick();

        HomeActivity home = home(false);
        assertEquals("Somchai", ((TextView) home.findViewById(R.id.txt_username_from_side_nav)).getText().toString());
        assertEquals("somchai@example.com", ((TextView) home.findViewById(R.id.txt_email_from_side_nav)).getText().toString());
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.side_nav_view);
        // The hamburger control opens the drawer.
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        // Robolectric does not draw, and the drawer slides a step on each draw (computeScroll).
        BooleanSupplier open = () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(nav);
        };
        waitFor(open);
        // The home item only closes the drawer; it must start no screen.
        nav.getMenu().performIdentifierAction(R.id.menu_home, 0);
        waitFor(() -> !open.getAsBoolean());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The settings item is the one that starts a screen.
        nav.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // A HomeActivity past its handover to the web home, refreshed as the end of a pull does.
    private static HomeActivity home(boolean refresh) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Discards the handover intent, so that later getNextStartedActivity calls see only what
        // the test triggers.
        shadowOf(home).getNextStartedActivity();
        if (refresh) {
            // Reflection is needed because SwipeRefreshLayout keeps its refresh listener in a
            // private field with no getter.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        }
        return home;
    }

    private static Activity started(Activity from, Class<?> screen) {
        // Consumes the next started intent and checks that it targets the expected screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the screen from that intent, so its extras reach onCreate.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    // Runs the main looper until the condition holds; the API answers on other threads.
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds, each idling the looper 50 ms and sleeping 25 ms, giving up after
        // about 10 s of real time.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends View> T content(Activity activity) {
        // The first child of android.R.id.content is the view the screen passed to setContentView.
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View item(RecyclerView row, int position) throws InterruptedException {
        waitFor(() -> row.getAdapter() != null);
        // A holder is created and bound straight from the adapter, so a row can be read or clicked
        // without being laid out.
        RecyclerView.ViewHolder holder = row.getAdapter().createViewHolder(row, 0);
        row.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String titles(RecyclerView row) throws InterruptedException {
        waitFor(() -> row.getAdapter() != null);
        // Reads every item's text in order and joins them as the Arrays.toString form the tests
        // compare against.
        String[] titles = new String[row.getAdapter().getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) item(row, i)).getText().toString();
        }
        return Arrays.toString(titles);
    }
}
