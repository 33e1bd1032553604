/*
 * Checks the news-feed tab of HomeActivity, whose WebView shows either an article handed in
 * through the articleContent extra or a default feed page under the server's base URL. Setup
 * starts StandIn, puts the server_url string into Constants as the base URL and registers
 * Picasso's provider. Both tests then build HomeActivity and idle the main looper so navigation
 * settles. They read the navigation destination and the WebView's last loaded URL through the two
 * helpers. The first test also walks the back button through the page's history and out to Today's
 * Paper.
 */
package com.veldatra.otago.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.digital.otago.AppProcess;
import com.digital.otago.R;
import com.digital.otago.StandIn;
import com.dorvinor.reader.util.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;
import com.veldatra.otago.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private String base;

    @Before
    public void setUp() {
        StandIn.start();
        base = app.getString(R.string.server_url);
        // The article address and the expected default page are both built from this same base, so
        // the asserts hold whatever server_url contains.
        Constants.INSTANCE.setBASE_URL(base);
        // As Android starts the manifest's providers with the app (Today's Paper loads its covers with Picasso)
        Robolectric.setupContentProvider(PicassoProvider.class, "com.digital.otago.com.squareup.picasso");
    }

    @After
    public void endApp() throws ReflectiveOperationException {
        AppProcess.end();
    }

    private static NavController navController(HomeActivity activity) {
        // The nav host fragment's controller tells which destination is current. The cast fails
        // the test if the view with that id holds another kind of fragment.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static ShadowWebView webView(HomeActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view));
    }

    @Test
    public void loadsTheArticleHomePassesAndBackGoesThroughHistoryThenUp() {
        String article = base + "rss/feed/bridge-opens.html";
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("articleContent", article)).setup().get();
        // Running the queued main-thread work lets the navigation to the news feed and the page
        // load happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.newsFeedFragment, navController(activity).getCurrentDestination().getId());
        assertEquals(article, webView(activity).getLastLoadedUrl());

        // The page's history after a link followed inside it (Robolectric's WebView keeps none itself), then back twice
        webView(activity).pushEntryToHistory(article);
        webView(activity).pushEntryToHistory(base + "rss/feed/final-win.html");
        // With two history entries the page can go back, so this first press goes to
        // WebView.goBack once and the tab stays on the news feed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, webView(activity).getGoBackInvocations());
        assertEquals(R.id.newsFeedFragment, navController(activity).getCurrentDestination().getId());

        // Now the page has no earlier entry, so the press leaves the news feed. The idle lets
        // navigation finish before the destination is read.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.todayPaperFragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void withoutAnArticleLoadsItsDefaultPage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.newsFeedFragment);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.newsFeedFragment, navController(activity).getCurrentDestination().getId());
        assertEquals(base + "rss/feed.html", webView(activity).getLastLoadedUrl());
    }
}
