/*
 * Shows a web page from the app's assets in a WebView and lets its JavaScript ask for a rewarded
 * video ad. onCreate sets up the WebView, starts the ad SDK asynchronously, then loads the page.
 * The SDK success callback fills ttAdNative and sets sdkInitSuccess on the UI thread. The page
 * calls AdBridge.showRewardVideo, which moves to the UI thread, refuses while the SDK is not
 * ready, then loads one ad and shows it as soon as it arrives.
 */
package com.telvinix.gjx;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class MainActivity extends AppCompatActivity {
    private static final String AD_SLOT_ID = "YOUR_AD_SLOT_ID";

    private WebView webView;
    private TTAdManager ttAdManager;
    private TTAdNative ttAdNative;
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Set only inside the start-success callback. If start fails it stays false, so every later
     * bridge call just shows the waiting toast.
     */
    private boolean sdkInitSuccess = false; // 标记SDK是否初始化完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // initWebView must run before loadUrl, because loadUrl does nothing while webView is null.
        // initTTAd returns before the SDK is ready, so the page can load and call the bridge
        // before the ad fields are set.
        initWebView();
        initTTAd();

        loadUrl("file:///android_asset/www/index.html");
    }

    private void initWebView() {
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the page script to reach the AdBridge interface at all.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient());
        // Page scripts see this object as AdBridge, and only its @JavascriptInterface methods can
        // be called from JavaScript.
        webView.addJavascriptInterface(new AdBridge(), "AdBridge");
    }

    private void initTTAd() {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("加强工具箱")
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(true)
                .build();

        TTAdSdk.init(this, config);
        // start completes asynchronously and reports only through this callback, so the fields
        // below are filled later, not during onCreate.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // Posting to the UI thread keeps these writes on the same thread that the bridge's
                // readiness check runs on.
                runOnUiThread(() -> {
                    ttAdManager = TTAdSdk.getAdManager();
                    ttAdNative = ttAdManager.createAdNative(MainActivity.this);
                    sdkInitSuccess = true; // 标记SDK初始化成功

                    // 显示Toast提示
                    Toast.makeText(MainActivity.this, "穿山甲SDK初始化成功", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void fail(int code, String msg) {
                // On failure the ad fields stay unset, so later ad requests from the page are
                // turned away by the readiness check.
                runOnUiThread(() -> {
                    Toast.makeText(MainActivity.this, "SDK初始化失败: " + msg, Toast.LENGTH_LONG).show();
                });
            }
        });
    }

    private void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public class AdBridge {
        @JavascriptInterface
        public void showRewardVideo() {
            // WebView calls JavaScript interface methods on a background thread, so the readiness
            // check, the ad load and all toasts run on the UI thread instead.
            runOnUiThread(() -> {
                // 使用标记判断SDK是否初始化完成
                if (!sdkInitSuccess) {
                    Toast.makeText(MainActivity.this, "SDK还在初始化中，请稍候", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (ttAdNative != null) {
                    // Asks for exactly one ad from the AD_SLOT_ID slot, with a reward named by
                    // setRewardName and an amount of 10.
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(AD_SLOT_ID)
                            .setSupportDeepLink(true)
                            .setAdCount(1)
                            .setRewardName("金币")
                            .setRewardAmount(10)
                            .build();

                    ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            runOnUiThread(() -> {
                                Toast.makeText(MainActivity.this, "广告加载失败: " + code + " " + message, Toast.LENGTH_LONG).show();
                            });
                        }

                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            // Each successful load replaces the previous ad. Every tap in the page
                            // starts a fresh load, which is then shown.
                            rewardVideoAd = ad;

                            runOnUiThread(() -> {
                                Toast.makeText(MainActivity.this, "广告加载成功", Toast.LENGTH_SHORT).show();

                                if (rewardVideoAd != null) {
                                    rewardVideoAd.showRewardVideoAd(MainActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onRewardVideoCached() {
                        }

                        @Override
                        public void onRewardVideoCached(TTRewardVideoAd ad) {
                            // The ad is already shown on load; showing it again here would show
                            // it twice.
                        }
                    });
                } else {
                    Toast.makeText(MainActivity.this, "SDK未初始化完成", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Releases the WebView once the activity is torn down. The ad objects held in the
            // fields are not released here.
            webView.destroy();
        }
    }
}
