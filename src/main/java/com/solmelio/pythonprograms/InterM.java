/*
 * Shows the intermediate list of program topics and opens the matching bundled HTML page in
 * WebViewActivity when a row is tapped. onCreate inflates the layout, adds and loads an Audience
 * Network banner, and then fills the list from menuTitles and menuIcons. The row position drives
 * the click handler, so the order of menuTitles must match the chain of position checks. Each
 * check passes an asset path in "keyHTML" and a header text in "name", and WebViewActivity reads
 * both. Pressing back calls BackPressHelper and then finishes this screen, which returns to
 * whatever screen started it.
 */
package com.solmelio.pythonprograms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import app.list.adapter.ImageTextAdapter;

public class InterM extends AppCompatActivity {

    /**
     * Bound in onCreate after setContentView, because the view lookup needs the inflated inter_m
     * layout.
     */
    public ListView listView;
    /**
     * Kept as a field so onDestroy can release the same banner that onCreate created.
     */
    public AdView adView;

    /**
     * Row labels in display order. Index n here must match the `position == n` check that opens
     * its page. Inserting a title in the middle shifts every later row onto the wrong page unless
     * the checks below are renumbered too.
     */
    public String menuTitles[] = new String[]{"Calculator", "Find Vowels","Anagram String","Remove White Space","Swap Two Strings","Binary To HEX","Largest Number From Array","Largest 3 Numbers From Array","2nd Largest Number from Array","Smallest Number From Array","Occurrence of Number in Array","Sort Array","Separate Odd Even Numbers","Reverse String","Delete All Vowels From String","Count Character in String","Reverse an Array","Area and Perimeter of a Triangle","Perfect Number","First Letter Capital","Check Character Number or Character","Matrix Multiplication","Reverse Linked-List","New Node Linked-list","Sort String Alphabetically"};

    /**
     * Icons are handed to the adapter together with menuTitles. Every entry is the same drawable,
     * so the rows look alike apart from their text.
     */
    public int menuIcons[] = new int[]{R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu};

    @Override
    public void onBackPressed() {

        // This runs before the activity finishes. WebViewActivity makes the same call before its
        // own finish().
        BackPressHelper.handleBackPress();
        // The intent is built but never started; the activity just finishes
        Intent a = new Intent(InterM.this, MainActivity.class);
        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Finishing pops this screen off the back stack. When it was opened from MainActivity's
        // list, that menu shows again with its own state intact.
        finish();

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below. Without it the lookups return null and
        // the later addView and setAdapter calls throw.
        setContentView(R.layout.inter_m);

        listView = findViewById(R.id.listViewInterM);
        // The ads SDK is initialised before the AdView is built on the next line.
        AudienceNetworkAds.initialize(this);

        // The banner is 50dp tall and is bound to this activity as its context.
        adView = new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_containerInter);

        // The banner is attached to the layout before loading, so it has a place to render when
        // the ad arrives.
        adContainer.addView(adView);

        // All four callbacks are empty, so the result of a load, click or impression has no effect
        // on this screen.
        AdListener adListener = new AdListener() {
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

        // The load is asynchronous and onCreate carries on to build the list without waiting for
        // the ad.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        // The adapter gets the application context rather than the activity, along with the two
        // parallel arrays.
        ImageTextAdapter adapter = new  ImageTextAdapter(getApplicationContext(), menuTitles, menuIcons);

        listView.setAdapter(adapter);

        // `position` is the zero-based row index. The ifs are independent, but each compares
        // against a different constant, so at most one starts an activity per tap. A position
        // outside 0 to 24 starts nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every branch follows the same steps: build an explicit intent for
                // WebViewActivity, put the asset path under "keyHTML", put the header under
                // "name", and start it.
                if (position == 0) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/26calculator.html");
                    // WebViewActivity sets its header from this "name" extra, not from menuTitles.
                    // If a row label changes, this string needs the same edit.
                    intent.putExtra("name", "Calculator");
                    startActivity(intent);
                }

                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/27programfindvowels.html");
                    intent.putExtra("name", "Find Vowels");
                    startActivity(intent);

                }

                if (position == 2) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/28anagramstring.html");
                    intent.putExtra("name", "Anagram String");
                    startActivity(intent);

                }

                if (position == 3) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/29removewhitespace.html");
                    intent.putExtra("name", "Remove White Space");
                    startActivity(intent);

                }

                if (position == 4) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/30swaptwostring.html");
                    intent.putExtra("name", "Swap Two Strings");
                    startActivity(intent);

                }

                if (position == 5) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    // Worked trace: tapping the sixth row gives position 5, so WebViewActivity
                    // receives keyHTML 31binarytohexa.html and title "Binary To HEX" and loads
                    // that page in its WebView.
                    intent.putExtra("keyHTML", "file:///android_asset/31binarytohexa.html");
                    intent.putExtra("name", "Binary To HEX");
                    startActivity(intent);

                }

                if (position == 6) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/32lareleinarray.html");
                    intent.putExtra("name", "Largest Number From Array");
                    startActivity(intent);

                }

                if (position == 7) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/33larthreeele.html");
                    intent.putExtra("name", "Largest 3 Numbers From Array");
                    startActivity(intent);

                }

                if (position == 8) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/34seclarele.html");
                    intent.putExtra("name", "2nd Largest Number from Array");
                    startActivity(intent);

                }

                if (position == 9) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/35smaelearray.html");
                    intent.putExtra("name", "Smallest Number From Array");
                    startActivity(intent);

                }

                if (position == 10) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/36moccuring.html");
                    intent.putExtra("name", "Occurrence of Number in Array");
                    startActivity(intent);

                }

                if (position == 11) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/37sortarray.html");
                    intent.putExtra("name", "Sort Array");
                    startActivity(intent);

                }

                if (position == 12) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/38separateoddeven.html");
                    intent.putExtra("name", "Separate Odd Even Numbers");
                    startActivity(intent);

                }

                if (position == 13) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/39revstring.html");
                    intent.putExtra("name", "Reverse String");
                    startActivity(intent);

                }

                if (position == 14) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/40delallvowelsstr.html");
                    intent.putExtra("name", "Delete All Vowels From String");
                    startActivity(intent);

                }

                if (position == 15) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/41countchinstring.html");
                    intent.putExtra("name", "Count Character in String");
                    startActivity(intent);

                }

                if (position == 16) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/42reverseanarray.html");
                    intent.putExtra("name", "Reverse an Array");
                    startActivity(intent);

                }

                if (position == 17) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    // The title shown on the page comes from this string even though the asset
                    // filename is named differently. Renaming either one does not change the
                    // other.
                    intent.putExtra("keyHTML", "file:///android_asset/43areaanperimeterrect.html");
                    intent.putExtra("name", "Area and Perimeter of a Triangle");
                    startActivity(intent);

                }

                if (position == 18) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/44perfectnumber.html");
                    intent.putExtra("name", "Perfect Number");
                    startActivity(intent);

                }

                if (position == 19) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/45firstltocaps.html");
                    intent.putExtra("name", "First Letter Capital");
                    startActivity(intent);

                }

                if (position == 20) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/46checkenterchar.html");
                    intent.putExtra("name", "Check Character Number or Character");
                    startActivity(intent);

                }

                if (position == 21) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/47matrixmultification.html");
                    intent.putExtra("name", "Matrix Multiplication");
                    startActivity(intent);

                }

                if (position == 22) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/48reverselinklist.html");
                    intent.putExtra("name", "Reverse Linked-List");
                    startActivity(intent);

                }

                if (position == 23) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/49newnodeli.html");
                    intent.putExtra("name", "New Node Linked-list");
                    startActivity(intent);

                }

                // This is the last list index, matching the 25th title. A new topic appended to
                // menuTitles needs a new check for position 25 here.
                if (position == 24) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/50sortstralpha.html");
                    // This header string differs in letter case from the list label, and this one
                    // is what WebViewActivity displays.
                    intent.putExtra("name", "Sort String alphabetically");
                    startActivity(intent);

                }
            }

        });
    }

    @Override
    public void onDestroy() {
        // adView is assigned only in onCreate. The null check covers a teardown that happens
        // before that assignment ran.
        if (adView != null) {
            // The banner is destroyed before super.onDestroy so it stops its work while the
            // activity is still valid.
            adView.destroy();
        }
        super.onDestroy();
    }
}
