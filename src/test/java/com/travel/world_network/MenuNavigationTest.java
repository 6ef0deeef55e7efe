package com.travel.world_network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.travel.tiketq.R;
import com.travel.world_network._config.setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {

    private MenuNavigation app;

    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        app = Robolectric.buildActivity(MenuNavigation.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
    }

    private WebView choose(int entry) {
        shadowOf((ListView) app.findViewById(R.id.menu)).performItemClick(entry - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return app.findViewById(R.id.webView);
    }

    @Test
    public void opensChosenServiceAndBackReturnsToMenu() {
        assertEquals(13, ((ListView) app.findViewById(R.id.menu)).getCount());
        int[] entries = {1, 11, 13};
        String[] urls = {setting.TIKET_PESAWAT, setting.USAHA, setting.REGISTER_RESELLER};
        for (int i = 0; i < entries.length; i++) {
            WebView webView = choose(entries[i]);
            assertEquals(String.valueOf(entries[i]), app.getMyData());
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            app.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(app.findViewById(R.id.webView));
        }
    }
}
