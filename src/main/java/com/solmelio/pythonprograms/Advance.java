/*
 * Lists 13 program titles by handing a titles array and an equally long icons array, all the same
 * drawable, to ImageTextAdapter, and loads a banner ad into a container from the layout. Tapping a
 * row starts WebViewActivity with two extras: a bundled asset HTML URL under "keyHTML" and a
 * display title under "name". The titles, the icons and the position branches in the click
 * listener line up by index, so adding, removing or reordering a row means changing all three.
 * onDestroy releases the banner.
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

public class Advance extends AppCompatActivity {

    /**
     * Row order fixes list positions: titles[i] is the row whose tap is handled by the branch for
     * position i.
     */
    public String[] titles = {
            "Displaying Number Pyramid", "Number Divisible by 7 and Multiple of 5","Bubble Sort", "Insertion Sort", "Selection Sort",
            "Linear Search", "Implementation Of Stack", "Implementation Of Queue", "Addition Of Two Matrices",
            "Find the repeated items in a tuple.", "Reverse items of a tuple", "Add, Update, Delete Element in a tuple",
            "Add, Update, Delete, Search, Display all students in functions for a file."};

    /**
     * One icon per title, 13 entries, kept the same length as titles.
     */
    public int[] icons = {R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu,
            R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu,
            R.drawable.pakharu, R.drawable.pakharu};
    public ListView listView;

    public AdView adView;
    /**
     * Back handling does not call super; after the helper call the activity ends itself with
     * finish().
     */
    @Override
    public void onBackPressed() {
        BackPressHelper.handleBackPress();
        Intent i = new Intent(Advance.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up ids in this layout.
        setContentView(R.layout.advance);

        // The ad SDK is initialized before the banner is built and loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_containerAdvance);
        // The banner joins the layout's container before its load starts.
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

        listView = findViewById(R.id.listViewAdvance);
        ImageTextAdapter adapter = new ImageTextAdapter(getApplicationContext(),
                titles, icons);
        listView.setAdapter(adapter);
        // Routing uses only the tapped position; the clicked view and the row id are not read.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long ID) {


                // Each position has its own if, and the values are distinct, so one tap opens at
                // most one screen; a position outside 0 to 12 opens nothing.
                if(position == 0){

                        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("keyHTML", "file:///android_asset/01pattern.html");
                        // The name extra is a literal of its own, not read from titles, so
                        // renaming a row needs both edits.
                        intent.putExtra("name","Displaying Number Pyramid");
                        startActivity(intent);
                    }





                // Every branch repeats one pattern: an explicit intent to WebViewActivity, the
                // asset URL, the title, then startActivity. Asset names start with the position
                // plus one, so position 1 opens 02numdivbysevandfive.html.
                if(position == 1){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/02numdivbysevandfive.html");
                    intent.putExtra("name","Number Divisible by 7 and Multiple of 5");
                    startActivity(intent);
                }
                if(position == 2){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/03bubblesort.html");
                    intent.putExtra("name","Bubble Sort");
                    startActivity(intent);
                }
                if(position == 3){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/04insertionsort.html");
                    intent.putExtra("name","Insertion Sort");
                    startActivity(intent);
                }
                if(position == 4){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/05selectionsort.html");
                    intent.putExtra("name","Selection Sort");
                    startActivity(intent);
                }
                if(position == 5){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/06linearsearch.html");
                    intent.putExtra("name","Linear Search");
                    startActivity(intent);
                }
                if(position == 6){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/07stack.html");
                    intent.putExtra("name","Implementation Of Stack");
                    startActivity(intent);
                }
                if(position == 7){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/08queue.html");
                    intent.putExtra("name","Implementation Of Queue");
                    startActivity(intent);
                }
                if(position == 8){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/09addoftwomatrices.html");
                    intent.putExtra("name","Addition Of Two Matrices");
                    startActivity(intent);
                }
                if(position == 9){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/10repeteditemtupl.html");
                    intent.putExtra("name","Find the repeated items in a tuple.");
                    startActivity(intent);
                }
                if(position == 10){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/11revtuple.html");
                    intent.putExtra("name","Reverse items of a tuple");
                    startActivity(intent);
                }
                if(position == 11){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/12operationontuple.html");
                    intent.putExtra("name","Add, Update, Delete Element in a tuple");
                    startActivity(intent);
                }
                // Last row, matching the 13th title and icon.
                if(position == 12){
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("keyHTML", "file:///android_asset/13students.html");
                    // This is the only row here whose name extra is worded differently from its
                    // title; the viewer receives this shorter wording.
                    intent.putExtra("name","Students in functions for a file.");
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
