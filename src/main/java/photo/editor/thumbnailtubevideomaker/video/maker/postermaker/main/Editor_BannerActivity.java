/*
 * Shows a fullscreen screen of poster categories whose data comes from network requests made
 * through ApiClient and ApiInterface. onCreate wires the views, starts loading Google and Facebook
 * interstitials and a Facebook native banner, and enqueues two poster-key requests. Each result
 * goes to a separate callback object that holds this activity. Public fields such as catId,
 * catType, pageIndex and catList are shared between click listeners, callbacks and the request
 * methods, and populateCatAdapter turns catList into a SnapAdapter for the vertical
 * posterRecycler. openPosterEditor starts Editor_PosterActivity for a result, and
 * showSeeMoreDialog lists one category's posters in a two-column grid.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.e.b.b.e.a.RT;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import common.util.support.helper.AppUtils;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import app.adapter.SeeMorePosterAdapter;
import app.adapter.SnapAdapter;
import app.editor.listeners.BannerAdListener;
import app.editor.listeners.BannerAdLoadListener;
import app.editor.listeners.BannerCategoryCallback;
import app.editor.listeners.BannerClearRatioListener;
import app.editor.listeners.BannerInterstitialListener;
import app.editor.listeners.BannerFullListKeyCallback;
import app.editor.listeners.BannerCategoryKeyCallback;
import app.editor.listeners.BannerListCallback;
import app.editor.listeners.BannerCategoryPanelToggleListener;
import app.editor.listeners.BannerRatio135x76Listener;
import app.editor.listeners.BannerRatio16x9Listener;
import app.editor.listeners.BannerRatio236x197Listener;
import app.editor.listeners.BannerRatio27x10Listener;
import app.editor.listeners.BannerRatio288x85Listener;
import app.editor.listeners.BannerRatio49x40Listener;
import app.editor.listeners.BannerResetListener;
import app.editor.listeners.BannerRatioPanelToggleListener;
import app.editor.listeners.BannerRatio1x1Listener;
import app.editor.listeners.BannerRatio3x1Listener;
import app.editor.listeners.DismissSeeMoreDialogListener;

import java.util.ArrayList;
import java.util.List;

import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterData;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterDataList;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterSnap;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.callApi.ApiClient;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.callApi.ApiInterface;

public class Editor_BannerActivity extends AppCompatActivity {
    /**
     * Category id sent by loadPosterCatListFull; 0 until changeCategory parses a new one.
     */
    public int catId = 0;
    /**
     * Reset to 1 by changeCategory whenever the category changes.
     */
    public int pageIndex = 1;
    public int startPage = 1;
    /**
     * True on a fresh start, otherwise restored from the saved "orientation" key.
     */
    public boolean orientation;
    public ImageView catSelectIcon, ratioSelectIcon;
    public RelativeLayout catSelectLayout;
    public LinearLayout ratioSelectLayout;
    public RecyclerView catListView, posterRecycler;
    public SnapAdapter catAdapter;
    public LinearLayout nativeAdContainer;
    public NativeBannerAd fbNativeAd;
    public LinearLayout nativeAdView;
    public InterstitialAd interstitialAd;
    public ArrayList<PosterDataList> catList = new ArrayList<>();
    public ArrayList<PosterData> posterList = new ArrayList<>();
    /**
     * The string "0", sent as the type argument of the full-list request.
     */
    public String catType = "" + 0;
    public TextView internetText;
    public CardView cardImage1, cardImage5, cardImage2, cardImage3, cardImage6, cardImage7, cardImage8, cardImage4;
    public CardView imageAllCard, catAllCard;
    /**
     * Created once in onCreate and reused by showSeeMoreDialog, which replaces its content on each
     * call.
     */
    public Dialog seeMoreDialog;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;

    /**
     * Forwards to the activity's Google interstitial, so interstitialAd must already exist.
     * onCreate calls it right after the ad unit and listener are set.
     */
    public static void loadInterstitial(Editor_BannerActivity editor_bannerActivity) {
        editor_bannerActivity.interstitialAd.loadAd(AppUtils.newAdRequest());
    }

    /**
     * Does nothing if the ad is not yet loaded; this method makes no retry.
     */
    public void showInterstitial() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Returning without finish() keeps the activity open while the Facebook ad is on screen.
     */
    @Override
    public void onBackPressed() {
        // Show the loaded Facebook interstitial instead of leaving right away
        if (this.fbInterstitialAd.isAdLoaded()) {
            this.fbInterstitialAd.show();
            return;
        }
        finish();
    }

    /**
     * Ad objects are created before any view lookups. posterRecycler gets its layout manager
     * before fetchPosterKeyData enqueues the request whose result feeds that list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.maker_activity_poster_cat);
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.App_ID));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.interstitialAd.setAdListener(new BannerAdListener(this));
        loadInterstitial(this);
        this.fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        this.fbInterstitialAd.loadAd();
        this.fbInterstitialAd.setAdListener(new BannerInterstitialListener(this));
        this.nativeAdContainer =  findViewById(R.id.native_ad_container);
        this.fbNativeAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Small_Native));
        this.fbNativeAd.setAdListener(new BannerAdLoadListener(this));
        this.fbNativeAd.loadAd();
        this.catListView =  findViewById(R.id.rv_cat_list);
        fetchPosterKeyList();
        this.catSelectLayout =  findViewById(R.id.rl_select_cat);
        this.catSelectIcon =  findViewById(R.id.iv_cat_sel);
        this.catSelectIcon.setOnClickListener(new BannerCategoryPanelToggleListener(this));
        this.ratioSelectLayout =  findViewById(R.id.rl_select_ratio);
        this.ratioSelectIcon =  findViewById(R.id.iv_ratio_sel);
        this.ratioSelectIcon.setOnClickListener(new BannerRatioPanelToggleListener(this));
        // DialogTheme is applied once here; showSeeMoreDialog only swaps the content and
        // animation.
        this.seeMoreDialog = new Dialog(this, R.style.DialogTheme);
        this.internetText =  findViewById(R.id.txt_internet);
        this.posterRecycler =  findViewById(R.id.recycler);
        this.posterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.posterRecycler.setHasFixedSize(true);
        fetchPosterKeyData();
        // A null bundle means a first launch rather than a recreation, so the default true is
        // used.
        if (savedInstanceState == null) {
            this.orientation = true;
        } else {
            this.orientation = savedInstanceState.getBoolean("orientation");
        }
        this.catAllCard =  findViewById(R.id.cv_cat_all);
        this.imageAllCard =  findViewById(R.id.cv_image_all);
        this.cardImage1 =  findViewById(R.id.cv_image1);
        this.cardImage2 =  findViewById(R.id.cv_image2);
        this.cardImage3 =  findViewById(R.id.cv_image3);
        this.cardImage4 =  findViewById(R.id.cv_image4);
        this.cardImage5 =  findViewById(R.id.cv_image5);
        this.cardImage6 =  findViewById(R.id.cv_image6);
        this.cardImage7 =  findViewById(R.id.cv_image7);
        this.cardImage8 =  findViewById(R.id.cv_image8);
        // With no network the poster list is hidden and internetText shown, and
        // setCardClickListeners is never called, so the all and ratio cards stay without click
        // handlers for this activity instance.
        if (RT.isNetworkAvailable(this)) {
            setCardClickListeners();
        } else {
            this.posterRecycler.setVisibility(View.GONE);
            this.internetText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new SnapAdapter on every call, so the list shows exactly the current catList. Each
     * entry becomes one PosterSnap with type 1, its name, its posters and its id parsed to int.
     * For example, entries with ids "5", "7" and "9" give three snaps with ids 5, 7 and 9. An
     * empty catList still sets an empty adapter, and a non-numeric id throws
     * NumberFormatException.
     */
    public final void populateCatAdapter() {
        this.catAdapter = new SnapAdapter(this);
        Log.e("thumbnail_bg", "===" + this.catList.size());
        for (int i = 0; i < this.catList.size(); i++) {
            this.catAdapter.snaps.add(new PosterSnap(1, this.catList.get(i).getCat_name(), this.catList.get(i).getPoster_list(), Integer.parseInt(this.catList.get(i).getCat_id())));
        }
        this.posterRecycler.setAdapter(this.catAdapter);
    }

    /**
     * Unregisters the ad from any earlier views first, then inflates a fresh layout and appends it
     * to nativeAdContainer. A second call therefore adds a second ad view rather than replacing
     * the first.
     */
    public final void inflateNativeAd(NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        this.nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_layout, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.nativeAdView);
        // The AdChoices view is inserted at index 0 of its container, ahead of anything the layout
        // already holds there.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        ((RelativeLayout) this.nativeAdView.findViewById(R.id.ad_choices_container)).addView(adChoicesView, 0);
        TextView nativeAdTitle = this.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeIconView = this.nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Hide the call-to-action button when the ad has none
        int visibility = View.VISIBLE;
        if (!nativeAd.hasCallToAction()) {
            visibility = View.INVISIBLE;
        }
        nativeAdCallToAction.setVisibility(visibility);
        // While no ad is loaded each text is null, which leaves the TextView empty.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon is bound only when the layout has one, and the null icon is still passed on.
        if (nativeIconView != null) {
            nativeIconView.setNativeBannerAd(nativeAd);
        }
        nativeAd.registerViewForInteraction(this.nativeAdView, nativeIconView, clickableViews);
    }

    /**
     * Static forwarder that lets code holding only the activity reference inflate the native ad.
     */
    public static void showNativeAd(Editor_BannerActivity editor_bannerActivity, NativeBannerAd nativeAd) {
        editor_bannerActivity.inflateNativeAd(nativeAd);
    }

    public static NativeBannerAd getFbNativeAd(Editor_BannerActivity editor_bannerActivity) {
        return editor_bannerActivity.fbNativeAd;
    }

    /**
     * Static forwarder that rebuilds the category adapter from the current catList.
     */
    public static void refreshCatList(Editor_BannerActivity editor_bannerActivity) {
        editor_bannerActivity.populateCatAdapter();
    }

    /**
     * Passes the poster and category ids with loadUserFrame false and Temp_Type "MY_TEMP", under
     * request code 1124. A loaded Google interstitial is shown after the launch is requested.
     */
    public void openPosterEditor(int posId, int catId) {
        Intent i = new Intent(this, Editor_PosterActivity.class);
        i.putExtra("pos_id", posId);
        i.putExtra("cat_id", catId);
        i.putExtra("loadUserFrame", false);
        i.putExtra("Temp_Type", "MY_TEMP");
        startActivityForResult(i, 1124);
        showInterstitial();
    }

    /**
     * position indexes catList, so it must be within range or get throws
     * IndexOutOfBoundsException. A new banner ad request is made each time the dialog opens.
     */
    public void showSeeMoreDialog(int position, String cat) {
        Log.e("position list", "====" + position);
        this.seeMoreDialog.setContentView(R.layout.dialog_see_more);
        this.seeMoreDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        ((AdView) this.seeMoreDialog.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        TextView tvHeader = this.seeMoreDialog.findViewById(R.id.tv_cat_name);
        this.seeMoreDialog.findViewById(R.id.btnBack).setOnClickListener(new DismissSeeMoreDialogListener(this));
        // The category name is upper-cased for the header, so "sale" shows as "SALE".
        tvHeader.setText("" + cat.toUpperCase());
        RecyclerView rvList = this.seeMoreDialog.findViewById(R.id.rv_sub_list);
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid adapter gets the category id parsed to int, the poster list and the activity.
        rvList.setAdapter(new SeeMorePosterAdapter(Integer.parseInt(this.catList.get(position).getCat_id()), this.catList.get(position).getPoster_list(), this));
        this.seeMoreDialog.show();
    }

    /**
     * Hides the category panel, parses s into catId and clears catList before requesting data
     * again, so entries from the previous category are dropped first. A non-numeric s throws
     * before the clear.
     */
    public void changeCategory(String s) {
        this.catSelectLayout.setVisibility(View.GONE);
        this.pageIndex = 1;
        this.catId = Integer.parseInt(s);
        this.catList.clear();
        fetchPosterKeyData();
    }

    public void loadPosterCatList(String s) {
        // The page argument is always 1 here, whatever pageIndex holds.
        ApiClient.getClient().create(ApiInterface.class).getPosterCatList(s, 1).enqueue(new BannerCategoryCallback(this));
    }

    public void loadPosterCatListFull(String s) {
        // Sends the current catId and catType, so both must be set before this is called.
        ApiClient.getClient().create(ApiInterface.class).getPosterCatListFull(s, 1, this.catId, this.catType).enqueue(new BannerListCallback(this));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("orientation", this.orientation);
    }

    /**
     * Gives each card its own listener object holding this activity; the two all cards get the
     * reset and clear-ratio listeners.
     */
    public void setCardClickListeners() {
        this.catAllCard.setOnClickListener(new BannerResetListener(this));
        this.imageAllCard.setOnClickListener(new BannerClearRatioListener(this));
        this.cardImage1.setOnClickListener(new BannerRatio1x1Listener(this));
        this.cardImage2.setOnClickListener(new BannerRatio3x1Listener(this));
        this.cardImage3.setOnClickListener(new BannerRatio16x9Listener(this));
        this.cardImage4.setOnClickListener(new BannerRatio27x10Listener(this));
        this.cardImage5.setOnClickListener(new BannerRatio49x40Listener(this));
        this.cardImage6.setOnClickListener(new BannerRatio135x76Listener(this));
        this.cardImage7.setOnClickListener(new BannerRatio236x197Listener(this));
        this.cardImage8.setOnClickListener(new BannerRatio288x85Listener(this));
    }

    public void dismissSeeMoreDialog() {
        this.seeMoreDialog.dismiss();
    }

    /**
     * Same getPosterKey(1) request as fetchPosterKeyData, but its result goes to the category-key
     * callback.
     */
    public void fetchPosterKeyList() {
        ApiClient.getClient().create(ApiInterface.class).getPosterKey(1).enqueue(new BannerCategoryKeyCallback(this));
    }

    /**
     * Its result goes to the full-list key callback; changeCategory calls this again after
     * clearing catList.
     */
    public void fetchPosterKeyData() {
        ApiClient.getClient().create(ApiInterface.class).getPosterKey(1).enqueue(new BannerFullListKeyCallback(this));
    }
}
