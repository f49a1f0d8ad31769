/*
 * Robolectric tests of the app's screens, driven through intents. open builds whichever activity
 * an intent names, tapRow and tapButton fire a click and return the intent it started, and page
 * checks that an intent targets WebViewActivity, with a keyHTML URL naming an existing asset and a
 * name extra, before opening it. The tests cover the splash timer and lifecycle, the home list and
 * buttons, pressing back twice to exit, every row of the three section lists, and the page
 * screen's web view and ads.
 */
package com.solmelio.pythonprograms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The application context, used to build intents and to open assets.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static Activity open(Intent intent) throws Exception {
        // The activity class comes from the intent's component name, so any screen can be opened
        // from the intent alone.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent tapRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Builds the row view for that position, so performItemClick gets a view as a real tap
        // would; the id passed equals the position.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        // getNextStartedActivity consumes the queued intent, so each call returns only what this
        // tap started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tapButton(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains word, ignoring case; with no match, get(0)
        // throws IndexOutOfBoundsException.
        found.get(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The page screen that this intent opens: its page is one of the app's assets. */
    private WebViewActivity page(Intent intent) throws Exception {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("keyHTML");
        // The URL is the failure message, so a wrong prefix shows the whole value.
        assertTrue(url, url.startsWith("file:///android_asset/"));
        context.getAssets().open(url.substring("file:///android_asset/".length())).close();
        assertNotNull(intent.getStringExtra("name"));
        return (WebViewActivity) open(intent);
    }

    private MainActivity home() throws Exception {
        return (MainActivity) open(new Intent(context, MainActivity.class));
    }

    @Test
    public void splashShowsAnimatedFullScreenThenOpensHomeAfterThreeSeconds() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashScreen> controller =
                Robolectric.buildActivity(SplashScreen.class, launch).create();
        // Taken right after create, so the splash delay is measured from there.
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = controller.get();
        assertEquals("Python Programs", splash.titleText.getText().toString());
        assertNotNull(splash.logoImage.getAnimation());
        assertTrue((splash.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        controller.start().resume().visible();
        assertEquals(View.VISIBLE, splash.logoImage.getVisibility());

        // Runs to 2900 ms after create, 100 ms short of three seconds, when nothing may have
        // started; the next 100 ms reach 3000 ms, and the home intent must then appear.
        ShadowLooper.idleMainLooper(created + 2900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Opening the started intent checks that the home screen actually builds.
        open(next);
    }

    @Test
    public void splashLeftBeforeThreeSecondsOpensNothingUntilItIsBack() throws Exception {
        ActivityController<SplashScreen> controller =
                Robolectric.buildActivity(SplashScreen.class).setup().pause().stop();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeListOpensTheThreeSectionsAndTheStoreLink() throws Exception {
        MainActivity home = home();
        ListView list = home.findViewById(R.id.listViewMM);
        ListAdapter rows = list.getAdapter();
        // Three section rows, plus the store row at index 3.
        assertEquals(4, rows.getCount());
        View last = rows.getView(3, null, list);
        assertEquals("Our Python Tutorial App",
                ((TextView) last.findViewById(R.id.rowTitle)).getText().toString());
        // The icon is checked through the resource id the drawable was created from.
        assertEquals(R.drawable.pakharu2, shadowOf(
                ((ImageView) last.findViewById(R.id.rowIcon)).getDrawable()).getCreatedFromResId());

        // Rows 0 to 2 map in order to Basic, InterM and Advance, and each started screen must
        // open.
        Class<?>[] sections = {Basic.class, InterM.class, Advance.class};
        for (int i = 0; i < 3; i++) {
            Intent intent = tapRow(home, R.id.listViewMM, i);
            assertEquals(sections[i].getName(), intent.getComponent().getClassName());
            open(intent);
        }
        Intent store = tapRow(home, R.id.listViewMM, 3);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.python3",
                store.getDataString());
    }

    @Test
    public void homeBackNeedsTwoPressesCountedAfreshAfterASection() throws Exception {
        MainActivity home = home();
        // The first press only shows a toast.
        home.onBackPressed();
        assertEquals("Press Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Opening a section between presses must reset the count, so the next press warns again
        // instead of exiting, and only the press after it finishes.
        tapRow(home, R.id.listViewMM, 0);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeButtonsOpenLinksPrivacyPolicyAndShare() throws Exception {
        MainActivity home = home();
        Intent more = tapButton(home, "More Apps");
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                more.getDataString());
        Intent rate = tapButton(home, "Rate");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solmelio.pythonprograms",
                rate.getDataString());

        // The privacy button leads to a page screen that loads its asset and shows its title.
        WebViewActivity privacy = page(tapButton(home, "Privacy Policy"));
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf(privacy.webView).getLastLoadedUrl());
        assertEquals("Privacy Policy & Terms&Conditions", privacy.titleView.getText().toString());

        Intent chooser = tapButton(home, "Share");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser wrapping a plain-text SEND intent whose text ends with the
        // app's store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.solmelio.pythonprograms"));
    }

    @Test
    public void everyRowOfTheThreeListsOpensItsPageAndBackFinishes() throws Exception {
        Class<?>[] screens = {Basic.class, InterM.class, Advance.class};
        int[] lists = {R.id.listViewBasic, R.id.listViewInterM, R.id.listViewAdvance};
        // Row counts of Basic, InterM and Advance; each row is tapped and its page checked, which
        // also proves that every page asset exists.
        int[] counts = {24, 25, 13};
        for (int s = 0; s < 3; s++) {
            Activity screen = open(new Intent(context, screens[s]));
            ListView list = screen.findViewById(lists[s]);
            assertEquals(counts[s], list.getAdapter().getCount());
            for (int i = 0; i < counts[s]; i++) {
                page(tapRow(screen, lists[s], i));
            }
            // Back on a section finishes it at once, unlike home's two presses.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void pageScreenShowsTitleLoadsPageWithJavaScriptAndBanner() throws Exception {
        Basic basic = (Basic) open(new Intent(context, Basic.class));
        WebViewActivity page = page(tapRow(basic, R.id.listViewBasic, 0));
        assertEquals("Hello World", page.titleView.getText().toString());
        assertEquals("file:///android_asset/01helloworld.html",
                shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        LinearLayout banner = page.findViewById(R.id.banner_containerWebView);
        // The banner container's first child must be the AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The interstitial reports loaded as soon as loadAd has run.
        assertTrue(page.interstitialAd.isAdLoaded());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // onDestroy must destroy the interstitial, which clears isAdLoaded.
        page.onDestroy();
        assertFalse(page.interstitialAd.isAdLoaded());
    }
}
