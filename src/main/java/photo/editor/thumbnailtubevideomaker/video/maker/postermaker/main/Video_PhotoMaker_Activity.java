/*
 * Hosts an "Images" and a "Template" tab over a ViewPager, with a banner ad and a Facebook
 * interstitial. Back presses, including the back icon and the toolbar home item, show the
 * interstitial if it has loaded and otherwise close the screen.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.CountPagerAdapter;
import app.editor.listeners.VideoPhotoBackListener;
import app.editor.listeners.VideoPhotoTabPageListener;
import app.editor.listeners.VideoPhotoAdListener;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class Video_PhotoMaker_Activity extends AppCompatActivity {

    public ImageView backButton;

    /**
     * Each instance's own, built in its onCreate, so onBackPressed uses this screen's ad.
     */
    public InterstitialAd facebookAd;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_photo_maker);
        backButton=(ImageView)findViewById(R.id.btnBack);
        // A VideoPhotoBackListener given this activity handles the back icon.
        backButton.setOnClickListener(new VideoPhotoBackListener(this));

        AdView mAdView = findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd has been called and receives this instance's ad
        // events.
        facebookAd=new InterstitialAd(this,getResources().getString(R.string.FB_Intrestial));
        facebookAd.loadAd();
        facebookAd.setAdListener(new VideoPhotoAdListener(this));


        // Tabs are added in this order, so tab 0 is Images and tab 1 is Template. The adapter's
        // page count comes from tabLayout.getTabCount(), which is 2 here.
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText("Images");
        tabLayout.addTab(firstTab);

        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText("Template");
        tabLayout.addTab(secondTab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final CountPagerAdapter adapter = new CountPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // This keeps the two views in sync both ways. A swipe selects the matching tab, and a
        // tapped tab is handled by VideoPhotoTabPageListener, which is given the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new VideoPhotoTabPageListener(this,viewPager));
    }

    /**
     * While facebookAd.isAdLoaded(), back calls facebookAd.show() and keeps the screen.
     * Otherwise it finishes.
     */
    @Override
    public void onBackPressed() {
        if(facebookAd.isAdLoaded()){
            facebookAd.show();
        }else {
            // The screen closes with finish() and does not call super.onBackPressed.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item takes the same route as a back press. super still runs, and its
        // result is returned for every item.
        int id = item.getItemId();
        if (id == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
