/*
 * The home screen shows an interstitial ad and a native ad and routes taps to the poster, template
 * and photo-maker screens. It also makes sure that seven drawables, bh1 to bh7, exist as PNG files
 * in a hidden DCIM subfolder. On Android M and later it first asks for camera and storage
 * permissions, and it continues setup in onRequestPermissionsResult. prepareStickerFiles starts
 * one ThumbnailSaveTask for each missing PNG. schedulePendingCheck posts a MainAdRefreshTask on
 * the shared handler after 400 ms and keeps it in runnable so that cancelPendingRunnable can
 * remove it. The static helpers give code that holds an instance access to its fields and methods.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.e.b.b.e.a.RT;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase.NativeComponentTag;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.editor.listeners.AppUtils;
import app.editor.listeners.MainAdCallback;
import app.editor.listeners.MainAdRefreshTask;
import app.editor.listeners.MainMediaViewListener;
import app.editor.listeners.NativeAdLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code that makes onActivityResult delete pathfile, whatever the result code.
     */
    private static final int RESULT_LOAD_IMG = 1;
    private static final int CAMERA_REQUEST = 101;
    /**
     * Matches the literal 100 passed to requestPermissions in onCreate, so changing one means
     * changing the other.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 100;
    public File pathfile;
    public LinearLayout native_banner_ad_container;
    public LinearLayout adLayout;
    public NativeAd nativeAd;
    public AdChoicesView nativeAdBinder;
    /**
     * Holds the task most recently posted by schedulePendingCheck; each call replaces it, and
     * cancelPendingRunnable can only remove the one stored here.
     */
    public Runnable runnable;
    /**
     * Built with the looper of the thread that creates the activity, which is the main thread, so
     * posted tasks run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Read from default preferences under "isSaleAndSportDataStored"; when true and the folder is
     * already complete, onCreate cancels the pending check at once instead of going through
     * ImageCheckTask.
     */
    public boolean isDataStored = false;
    /**
     * Drawable names bh1..bh7 filled in onCreate; its size, 7, is the entry count the sticker
     * folder must reach to count as complete.
     */
    public ArrayList<String> images;
    public InterstitialAd mInterstitialAd;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * Requests a fresh interstitial for the given activity; it expects mInterstitialAd to have
     * been created in onCreate.
     */
    public static void loadInterAd(final MainActivity mainActivity) {
        InterstitialAd interstitialAd = mainActivity.mInterstitialAd;
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Fills the native ad layout in view from the ad's fields, makes the icon, media and
     * call-to-action views clickable through registerViewForInteraction, and tags each view with
     * its component role. Only the icon view is null-checked before binding; the others must exist
     * in the layout.
     */
    public void Native_Ad(NativeAd ad, View view, Context context) {
        AdIconView adIconView = view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = view.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = view.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = view.findViewById(R.id.native_ad_sponsored_label);
        nativeAdMedia.setListener(new MainMediaViewListener(this));
        TextView textView = view.findViewById(R.id.native_ad_social_context);
        Button button = view.findViewById(R.id.native_ad_call_to_action);
        textView.setText(ad.getAdSocialContext());
        button.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        button.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only these three views take clicks for the ad; the title, body and social context are
        // tagged but not registered as clickable.
        List<View> arrayList = new ArrayList<>();
        arrayList.add(adIconView);
        arrayList.add(nativeAdMedia);
        arrayList.add(button);
        nativeAdMedia.setNativeAd(ad);
        if (adIconView != null) {
            adIconView.setNativeAd(ad);
        }
        ad.registerViewForInteraction(view, nativeAdMedia, arrayList);
        NativeComponentTag.tagView(adIconView, NativeComponentTag.AD_ICON);
        NativeComponentTag.tagView(nativeAdTitle, NativeComponentTag.AD_TITLE);
        NativeComponentTag.tagView(nativeAdBody, NativeComponentTag.AD_BODY);
        NativeComponentTag.tagView(textView, NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeComponentTag.tagView(button, NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.maker_activity_main);

        this.native_banner_ad_container = findViewById(R.id.native_banner_ad_container);
        // Ads are initialized with the app id before the interstitial below is built and loaded.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.App_ID));

        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.mInterstitialAd.setAdListener(new MainAdCallback(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the first interstitial load; InterAd shows it only after it has finished loading.
        this.mInterstitialAd.loadAd(adRequest);

        this.nativeAd = new NativeAd(getApplicationContext(), getResources().getString(R.string.FB_Native));
        this.nativeAd.setAdListener(new NativeAdLoadListener(this));
        // Loads asynchronously; NativeAdLoadListener receives this activity and handles the
        // result.
        this.nativeAd.loadAd();
        RT.saveBoolean("video_ad", false, this);
        RT.saveBoolean("video_ad_poster", false, this);

        // An empty VmPolicy turns on no checks, replacing any process-wide VM policy set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
        getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        // commit writes synchronously and sets "rating123" to "yes" on every creation of this
        // screen.
        editor.putString("rating123", "yes");
        editor.commit();
        AppUtils.initialize(this);
        AppUtils.initializeData(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        isDataStored = prefs.getBoolean("isSaleAndSportDataStored", false);
        findViewById(R.id.lay_poster).setOnClickListener(this);
        findViewById(R.id.lay_template).setOnClickListener(this);
        findViewById(R.id.lay_create_photos).setOnClickListener(this);
        findViewById(R.id.btnRate).setOnClickListener(this);
        // The names must match drawable resources, because ThumbnailSaveTask looks each one up by
        // name with getIdentifier.
        images = new ArrayList<>();
        images.clear();
        for (int i = 1; i <= 7; i++) {
            images.add("bh" + i);
        }
        // Any one missing permission makes it request all three; below M they are granted at
        // install, so setup runs straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            // The same folder path is also built in prepareStickerFiles, ThumbnailSaveTask and
            // onRequestPermissionsResult, so moving it means changing every copy.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/" + "category1");
            // listFiles is null when the folder is missing; the exists test comes first, so length
            // is never read in that case.
            File[] listFiles = file.listFiles();
            if (!file.exists()) {
                prepareStickerFiles();
                schedulePendingCheck();
            } else if (listFiles.length >= images.size()) {
                schedulePendingCheck();
                // The check scheduled just above is cancelled here at once, or by ImageCheckTask
                // once it reaches onPostExecute.
                if (isDataStored) {
                    cancelPendingRunnable();
                } else {
                    new ImageCheckTask().execute(new String[]{"yes"});
                }
            } else {
                prepareStickerFiles();
                schedulePendingCheck();
            }
        }
    }

    /**
     * When no interstitial has loaded yet, nothing is shown and no new load is started here.
     */
    public void InterAd() {
        if (this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        }
    }

    public static void stopPendingCheck(MainActivity mainActivity) {
        mainActivity.cancelPendingRunnable();
    }

    public static NativeAd getNativeAd(MainActivity mainActivity) {
        return mainActivity.nativeAd;
    }

    public static LinearLayout getNativeBannerAdContainer(MainActivity mainActivity) {
        return mainActivity.native_banner_ad_container;
    }

    public static Runnable getPendingRunnable(MainActivity mainActivity) {
        return mainActivity.runnable;
    }

    public static Handler getHandler(MainActivity mainActivity) {
        return mainActivity.handler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        // The delete runs for any result code once the request code matches.
        if (requestCode == RESULT_LOAD_IMG && this.pathfile.exists()) {
            Log.e("delete", "====" + this.pathfile);
            this.pathfile.delete();
        }
    }

    /**
     * Takes two string params, a drawable name and an index, decodes that drawable and writes it
     * as a PNG; the result is a Boolean that tells whether the PNG was written.
     */
    private class ThumbnailSaveTask extends AsyncTask {

        private ThumbnailSaveTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            boolean doInBackground = false;

            String thumbNailName = ((String[]) objects)[0];

            // The parse sits outside the try, so a non-numeric index throws instead of returning
            // false.
            int currentIndex = Integer.parseInt(((String[]) objects)[1]);

            try {
                // For an unknown name getIdentifier returns 0, and the task then ends with false,
                // either through the null check or the catch.
                int resourceId = MainActivity.this.getResources().getIdentifier(thumbNailName, "drawable", MainActivity.this.getPackageName());
                Bitmap decodeResource = BitmapFactory.decodeResource(MainActivity.this.getResources(), resourceId);
                if (decodeResource != null) {
                    doInBackground = saveBitmapAsPng(decodeResource, thumbNailName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return doInBackground;
        }

        /**
         * Writes name.png into AppUtils.getCategoryDir("category1") and creates the folders first.
         * The quality value 100 has no effect on PNG, which is lossless. The stream is closed by
         * try-with-resources, and compress's own result is returned.
         */
        public final boolean saveBitmapAsPng(Bitmap b, String name) {
            String FolderName = "category1";
            File outputDir = AppUtils.getCategoryDir(FolderName);
            outputDir.mkdirs();
            String fileName = name + ".png";
            File images = new File(outputDir, fileName);
            // An existing file of the same name is removed, so the new PNG replaces it.
            if (images.exists()) images.delete();
            try (FileOutputStream fout = new FileOutputStream(images)) {
                boolean result = b.compress(Bitmap.CompressFormat.PNG, 100, fout);
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("testing", "Exception" + e.getMessage());
                return false;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            // doInBackground only returns Boolean values, so this cast holds.
            Boolean bool = (Boolean) result;
            super.onPostExecute(bool);
            if (bool) {
                int length = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/" + "category1").listFiles().length;
            } else {
                int length2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/" + "category1").listFiles().length;
            }
            int size = images.size();
        }
    }

    /**
     * super is not called, so the exit screen replaces this one instead of the default back
     * behaviour running.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Activity_Exit.class));
        finish();
    }

    /**
     * Does no work in the background; its effect is to call cancelPendingRunnable on the main
     * thread after a background round trip.
     */
    private class ImageCheckTask extends AsyncTask {

        private ImageCheckTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String str = ((String[]) objects)[0];
            return true;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute((Boolean) result);
            MainActivity.this.cancelPendingRunnable();
        }
    }

    /**
     * The rate button first tries the store app, then falls back to the web listing when no app
     * handles the market scheme; it returns early, so it never shows the interstitial.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnRate:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    return;
                }
            case R.id.lay_create_photos:
                intent = new Intent(this, Video_PhotoMaker_Activity.class);
                break;
            case R.id.lay_poster:
                intent = new Intent(this, SelectBGActivity.class);
                break;
            case R.id.lay_template:
                intent = new Intent(this, Editor_BannerActivity.class);
                break;
            default:
                return;
        }
        // The new screen starts first, and the interstitial, if loaded, is shown after it.
        startActivity(intent);
        InterAd();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // Only the first result, CAMERA, chooses the branch; an interrupted request has none
            // and takes the second. Both branches return unless all three permissions are now
            // granted, and then run the same sticker setup.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // Unlike onCreate, isDataStored is not read here; a complete folder always goes
                // through ImageCheckTask.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/" + "category1");
                File[] listFiles = file.listFiles();
                if (!file.exists()) {
                    prepareStickerFiles();
                    schedulePendingCheck();
                } else if (listFiles.length >= images.size()) {
                    schedulePendingCheck();
                    new ImageCheckTask().execute(new String[]{"no"});
                } else {
                    prepareStickerFiles();
                    schedulePendingCheck();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/" + "category1");
                File[] listFiles2 = file2.listFiles();
                // The || short-circuits, so when the folder is missing the null listFiles2 is
                // never read.
                if (!file2.exists() || listFiles2.length < images.size()) {
                    prepareStickerFiles();
                    schedulePendingCheck();
                    return;
                }
                schedulePendingCheck();
                new ImageCheckTask().execute(new String[]{"no"});
            }
        }
    }

    /**
     * Removes only the task currently held in runnable, which must still be pending for this to
     * have any effect.
     */
    public final void cancelPendingRunnable() {
        this.handler.removeCallbacks(this.runnable);
    }

    /**
     * A second call before the first runs leaves the earlier task posted but out of reach of
     * cancelPendingRunnable.
     */
    public final void schedulePendingCheck() {
        this.runnable = new MainAdRefreshTask(this);
        this.handler.postDelayed(this.runnable, 400);
    }

    /**
     * Makes the sticker folder, or shows a toast if it cannot. For each of the seven names whose
     * PNG is missing it starts a ThumbnailSaveTask; when a PNG is present and the folder already
     * has at least seven entries, it cancels the pending check. Any exception is swallowed.
     */
    public final void prepareStickerFiles() {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/" + "category1");
            if (!(file.exists() || file.mkdirs())) {
                Log.d("", "Can't create directory to save image.");
                Toast.makeText(this, getResources().getString(R.string.create_dir_err), Toast.LENGTH_LONG).show();
            } else {
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file2 = new File(externalStoragePublicDirectory, ".Thumbnail Maker Stickers/" + "category1");
                // The listing is taken once, before any task is started, so files written by the
                // tasks do not raise this count; with bh1..bh5 present, the count is 5, tasks
                // start for bh6 and bh7, and nothing is cancelled.
                File[] listFiles = file.listFiles();
                if (file2.exists()) {
                    for (int i = 0; i < this.images.size(); i++) {
                        if (!new File(externalStoragePublicDirectory, ".Thumbnail Maker Stickers/" + "category1" + "/" + this.images.get(i) + ".png").exists()) {
                            // execute runs AsyncTasks one after another on the serial executor, so
                            // the PNGs are written in order, not in parallel.
                            new ThumbnailSaveTask().execute(new String[]{this.images.get(i), i + ""});
                        } else if (listFiles.length >= this.images.size()) {
                            cancelPendingRunnable();
                        }
                    }
                } else {
                    for (int i = 0; i < this.images.size(); i++) {
                        if (!new File(externalStoragePublicDirectory, ".Thumbnail Maker Stickers/" + "category1" + "/" + this.images.get(i) + ".png").exists()) {
                            new ThumbnailSaveTask().execute(new String[]{this.images.get(i), i + ""});
                        } else if (listFiles.length >= this.images.size()) {
                            cancelPendingRunnable();
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
