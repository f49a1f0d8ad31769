/*
 * Displays one bundled HTML page chosen by the launching intent's "keyHTML" extra, with the "name"
 * extra as its header. Callers are InterM's list and MainActivity's privacy-policy action.
 * onCreate first starts loading an interstitial ad whose load callback shows it at once, then adds
 * and loads a banner, then configures the WebView. Back press calls BackPressHelper and finishes,
 * and onDestroy releases both ads.
 */
package com.solmelio.pythonprograms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class WebViewActivity extends AppCompatActivity {

    public TextView titleView;
    public WebView webView;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // Back finishes this page directly instead of stepping back through the WebView's own
        // history, so links followed inside the page are not revisited.
        BackPressHelper.handleBackPress();
        finish();

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        AudienceNetworkAds.initialize(this);
        // The interstitial is a field so the listener below and onDestroy can reach the same
        // instance.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Showing inside the load callback means the full-screen ad covers the page as
                // soon as it is ready, however long after opening that is.
                interstitialAd.show();
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        bannerAdView = new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerContainer = findViewById(R.id.banner_containerWebView);

        bannerContainer.addView(bannerAdView);

        AdListener bannerAdListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(bannerAdListener).build());

        titleView = findViewById(R.id.textViewWW);

        // With no extras, the fallback path is assigned but the WebView setup below is skipped,
        // and the header keeps its layout text.
        Bundle extras = getIntent().getExtras();
        String keyHTML = "";
        if (extras != null) {
            // getString returns null when the key is absent, and that null is passed straight to
            // loadUrl.
            keyHTML = extras.getString("keyHTML");
        } else {
            // Handle the case when extras are null
            keyHTML = "file:///android_asset/default_page.html";
        }

        // The title and WebView are only set up when the launching intent carried extras.
        if (extras != null) {
            String title = extras.getString("name");
            titleView.setText(title);

            webView = findViewById(R.id.webView);
            // JavaScript is enabled so scripts inside the packaged pages run. The related lint
            // warning is suppressed on onCreate.
            webView.getSettings().setJavaScriptEnabled(true);
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing URLs to an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(keyHTML);

        }
    }

    @Override
    public void onDestroy() {
        // Both ads are released here before the superclass teardown.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
