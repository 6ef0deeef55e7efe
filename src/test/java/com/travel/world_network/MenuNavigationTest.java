/*
 * Robolectric tests that launch the menu activity, tap entries and check what the swapped-in
 * fragment's web view shows. A helper clicks a list row and drains the main looper so the fragment
 * transaction runs. Another helper clears the shadowed active network so the connection check
 * reports offline. The cases cover URL choice across recreation and Back, the offline notice,
 * swipe refresh, the progress bar and the SSL dialog.
 */
package com.travel.world_network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.travel.tiketq.R;
import com.travel.world_network._config.setting;
import com.travel.world_network._fragment.WebviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {

    /**
     * Text the fragment loads as page data when offline; both the first load and a refresh are
     * compared against it.
     */
    private static final String NOTICE = "Maaf Internet Anda tidak stabil";
    private ActivityController<MenuNavigation> controller;
    private MenuNavigation app;

    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // Started with the package's own launch intent; setup drives the activity through create,
        // start and resume.
        controller = Robolectric.buildActivity(MenuNavigation.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        app = controller.get();
    }

    private WebView choose(int entry) {
        // Entries are one-based, so entry 1 clicks position 0. Idling lets the committed
        // transaction attach the fragment before its web view is looked up.
        shadowOf((ListView) app.findViewById(R.id.menu)).performItemClick(entry - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return app.findViewById(R.id.webView);
    }

    private void goOffline() {
        // A null active network makes the connectivity check return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void opensChosenServiceAndBackReturnsToMenu() {
        // The menu must hold 13 rows; entries 1, 11 and 13 cover the first row, a middle row and
        // the last.
        assertEquals(13, ((ListView) app.findViewById(R.id.menu)).getCount());
        int[] entries = {1, 11, 13};
        String[] urls = {setting.TIKET_PESAWAT, setting.USAHA, setting.REGISTER_RESELLER};
        for (int i = 0; i < entries.length; i++) {
            WebView webView = choose(entries[i]);
            assertEquals(String.valueOf(entries[i]), app.getMyData());
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            // After recreation a web view must again show the same URL, so the chosen page
            // survives a configuration change.
            app = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(urls[i], shadowOf((WebView) app.findViewById(R.id.webView)).getLastLoadedUrl());
            // Back pops the fragment transaction and leaves only the menu, so no web view remains.
            app.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(app.findViewById(R.id.webView));
        }
    }

    @Test
    public void offlineShowsNoticeInsteadOfPage() {
        goOffline();
        WebView webView = choose(2);
        // Offline, the notice is loaded as data and no URL is loaded at all.
        assertEquals(NOTICE, shadowOf(webView).getLastLoadData().data);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsOnlineAndShowsNoticeOfflineThenStops() {
        WebView webView = choose(3);
        SwipeRefreshLayout refresh = app.findViewById(R.id.swipeRefresh);
        WebviewFragment fragment = (WebviewFragment) app.getSupportFragmentManager().findFragmentById(R.id.content);
        refresh.setRefreshing(true);
        fragment.onRefresh();
        // Online, one refresh calls reload exactly once and clears the spinner.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertFalse(refresh.isRefreshing());

        goOffline();
        refresh.setRefreshing(true);
        fragment.onRefresh();
        // Offline, the count stays at 1 because the notice replaces the reload; the spinner is
        // still cleared.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(NOTICE, shadowOf(webView).getLastLoadData().data);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void progressBarFollowsPageLoad() {
        WebView webView = choose(4);
        ProgressBar bar = app.findViewById(R.id.pbProgress);
        // Progress of 100 before any page start keeps the bar hidden.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, setting.PAKET_TOUR, null);
        // After a page start, progress of 40 shows the bar and sets its value to 40.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, setting.PAKET_TOUR);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void sslErrorAsksThenProceedsOrCancels() {
        WebView webView = choose(5);
        final StringBuilder answers = new StringBuilder();
        // Stub handler that records each call in order.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.append("proceed ");
            }

            @Override
            public void cancel() {
                answers.append("cancel");
            }
        };
        // The first round presses the positive button and the second the negative one, so the
        // expected trace is "proceed cancel".
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Koneksi Anda tidak aman"));
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("proceed cancel", answers.toString());
    }
}
