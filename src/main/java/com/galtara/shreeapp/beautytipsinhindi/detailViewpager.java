/*
 * Shows the tips of one category as swipeable pages, starting at the heading tapped in
 * ListActivity. onCreate reloads the category's headings through DBHelper.getListHeading, gives
 * them to ViewpagerAdapter, jumps to the start page and installs the cube transformer and a page
 * listener. The page listener keeps the toolbar heading and the "n/total" counter in step with the
 * current page, and the arrow buttons move the pager one page at a time. setAd creates the
 * interstitial that onCreate then loads only for certain detail ids, and the banner follows the
 * pause, resume and destroy callbacks.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galtara.shreeapp.beautytipsinhindi.dbhelper.DBHelper;
import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHeadingHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class detailViewpager extends AppCompatActivity {
    ViewPager detailPager;
    int position;
    int gridPosition;
    Intent i;
    DBHelper helper;
    String listHeading;
    ArrayList<ListHeadingHelper> listHeadingHelper;
    ListHeadingHelper lhelper;
    TextView counter;
    TextView toolbarHeading;
    ImageButton star;
    int listId;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_viewpager);
        counter =findViewById(R.id.counter);
        toolbarHeading =findViewById(R.id.activityHeading);
        detailPager =findViewById(R.id.pager);

        helper =new DBHelper(this);
        i =getIntent();
        // This must be the same category number ListActivity used, so that this list and its
        // positions match the tapped row.
        gridPosition =i.getIntExtra("gridposition",0);
        position= i.getIntExtra("position",0);
        listHeading= i.getStringExtra("listHeading");
        listId = i.getIntExtra("listDetailId",0);
        listHeadingHelper = helper.getListHeading(gridPosition);

        toolbarHeading.setText(listHeading);
        detailPager.setAdapter(new ViewpagerAdapter(this,listHeadingHelper));

        // The start page is the zero-based row position; for example, the third row opens page
        // index 2, and the counter shows 3/total.
        detailPager.setCurrentItem(position);
        detailPager.setPageTransformer(true, new CubeInTransformer());

        // The listener is attached after setCurrentItem, so it does not fire for the start page.
        // This is why the counter is set once by hand below.
        detailPager.setOnPageChangeListener(new MyPageChangeListener());

        setforwardBackwardButton();
        counter.setText(String.valueOf(detailPager.getCurrentItem() + 1) + "/"+String.valueOf(listHeadingHelper.size()));

        setAd();
        // Detail id 1 and each multiple of 10 from 10 to 180 use the first ad unit. Ids ending in
        // 5 from 5 to 175, plus 184, use the second. Any other id loads no interstitial.
        if(listId==1||listId==10||listId==20||listId==30||listId==40||listId==50||listId==60||listId==70||listId==80||listId==90||listId==100||listId==110||listId==120||listId==130||listId==140||listId==150||listId==160||listId==170||listId==180)
        {
            mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_add_one));
            AdRequest adfullscreenRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adfullscreenRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

        }
        else {
            if(listId==5||listId==15||listId==25||listId==35||listId==45||listId==55||listId==65||listId==75||listId==85||listId==95||listId==105||listId==115||listId==125||listId==135||listId==145||listId==155||listId==165||listId==175||listId==184) {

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
    }
    public void setforwardBackwardButton()
    {
        ImageButton forward = findViewById(R.id.forward);
        ImageButton backward = findViewById(R.id.backward);
        ImageButton share = findViewById(R.id.share);
        forward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int currentPage = detailPager.getCurrentItem();
                int totalPages = detailPager.getAdapter().getCount();
                // The counter is refreshed from the page before the move. onPageSelected updates
                // it again once the new page is selected.
                counter.setText(String.valueOf(detailPager.getCurrentItem() + 1) + "/"+String.valueOf(totalPages));

                int nextPage = currentPage + 1;
                // On the last page only a toast is shown. setCurrentItem is still called, and
                // ViewPager clamps the out-of-range index, so the page stays the same.
                if (nextPage >= totalPages) {
                    Toast.makeText(detailViewpager.this.getApplicationContext(), "Last page", Toast.LENGTH_SHORT).show();

                }
                detailPager.setCurrentItem(nextPage, true);

            }
        });
        backward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int currentPage = detailPager.getCurrentItem();
                int totalPages = detailPager.getAdapter().getCount();
                counter.setText(String.valueOf(detailPager.getCurrentItem() + 1) + "/"+String.valueOf(totalPages));
                int previousPage = currentPage - 1;
                // On the first page, index -1 is clamped to 0 in the same way after the toast.
                if (previousPage < 0) {
                    Toast.makeText(detailViewpager.this.getApplicationContext(), "First page", Toast.LENGTH_SHORT).show();

                }
                detailPager.setCurrentItem(previousPage, true);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shares a fixed plain-text message about the app through ACTION_SEND.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out Beauty Tips in Hindi App at: https://play.google.com/store/apps/details?id=com.galtara.shreeapp.beautytipsinhindi");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });
    }
    @Override
    public void onPause() {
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
        helper.close();
        super.onDestroy();
    }

    /**
     * Creates the interstitial with no ad unit. onCreate sets a unit and loads it only for the
     * listed ids.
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
        // This is reached only from onAdLoaded, and isLoaded keeps show from running before an ad
        // is ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Fires for swipes and for moves made by the arrow buttons.
     */
    private class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            counter.setText(String.valueOf(detailPager.getCurrentItem() + 1) + "/"+String.valueOf(listHeadingHelper.size()));
            for(int i=0;i<listHeadingHelper.size();i++)
            {
                lhelper  =listHeadingHelper.get(position);

            }
            // The toolbar heading switches to the heading of the selected page.
            toolbarHeading.setText(lhelper.getListHeading());

        }
    }

    /**
     * Stores one boolean under the key State in the private Favourite preferences. commit writes
     * it synchronously.
     */
    private void saveState(boolean isFavourite)
    {
        SharedPreferences aSharedPreferences =this.getSharedPreferences("Favourite", Context.MODE_PRIVATE);
        SharedPreferences.Editor aSharedPreferencesEdit =aSharedPreferences.edit();
        aSharedPreferencesEdit.putBoolean("State", isFavourite);
        aSharedPreferencesEdit.commit();
    }

    /**
     * Returns the stored flag, or true when nothing has been saved.
     */
    private boolean readState()
    {
        SharedPreferences aSharedPreferences =this.getSharedPreferences("Favourite",Context.MODE_PRIVATE);
        return aSharedPreferences.getBoolean("State", true);
    }

}
