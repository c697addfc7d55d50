/*
 * Robolectric tests that drive MainActivity through its WebView page and its AdBridge JavaScript
 * interface. The first test checks the launch setup and the bundled page that calls the bridge.
 * The other two use create() without setup(), so the ad SDK's start result stays queued on the
 * main looper until the test idles it. That lets them check the toast before and after the SDK
 * reports success, and check how a reward video request behaves on each side of that point.
 */
package com.telvinix.gjx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAGE = "file:///android_asset/www/index.html";

    /**
     * TTRewardVideoAd.showRewardVideoAd writes one line under the TTAdSdk tag for each show,
     * naming the activity and the reward, so this count equals the number of shows of the expected
     * ad.
     */
    private static long adShows() {
        return ShadowLog.getLogsForTag("TTAdSdk").stream()
                .filter(log -> log.msg.contains("MainActivity") && log.msg.contains("10 金币")).count();
    }

    @Test
    public void launchLoadsThePageWithTheBridge() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowWebView.getJavascriptInterface("AdBridge") instanceof MainActivity.AdBridge);
        assertEquals(PAGE, shadowWebView.getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("www/index.html")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("window.AdBridge.showRewardVideo()"));
        }
    }

    @Test
    public void sdkStartReportsSuccessOnceTheMainLooperRuns() {
        // setup() would run the main looper itself; create() leaves the start's report queued.
        Robolectric.buildActivity(MainActivity.class).create();
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("穿山甲SDK初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoWaitsForTheSdkThenShowsTheAdOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        MainActivity.AdBridge bridge = (MainActivity.AdBridge)
                shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("AdBridge");

        // The start callback is still queued on the main looper, so the bridge sees the SDK as not
        // ready and loads nothing.
        bridge.showRewardVideo();
        assertEquals("SDK还在初始化中，请稍候", ShadowToast.getTextOfLatestToast());
        assertEquals(0, adShows());

        shadowOf(Looper.getMainLooper()).idle();
        // TTAdNative.loadRewardVideoAd calls all its listener methods before returning, so the
        // toast and log line are already in place when this call returns.
        bridge.showRewardVideo();
        assertEquals("广告加载成功", ShadowToast.getTextOfLatestToast());
        // once, though the ad is both loaded and cached
        assertEquals(1, adShows());
    }
}
