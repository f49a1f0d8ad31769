/*
 * Lists 24 program titles by handing a titles array and an equally long icons array, all the same
 * drawable, to ImageTextAdapter, and loads a banner ad into a container from the layout. Tapping a
 * row starts WebViewActivity with a bundled asset HTML URL under "keyHTML" and a display title
 * under "name". The titles, the icons and the position branches in the click listener line up by
 * index 0 to 23, so any change to the list touches all three. The back key finishes the activity
 * after a helper call, and onDestroy releases the banner.
 */
package com.solmelio.pythonprograms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.list.adapter.ImageTextAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class Basic extends AppCompatActivity {
    /**
     * Row order fixes list positions: titles[i] is the row handled by the branch for position i.
     * Palindrome appears twice, at 7 and 20, and the two rows open different assets.
     */
    public String[] titles = {
            "Hello World","Square Root","Cube Root","Fahrenheit to celsius","Area of Triangle","Area of Circle",
            "Armstrong Number","Palindrome","Fibonacci","Convert to Decimal to Binary","Convert to Binary to Decimal",
            "Prime Number", "Prime 100", "Compare Two Strings","Sum of N Numbers",
            "Swap two Numbers", "Print Date", "Count Words From a String","Shutdown and Restart PC",
            "Factorial Of a Number","Palindrome","Convert Lower Case String to Upper Case","Find Sum Of Digits","Odd Even Number"};

    /**
     * 24 icon entries, one per title, so both arrays stay the same length.
     */
    public int[] icons = {R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu,
            R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu,
            R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu,
            R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu,
            R.drawable.pakharu};
    public ListView listView;

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * super.onBackPressed is not called; the activity ends itself with finish() after the helper
     * call.
     */
    @Override
    public void onBackPressed() {
        BackPressHelper.handleBackPress();
        Intent i = new Intent(Basic.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up ids in this layout.
        setContentView(R.layout.basic);

        // The ad SDK is initialized before the banner is built and loaded.
        AudienceNetworkAds.initialize(this);
        // Banner of the SDK's 50 dp height size.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_containerBasic);
        // The banner joins the layout's container before any load starts.
        adContainer.addView(adView);
        // All four callbacks are empty, so a failed or successful load, a click or an impression
        // changes nothing on this screen.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener is carried in the load config and applies to this load request.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        listView = findViewById(R.id.listViewBasic);
        // Built with the application context and both parallel arrays.
        ImageTextAdapter adapter = new ImageTextAdapter(getApplicationContext(),
                titles, icons);
        listView.setAdapter(adapter);
        // Routing uses only the tapped position; the clicked view and the row id are not read.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long ID) {


                    // Each position has its own if, and the values are distinct, so a tap opens at
                    // most one screen; a position outside 0 to 23 opens nothing.
                    if (position == 0) {
                        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("keyHTML", "file:///android_asset/01helloworld.html");
                        // The name extra is a literal of its own, not read from titles, so
                        // renaming a row needs both edits.
                        intent.putExtra("name", "Hello World");
                        startActivity(intent);
                    }


                // Every branch repeats one pattern: an explicit intent to WebViewActivity, the
                // asset URL, the title, then startActivity. A new row copies it with the next
                // position.
                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/02squareroot.html");
                    intent.putExtra("name", "Square Root");
                    startActivity(intent);
                }
                if (position == 2) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/03cuberootofnumber.html");
                    intent.putExtra("name", "Cube Root");
                    startActivity(intent);
                }
                if (position == 3) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/04temp.html");
                    intent.putExtra("name", "Fahrenheit to celsius");
                    startActivity(intent);
                }
                if (position == 4) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/05areaoftriangle.html");
                    intent.putExtra("name", "Area of Triangle");
                    startActivity(intent);
                }
                if (position == 5) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/06areaofcircle.html");
                    intent.putExtra("name", "Area of Circle");
                    startActivity(intent);
                }
                if (position == 6) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/07armstrong.html");
                    intent.putExtra("name", "Armstrong Number");
                    startActivity(intent);
                }
                // First of the two Palindrome rows; its asset differs from the one opened at
                // position 20.
                if (position == 7) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/08pallindrome.html");
                    intent.putExtra("name", "Palindrome");
                    startActivity(intent);
                }
                if (position == 8) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/09fibbonacci.html");
                    intent.putExtra("name", "Fibonacci");
                    startActivity(intent);
                }
                // Asset names start with the position plus one as two digits, so position 9 opens
                // 10convertdectobinary.html. For rows 9, 10, 12, 13, 15 and 22, the name extra is
                // worded differently from the row title, and the viewer receives this wording, not
                // the list text.
                if (position == 9) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/10convertdectobinary.html");
                    intent.putExtra("name", "Convert Decimal to Binary");
                    startActivity(intent);
                }
                if (position == 10) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/11convertbinarytodecimal.html");
                    intent.putExtra("name", "Convert Binary to Decimal");
                    startActivity(intent);
                }
                if (position == 11) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/12primenumber.html");
                    intent.putExtra("name", "Prime Number");
                    startActivity(intent);
                }
                if (position == 12) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/13prime100.html");
                    intent.putExtra("name", "1 to 100 Prime Number");
                    startActivity(intent);
                }
                if (position == 13) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/14comparetwostrings.html");
                    intent.putExtra("name", "Compare Two String");
                    startActivity(intent);
                }
                if (position == 14) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/15sumognnumbers.html");
                    intent.putExtra("name", "Sum of N Numbers");
                    startActivity(intent);
                }
                if (position == 15) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/16swap.html");
                    intent.putExtra("name", "Swap Two Numbers");
                    startActivity(intent);
                }
                if (position == 16) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/17printdate.html");
                    intent.putExtra("name", "Print Date");
                    startActivity(intent);
                }
                if (position == 17) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/18countwords.html");
                    intent.putExtra("name", "Count Words From a String");
                    startActivity(intent);
                }
                if (position == 18) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/19shutdown.html");
                    intent.putExtra("name", "Shutdown and Restart PC");
                    startActivity(intent);
                }
                if (position == 19) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/20factorial.html");
                    intent.putExtra("name", "Factorial Of a Number");
                    startActivity(intent);
                }
                // Second Palindrome row; it sends the same name extra as position 7, so the
                // viewer's title alone does not tell the two apart.
                if (position == 20) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/21pallindromestring.html");
                    intent.putExtra("name", "Palindrome");
                    startActivity(intent);
                }
                if (position == 21) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/22convlowerstou.html");
                    intent.putExtra("name", "Convert Lower Case String to Upper Case");
                    startActivity(intent);
                }
                if (position == 22) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/23findsumofdigit.html");
                    intent.putExtra("name", "Sum Of Digits");
                    startActivity(intent);
                }
                // Last row, matching the 24th title and icon.
                if (position == 23) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/24oddeven.html");
                    intent.putExtra("name", "Odd Even Number");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down; the null check covers an onDestroy
        // with no banner created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
