/*
 * Shows the app's top menu after SplashScreen hands over. The first three rows start the Basic,
 * InterM and Advance activities, and the fourth opens a store page through ACTION_VIEW. A banner
 * ad is added and loaded in onCreate. The public methods that take a View start the store,
 * privacy-policy and share screens. backPressCount is shared by onBackPressed and the list
 * handler: the first back press only shows a toast, the second finishes, and opening one of the
 * three sections resets the count.
 */
package com.solmelio.pythonprograms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import app.list.adapter.ImageTextAdapter;

public class MainActivity extends AppCompatActivity {

    public ListView listView;
    public AdView adView;

    /**
     * Counts back presses since the last time a section was opened. Only the Basic, Intermediate
     * and Advance rows reset it. Tapping the store row or waiting does not reset it. Trace: back
     * sets it to 1 and shows the toast. Opening the store row and returning leaves it at 1, so the
     * next back press makes it 2 and finishes.
     */
    public int backPressCount = 0;


    public String menuTitles[] = new String[]{"Basic", "Intermediate" , "Advance" , "Our Python Tutorial App"};
    public int menuIcons[] = new int[]{R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu,R.drawable.pakharu2};

    /**
     * Signature (View) matches what Android requires of layout-declared click handlers.
     * startActivity throws ActivityNotFoundException if no installed app handles the URI.
     */
    public void MoreApps(View view){
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
        Intent i = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(i);
    }

    public void Privacypolicy(View view){
        // Reuses the same viewer and extra keys as InterM, so the policy page gets the same banner
        // and interstitial as the program pages.
        Intent intent=new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("keyHTML", "file:///android_asset/privacy_policy.html");
        intent.putExtra("name", "Privacy Policy & Terms&Conditions");
        startActivity(intent);

    }

    public void Rate(View view){
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solmelio.pythonprograms");
        Intent i = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(i);
    }

    public void Share(View view) {

        // ACTION_SEND with text/plain lets any text-sharing app receive the message. The chooser
        // on the final line makes the user pick an app each time.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Share App Link");
        String appUrl = "https://play.google.com/store/apps/details?id=com.solmelio.pythonprograms";
        // The app's store link is appended to the end of the message body.
        String smessage="Hey,\nI found this python 100+ Programs app really helpful  \nDownload it...!!\nlink is here \uD83D\uDC47 \n" + appUrl;

        share.putExtra(Intent.EXTRA_TEXT, smessage);
        startActivity(Intent.createChooser(share, "Share Our app To ur Friends using"));
    }


    @Override
    public void onBackPressed() {
        backPressCount++;

        // Check if it's the first back press
        if (backPressCount == 1) {
            // On a later press (count 3 or more, reachable only if the finish on count 2 has not
            // yet removed the screen) neither branch matches, so nothing happens.
            Toast.makeText(this, "Press Back Again to Exit" , Toast.LENGTH_SHORT).show();

        }



        // Check if it's the second back press
        if (backPressCount == 2) {
            // finish() closes only this activity. The process may keep running.
            finish(); // Exit the app
        }

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById lookups below, otherwise they return null.
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.listViewMM);
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_containerMain);

        // The banner is attached before loadAd so it renders once loaded. It is released in
        // onDestroy.
        adContainer.addView(adView);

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
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        ImageTextAdapter adapter = new  ImageTextAdapter(this, menuTitles, menuIcons);

        listView.setAdapter(adapter);

        //handle here listview click to open to activity
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    Intent intent = new Intent(getApplicationContext(), Basic.class);
                    startActivity(intent);
                    // The count resets after navigating, so returning to this menu needs two fresh
                    // back presses to exit.
                    backPressCount=0;

                }

                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), InterM.class);
                    startActivity(intent);
                    backPressCount=0;

                }

                if (position == 2) {
                    Intent intent = new Intent(getApplicationContext(),Advance.class);
                    startActivity(intent);
                    backPressCount=0;

                }
                if (position == 3) {
                    // This branch leaves backPressCount unchanged, unlike the three section rows.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.python3");
                    Intent i = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(i);
                }

            }

        });

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // adView is set only in onCreate. The null check handles a teardown before that point.
            adView.destroy();
        }
        super.onDestroy();
    }

}
