/*
 * Lists the tip headings of one category chosen on the main grid and opens the detail pager at the
 * tapped heading. onCreate reads the category number and title from the launching intent, loads
 * the headings through DBHelper.getListHeading and binds them with ListHeadingAdapter. setAd must
 * run before the interstitial branch, because it creates the InterstitialAd that the branch then
 * configures and loads; the ad is shown as soon as loading completes. The banner AdView follows
 * the activity's pause, resume and destroy callbacks, and the database helper is closed on
 * destroy.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtara.shreeapp.beautytipsinhindi.dbhelper.DBHelper;
import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHeadingHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ListActivity extends AppCompatActivity {
    ListView list;
    DBHelper helper;
    ArrayList<ListHeadingHelper> listHeadingHelper;
    ListHeadingHelper listHelper;
    int gridPosition;
    int listId;
    int listposition;
    String listHeading;
    String gridHeading;
    Intent i;
    TextView toolbarHeading;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        list =findViewById(R.id.list);
        toolbarHeading =findViewById(R.id.activityHeading);
        helper =new DBHelper(this);
        i =getIntent();
        // The category number is one-based as sent by MainActivity (grid index plus one), and it
        // is 0 when the extra is absent.
        gridPosition =i.getIntExtra("gridposition",0);
        gridHeading = i.getStringExtra("gridHeading");
        toolbarHeading.setText(gridHeading);

        listHeadingHelper =helper.getListHeading(gridPosition);
        list.setAdapter(new ListHeadingAdapter(this,listHeadingHelper));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the same list the adapter displays, so the heading
                // and detail id belong to the tapped row.
                listHelper = listHeadingHelper.get(position);
                listHeading = listHelper.getListHeading();
                listId = listHelper.getListDetailId();
                // listposition is one-based, while position stays zero-based as the pager's start
                // page; for example, the third row gives position 2 and listposition 3.
                listposition = position+1;

                Intent i =new Intent(ListActivity.this,detailViewpager.class);
                i.putExtra("listposition",listposition);
                // The category number is passed on so that detailViewpager reloads the same
                // heading list and its positions line up with this one.
                i.putExtra("gridposition",gridPosition);
                i.putExtra("position",position);
                i.putExtra("listDetailId",listId);
                i.putExtra("listHeading", listHeading);
                startActivity(i);
            }
        });
        setAd();
        // Categories 1, 2, 3, 5, 6, 7, 9, 10, 11 and 14 use the first full-screen ad unit, and
        // every other category uses the second. The unit id must be set before loadAd.
        if(gridPosition == 1||gridPosition == 2||gridPosition == 3||gridPosition == 5||gridPosition == 6||gridPosition == 7||gridPosition == 9||gridPosition == 10||gridPosition == 11||gridPosition == 14)
        {
            mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_add_one));
            AdRequest adfullscreenRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adfullscreenRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                // Shows the interstitial as soon as it finishes loading, which happens when the
                // list opens.
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

        }
        else {
            mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_add_two));
            AdRequest adfullscreenRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adfullscreenRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

        }

    }

    @Override
    public void onPause() {
        // mAdView is null only if onCreate stopped before setAd assigned it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Releases the DBHelper created in onCreate.
        helper.close();
        super.onDestroy();
    }

    /**
     * Loads the banner and creates an interstitial without an ad unit, so callers must set the
     * unit id before loading it.
     */
    public void setAd()
    {
        // Look up the AdView as a resource and load a request.
        mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);


    }



    private void showInterstitial() {
        // isLoaded keeps show from being called before an ad is ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
