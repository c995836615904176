/*
 * Lets the user choose a poster background and a width:height ratio, then opens the poster editor
 * with those choices. The background can be a remote image from a JSON category list, a preset or
 * custom color, or a gallery or camera photo. onCreate wires the ratio tiles and source tiles to
 * onClick and, when a network is present, starts LoadCategoriesTask, which fills categories off
 * the UI thread and hands them to the list in showCategories. Color and image picks set
 * backgroundUrl, selectedColor and customHexColor and show imageContainer with ratio previews; a
 * ratio tile then calls openEditor, which packs those fields into the intent. Photos are decoded,
 * scaled, cropped in CropActivity (request 4) and then opened in the editor (request 1123) through
 * the static seletedBitmap.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.BackgroundImage;
import photo.editor.thumbnailtubevideomaker.video.maker.model.MainBG;
import photo.editor.thumbnailtubevideomaker.video.maker.model.Snap;
import app.poster.background.AdCallbackListener;
import app.poster.background.BackgroundPreviewTarget;
import app.poster.background.ColorPickedListener;
import app.poster.background.CustomSizeListener;
import app.poster.background.DelayedMessageRunnable;
import app.poster.background.DismissDialogListener;
import app.poster.background.DismissRatioDialogListener;
import app.poster.background.DismissColorDialogListener;
import app.poster.background.HttpTextFetcher;
import app.poster.background.JsonErrorToastRunnable;
import app.poster.background.MessageHandler;
import app.poster.background.SelectLayoutListener;
import app.adapter.ColorAdapter;
import app.adapter.SnapCategoryAdapter;
import app.adapter.SubListAdapter;
import app.sticker.text.BitmapScaler;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.utils.AppUtils;
import app.editor.listeners.BitmapHolderFragment;

import yuku.ambilwarna.AmbilWarnaDialog;

public class SelectBGActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the per-category dialog built by showCategoryDialog. It is created once in onCreate,
     * gets a fresh content view on each call, and is closed by dismissRatioDialog.
     */
    public Dialog ratioDialog;
    /**
     * Appended to on the worker thread by loadCategories and read on the UI thread by
     * showCategories after onPostExecute. showCategoryDialog indexes it by list position, so its
     * order must match the adapter's rows.
     */
    public ArrayList<MainBG> categories = new ArrayList<>();
    public LinearLayout cameraLayout;
    public LinearLayout colorLayout;
    public LinearLayout galleryLayout;
    public ImageView backButton;
    public ImageView ratioButton1, ratioButton2, ratioButton3,
            ratioButton4, ratioButton5, ratioButton6,
            ratioButton7, ratioButton8, ratioButton9;
    public SnapCategoryAdapter categoryAdapter;
    public RecyclerView backgroundList;
    public TextView internetMessage;
    /**
     * Display size in pixels, taken in onCreate; used as the bounds for decoding and scaling
     * gallery and camera photos.
     */
    public float screenWidth, screenHeight;
    public ProgressDialog progressDialog;
    /**
     * True on a fresh start, otherwise restored from the "orientation" key that
     * onSaveInstanceState writes.
     */
    public boolean savedOrientation;
    public RelativeLayout imageContainer;
    public Animation showAnimation, hideAnimation;
    public Dialog colorDialog;
    public InterstitialAd interstitialAd;
    /**
     * The camera app writes its full-size photo to this file through EXTRA_OUTPUT, and the 9062
     * branch of onActivityResult reads it back. It is reassigned in onCreate and on every camera
     * tap.
     */
    public File tempFile;
    /**
     * Initial color for the picker dialog; setCustomColor and selectPresetColor overwrite it.
     */
    public int selectedColor = Color.parseColor("#4149b6");
    /**
     * A non-empty value means a remote image was chosen, and openEditor then sends an empty "hex".
     * The color tile clears it so that a color is sent instead.
     */
    public String backgroundUrl = "";
    /*
    1 when a custom hex color is used, otherwise a preset color
    */
    public int colorMode = 0;

    /**
     * Static, and set just before CropActivity is started. The photo is never put in an intent, so
     * it stays here once the crop request begins.
     */
    public static Bitmap seletedBitmap;
    /**
     * Backs the color grid and is indexed by selectedColorIndex in openEditor. A few entries
     * repeat, so two grid cells can give the same color.
     */
    public String[] presetColors = {"#4682B4", "#4169E1", "#32CD32", "#2F4F4F", "#2E8B57", "#FDF5E6", "#FAFAD2", "#FAF0E6", "#FAEBD7", "#FA8072", "#F8F8FF", "#F5FFFA", "#F5F5F5", "#F5F5DC", "#F5DEB3", "#F4A460", "#F0FFFF", "#F0FFF0", "#F0F8FF", "#F0E68C", "#F08080", "#EEE8AA", "#EE82EE", "#E9967A", "#E6E6FA", "#E0FFFF", "#DEB887", "#DDA0DD", "#DCDCDC", "#DC143C", "#DB7093", "#DAA520", "#DA70D6", "#D8BFD8", "#D3D3D3", "#D2B48C", "#D2691E", "#CD853F", "#CD5C5C", "#C71585", "#C0C0C0", "#BDB76B", "#FFFAFA", "#FCD8C5", "#FFFAFA", "#FFFAF0", "#FFFACD", "#FFF8DC", "#FFF5EE", "#FFF0F5", "#FFEFD5", "#FFEBCD", "#FFE4E1", "#FFE4C4", "#FFE4B5", "#FFDEAD", "#BC8F8F", "#BA55D3", "#B8860B", "#B22222", "#B0E0E6", "#40E0D0", "#3CB371", "#EFC1AA", "#FCCDAC", "#EFB69A", "#EBA991", "#D69B7E", "#FCD4A9", "#FAE9CD", "#1E90FF", "#191970", "#FFE6B1", "#C8A173", "#C18F71", "#B18265", "#B36A33", "#FFFFF0", "#FFFF00", "#B0C4DE", "#AFEEEE", "#ADFF2F", "#ADD8E6", "#A9A9A9", "#A52A2A", "#A0522D", "#9ACD32", "#228B22", "#20B2AA", "#00FFFF", "#00FFFF", "#00FF7F", "#00FF00", "#00FA9A", "#00CED1", "#00BFFF", "#008B8B", "#008080", "#008000", "#006400", "#0000FF", "#00008B", "#000080", "#FFDAB9", "#FFD700", "#FFC0CB", "#FFB6C1", "#FFA500", "#FFA07A", "#FF8C00", "#FF7F50", "#FF69B4", "#FF6347", "#FF4500", "#FF1493", "#FF00FF", "#FF00FF", "#FF0000", "#9932CC", "#98FB98", "#9400D3", "#9370DB", "#90EE90", "#8FBC8F", "#8B4513", "#8B008B", "#8B0000", "#8A2BE2", "#87CEFA", "#87CEEB", "#808080", "#808000", "#800080", "#FDE8DD", "#F4D6D1", "#FFD0BC", "#800000", "#7FFFD4", "#7FFF00", "#7CFC00", "#7B68EE", "#778899", "#708090", "#6B8E23", "#6A5ACD", "#696969", "#66CDAA", "#6495ED", "#5F9EA0", "#556B2F", "#4B0082", "#48D1CC", "#483D8B"};
    /**
     * Defaults to 0, so if no preset was tapped, openEditor sends presetColors[0].
     */
    public int selectedColorIndex;
    /**
     * Built with Integer.toHexString, which for an opaque color gives eight digits with the alpha
     * first. For example, 0xFF4149B6 becomes "ff4149b6", which Color.parseColor accepts after a
     * "#" is added.
     */
    public String customHexColor = "";
    /**
     * Fetched by loadCategories. The response must be a JSON object holding a "thumbnail_bg"
     * array.
     */
    public String categoriesUrl = "http://www.backgrounds.example/CommonApp/Thumbnailmaker/thumbnail_bg.json";

    /**
     * Requests a new interstitial. showInterstitialAd only shows it once the load has finished.
     */
    public static void loadInterstitialAd(SelectBGActivity selectBGActivity) {
        selectBGActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static route to openEditor that takes the activity as an argument.
     */
    public static void launchEditor(SelectBGActivity selectBGActivity, String ratio) {
        selectBGActivity.openEditor(ratio);
    }

    /*
    Greatest common divisor
    */
    public int gcd(int first, int second) {
        // Euclid's algorithm. For gcd(1920, 1080) it steps through (1080, 840), (840, 240), (240,
        // 120) and (120, 0), returning 120. gcd(0, n) is n.
        return second != 0 ? gcd(second, first % second) : first;
    }

    /*
    Crops the bitmap around its centre to the given width:height ratio
    */
    public Bitmap cropToRatio(Bitmap bitmap, int ratioWidth, int ratioHeight) {
        // width is the width a full-height crop would need, and height is the height a full-width
        // crop would need. For a 300x300 bitmap at 16:9, height = 300*9/16 = 168.75 and width =
        // 300*16/9 ≈ 533.3.
        float widthRatio = (float) ratioWidth;
        float heightRatio = (float) ratioHeight;
        float height = (((float) bitmap.getWidth()) * heightRatio) / widthRatio;
        float width = (((float) bitmap.getHeight()) * widthRatio) / heightRatio;
        Bitmap bitmap2 = null;
        // At most one of the two branches can run, because a crop narrower than the bitmap and one
        // shorter than it cannot both fit the same ratio. In the 16:9 example this branch is
        // skipped, since 533.3 is not less than 300.
        if (width <= ((float) bitmap.getWidth()) && width < ((float) bitmap.getWidth())) {
            bitmap2 = Bitmap.createBitmap(bitmap, (int) ((((float) bitmap.getWidth()) - width) / 2.0f), 0, (int) width, (int) ((float) bitmap.getHeight()));
        }
        // In the 16:9 example, 168.75 < 300, so a full-width strip of height 168 is cut from y =
        // (300 - 168.75)/2 ≈ 65.
        if (height <= ((float) bitmap.getHeight()) && height < ((float) bitmap.getHeight())) {
            bitmap2 = Bitmap.createBitmap(bitmap, 0, (int) ((((float) bitmap.getHeight()) - height) / 2.0f), (int) ((float) bitmap.getWidth()), (int) height);
        }
        // When the bitmap already has the ratio (for example 1:1 on 300x300), both values equal
        // its sides, neither branch runs, and the original bitmap is returned.
        return (width != ((float) bitmap.getWidth()) || height != ((float) bitmap.getHeight())) ? bitmap2 : bitmap;
    }

    /*
    Shows the color picker dialog
    */
    public void showColorPicker() {

        // The dialog opens on the current selectedColor, and ColorPickedListener receives the
        // outcome.
        new AmbilWarnaDialog(this, selectedColor, false, new ColorPickedListener(this)).show();

    }

    /**
     * Reduces width:height by their gcd, so 1920x1080 becomes "16:9" and 2100x1000 "21:10"; the
     * editor takes terms of any size, as the preset "288:85". Width and height must not both be
     * 0, since the gcd would then be 0.
     */
    public String calculateRatio(int width, int height) {
        int divisor = gcd(width, height);
        Log.e("gcd", "==" + divisor);
        int ratioWidth = width / divisor;
        int ratioHeight = height / divisor;
        String str = ratioWidth + ":" + ratioHeight;
        Log.e("ratioFinal", "====" + str);
        return str;
    }

    /**
     * Stores the picked color and previews it. colorMode and selectedColorIndex are left as they
     * are, and openEditor sends customHexColor only when colorMode is 1.
     */
    public void setCustomColor(int color) {
        this.selectedColor = color;
        this.customHexColor = Integer.toHexString(color);
        showPreview("Color", customHexColor);
    }

    /**
     * Must run on the UI thread after categories is filled, which onPostExecute ensures. A new
     * adapter is built on each call, with one Snap of type 1 per category in list order. A failed
     * fetch leaves the list empty.
     */
    public final void showCategories() {
        categoryAdapter = new SnapCategoryAdapter(this, 1);
        Log.e("thumbnail_bg", "===" + categories.size());
        for (int i = 0; i < categories.size(); i++) {


            categoryAdapter.snaps.add(new Snap(1, categories.get(i).getCategory_name(), categories.get(i).getCategory_list()));
        }

        backgroundList.setAdapter(categoryAdapter);
    }

    /**
     * Does nothing when the ad has not finished loading; no retry happens here.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    // On click listeners

    @Override
    public void onClick(View view) {
        // The back view falls past the switch to onBackPressed. Any other id goes to a fixed-ratio
        // preset, the custom-size dialog, or, in the inner switch, a background source.
        int id = view.getId();
        if (id != R.id.btnBack) {
            switch (id) {
                case R.id.image1:
                    openEditor("1:1");
                    return;
                case R.id.image2:
                    openEditor("3:1");
                    return;
                case R.id.image3:
                    openEditor("16:9");
                    return;
                case R.id.image4:
                    openEditor("27:10");
                    return;
                case R.id.image5:
                    openEditor("49:40");
                    return;
                case R.id.image6:
                    // The custom-size dialog is built fresh on each tap. OK only dismisses it,
                    // while the continue button's CustomSizeListener receives both input fields
                    // along with the dialog.
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dailog_custom_size_poster);
                    EditText editText = dialog.findViewById(R.id.edit_width);
                    EditText editText2 = dialog.findViewById(R.id.edit_hieght);
                    ((Button) dialog.findViewById(R.id.btn_ok))
                            .setOnClickListener(new DismissDialogListener(this, dialog));
                    ((Button) dialog.findViewById(R.id.btn_conti))
                            .setOnClickListener(new CustomSizeListener(this, dialog, editText, editText2));
                    dialog.show();
                    return;
                case R.id.image7:
                    openEditor("135:76");
                    return;
                case R.id.image8:
                    openEditor("236:197");
                    return;
                case R.id.image9:
                    openEditor("288:85");
                    return;
                default:
                    switch (id) {
                        case R.id.ll_camera:
                            // With EXTRA_OUTPUT set, the camera writes to tempFile instead of
                            // returning a thumbnail, which is why request 9062 may come back
                            // without a data intent.
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                            startActivityForResult(cameraIntent, 9062);
                            return;
                        case R.id.ll_color:
                            // Clearing the remote image makes openEditor send a hex color for this
                            // choice.
                            backgroundUrl = "";
                            showColorDialog();
                            return;
                        case R.id.ll_gallary:
                            // ACTION_GET_CONTENT for any image type, wrapped in a chooser. The
                            // result comes back as request 9072 with the picked Uri in the intent
                            // data.
                            Intent galleryIntent = new Intent();
                            galleryIntent.setType("image/*");
                            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(galleryIntent, getString(R.string.select_picture).toString()), 9072);
                            return;
                        default:
                            return;
                    }
            }
        }
        onBackPressed();
    }


    // Activity life cycle methods

    /*
    Callback called when the activity is first created
    */
    @Override
    public void onCreate(Bundle savedBundle) {
        // requestWindowFeature has to run before setContentView; Android rejects window features
        // that are requested after content has been added.
        super.onCreate(savedBundle);

        //requesting to turn the title OFF
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        //making it full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //set the content view from one of the XML
        setContentView(R.layout.activity_select_bg);
        // The banner is loaded once here; the two dialogs load their own banners each time they
        // are shown.
        AdView google_ad_banner = findViewById(R.id.google_ad_banner);
        AdRequest build = new AdRequest.Builder().build();
        google_ad_banner.loadAd(build);

        //initialize the InterstitialAd
        interstitialAd = new InterstitialAd(this);


        //set the ad unit ID of the InterstitialAd
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));


        //add the AdListener to monitor the states of the InterstitialAd
        interstitialAd.setAdListener(new AdCallbackListener(this));


        //making the first request for the InterstitialAd
        loadInterstitialAd(this);

        MessageHandler messageHandler = new MessageHandler(this);

        // The handler is created on the UI thread, so whatever the worker thread sends through it
        // is handled there.
        new Thread(
                new DelayedMessageRunnable(this, messageHandler))
                .start();

        //getting the screen resolution
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Sets the camera file up front so it already exists if a result arrives before any camera
        // tap in this instance.
        tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");

        // Both dialogs are created once and reused; their content is rebuilt each time they are
        // shown.
        ratioDialog = new Dialog(this, R.style.DialogTheme);
        colorDialog = new Dialog(this, R.style.DialogTheme);

        // These animations are played each time imageContainer is shown or hidden.
        showAnimation = AppUtils.loadShowAnimation(this);
        hideAnimation = AppUtils.loadHideAnimation(this);

        imageContainer = findViewById(R.id.image_container);
        //initializing all the views
        backButton = findViewById(R.id.btnBack);
        ratioButton1 = findViewById(R.id.image1);
        ratioButton2 = findViewById(R.id.image2);
        ratioButton3 = findViewById(R.id.image3);
        ratioButton4 = findViewById(R.id.image4);
        ratioButton5 = findViewById(R.id.image5);
        ratioButton6 = findViewById(R.id.image6);
        ratioButton7 = findViewById(R.id.image7);
        ratioButton8 = findViewById(R.id.image8);
        ratioButton9 = findViewById(R.id.image9);

        //registering the click listener for the views
        backButton.setOnClickListener(this);
        ratioButton1.setOnClickListener(this);
        ratioButton2.setOnClickListener(this);
        ratioButton3.setOnClickListener(this);
        ratioButton4.setOnClickListener(this);
        ratioButton5.setOnClickListener(this);
        ratioButton6.setOnClickListener(this);
        ratioButton7.setOnClickListener(this);
        ratioButton8.setOnClickListener(this);
        ratioButton9.setOnClickListener(this);

        //views which are used to select an image from the gallery, camera and color
        galleryLayout = findViewById(R.id.ll_gallary);
        cameraLayout = findViewById(R.id.ll_camera);
        colorLayout = findViewById(R.id.ll_color);
        galleryLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);

        backgroundList = findViewById(R.id.recyclerView);
        internetMessage = findViewById(R.id.txt_internet);

        // A vertical list of category rows; the fixed-size hint holds because the RecyclerView's
        // own bounds do not depend on its items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        backgroundList.setLayoutManager(linearLayoutManager);
        backgroundList.setHasFixedSize(true);

        if (savedBundle == null) {
            savedOrientation = true;
        } else {
            savedOrientation = savedBundle.getBoolean("orientation");
        }


        // Without a network, the list is hidden and the message is shown, and no fetch is started
        // in this instance.
        if (isNetworkAvailable()) {
            new LoadCategoriesTask().execute();
        } else {
            internetMessage.setVisibility(View.VISIBLE);
            backgroundList.setVisibility(View.GONE);
        }


    }

    /*
    Hides the preview container when it is shown, otherwise performs
    the default back behaviour
    */
    @Override
    public void onBackPressed() {

        // While the ratio preview is open, the first back press only closes it; the next one
        // leaves the activity.
        if (imageContainer.getVisibility() == View.VISIBLE) {
            imageContainer.startAnimation(hideAnimation);
            imageContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /*
        Handles images picked from the gallery or camera by sending them to the
        CropActivity; once cropped, the image is opened in the Editor Activity
    */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A backed-out crop, camera or gallery stops here. A camera result carries no data intent
        // when EXTRA_OUTPUT is set, and the crop (4) and editor (1123) codes also continue without
        // one. Any other request with a null intent stops here.
        if (resultCode != RESULT_OK || intent == null && requestCode != 9062 && requestCode != 4 && requestCode != 1123) {
            return;
        }
        // Gallery pick: decodes the Uri within the screen bounds, scales it to fit them, and
        // starts the crop. Any exception is printed and swallowed, so no crop starts and the
        // screen stays as it was.
        if (requestCode == 9072) {
            try {
                seletedBitmap = AppUtils.decodeBitmap(this, intent.getData(), screenWidth, screenHeight);
                seletedBitmap = BitmapScaler.scale(seletedBitmap, (int) screenWidth, (int) screenHeight);
                Intent intent2 = new Intent(this, CropActivity.class);
                intent2.putExtra("value", "image");
                startActivityForResult(intent2, 4);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Camera pick: the same steps as the gallery branch, but the image is read from tempFile
        // instead of the intent.
        if (requestCode == 9062) {
            try {
                seletedBitmap = AppUtils.decodeBitmap(this, Uri.fromFile(tempFile), screenWidth, screenHeight);
                seletedBitmap = BitmapScaler.scale(seletedBitmap, (int) screenWidth, (int) screenHeight);
                Intent intent2 = new Intent(this, CropActivity.class);
                intent2.putExtra("value", "image");
                startActivityForResult(intent2, 4);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // After a done crop, opens the editor with the "cropImg" marker instead of a ratio string.
        if (requestCode == 4) {
            // The editor is started for a result (1123). An OK result from it passes the guard
            // above but matches no branch, so nothing more happens.
            Intent intent2 = new Intent(this, Editor_PosterActivity.class);
            intent2.putExtra("ratio", "cropImg");
            intent2.putExtra("loadUserFrame", true);
            startActivityForResult(intent2, 1123);
        }

    }

    /*
    Some standard lifecycle methods
    */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putBoolean("orientation", savedOrientation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resets colorMode to 0, so openEditor sends presetColors[index] rather than customHexColor.
     * The preview uses the hex form of the color value that was passed in.
     */
    public void selectPresetColor(int color, int index) {
        colorMode = 0;
        this.selectedColorIndex = index;
        this.selectedColor = color;
        this.customHexColor = Integer.toHexString(color);
        showPreview("Color", customHexColor);
    }


    public void dismissColorDialog() {
        colorDialog.dismiss();
    }

    public void dismissRatioDialog() {

        ratioDialog.dismiss();
    }

    /**
     * Records the URL as the chosen background, so openEditor passes it as "profile" with an empty
     * hex. Glide loads it as a bitmap at a requested 300x300, the same size as the color previews,
     * and delivers it to BackgroundPreviewTarget.
     */
    public void loadBackgroundImage(String str) {
        imageContainer.startAnimation(showAnimation);
        imageContainer.setVisibility(View.VISIBLE);
        Log.e("final url", "====" + str);
        backgroundUrl = str;
        Glide.with(getApplicationContext()).load(str).asBitmap().into(new BackgroundPreviewTarget(this, 300, 300));
    }

    /**
     * Runs on the AsyncTask worker thread. A null response leaves categories unchanged. Each
     * "thumbnail_bg" entry needs category_id, category_name and a category_list of objects with
     * id, thumb_url and image_url. A JSONException keeps the categories added before it and posts
     * a toast runnable to the UI thread. Calling this again appends duplicates.
     */
    public void loadCategories() {

        HttpTextFetcher httpTextFetcher = new HttpTextFetcher();
        String a2 = httpTextFetcher.fetch(categoriesUrl);
        if (a2 != null) {
            try {
                JSONArray jArray = new JSONObject(a2).getJSONArray("thumbnail_bg");

                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject = jArray.getJSONObject(i);
                    int categoryId = jsonObject.getInt("category_id");
                    String categoryName = jsonObject.getString("category_name");
                    JSONArray logoJSONArray = jsonObject.getJSONArray("category_list");
                    ArrayList logoCategoryList = new ArrayList<>();
                    for (int j = 0; j < logoJSONArray.length(); j++) {
                        JSONObject logoListJsonObject = logoJSONArray.getJSONObject(j);
                        int logoListId = logoListJsonObject.getInt("id");
                        String thumbUrl = logoListJsonObject.getString("thumb_url");
                        String logoUrl= logoListJsonObject.getString("image_url");

                        logoCategoryList.add(new BackgroundImage(logoListId, thumbUrl, logoUrl,categoryName));
                    }
                    categories.add(new MainBG(categoryId, categoryName, logoCategoryList));
                    Log.e("Editor_PosterActivity", "logoListArrayList: " + categories.size() + "///////logoCategoryArrayList: " + logoCategoryList.size());
                }
            } catch (JSONException e) {
                Log.e("ftameSelectActivity", "Json parsing error: " + e.getMessage());
                runOnUiThread(new JsonErrorToastRunnable(this, e));
            }
        }

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no default network exists, so the null check must
        // come first. All four conditions must hold for the method to return true.
        return activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting() &&
                connectivityManager.getActiveNetworkInfo().isAvailable() &&
                connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /*
    Shows all backgrounds of one category in a dialog
    */
    public void showCategoryDialog(int showingPosition, String getCatId) {
        // showingPosition indexes categories and getCatId is used only as the upper-cased title.
        // Backgrounds are shown in a two-column grid, and a new banner request is made on every
        // open.
        ratioDialog.setContentView(R.layout.dialog_see_more);

        ratioDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

        AdView google_ad_banner = ratioDialog.findViewById(R.id.google_ad_banner);
        AdRequest build = new AdRequest.Builder().build();
        google_ad_banner.loadAd(build);
        TextView getCategoriesName = ratioDialog.findViewById(R.id.tv_cat_name);
        ratioDialog.findViewById(R.id.btnBack).setOnClickListener(new DismissRatioDialogListener(this));

        getCategoriesName.setText("" + getCatId.toUpperCase());
        RecyclerView rv_sub_list = ratioDialog.findViewById(R.id.rv_sub_list);
        rv_sub_list.setLayoutManager(new GridLayoutManager(this, 2));

        SubListAdapter listAdapter = new SubListAdapter(categories.get(showingPosition).getCategory_list(),this,1);
        rv_sub_list.setAdapter(listAdapter);

        ratioDialog.show();

    }

    public void showColorDialog() {

        // Shows presetColors in a three-column grid with its own banner. The custom text view
        // hands over to SelectLayoutListener, and the back view dismisses the dialog through
        // DismissColorDialogListener.
        colorDialog.setContentView(R.layout.item_color_list);

        colorDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

        AdView google_ad_banner = colorDialog.findViewById(R.id.google_ad_banner);
        AdRequest build = new AdRequest.Builder().build();
        google_ad_banner.loadAd(build);

        TextView getCategoriesName = colorDialog.findViewById(R.id.tv_cat_name);
        colorDialog.findViewById(R.id.btnBack).setOnClickListener(new DismissColorDialogListener(this));

        TextView ll_custem = colorDialog.findViewById(R.id.tv_custem);
        ll_custem.setOnClickListener(new SelectLayoutListener(this));

        getCategoriesName.setText("Select Color");
        RecyclerView rv_sub_list = colorDialog.findViewById(R.id.rv_sub_list);
        rv_sub_list.setLayoutManager(new GridLayoutManager(this, 3));

        ColorAdapter colorAdapter = new ColorAdapter(presetColors, this,1);
        rv_sub_list.setAdapter(colorAdapter);

        colorDialog.show();

    }

    /**
     * For "Color", path is the hex string without "#", and a 300x300 bitmap filled with that color
     * is built. The loop then sets each of the eight fixed-ratio tiles to a centre crop at its own
     * ratio, so at 16:9 the tile shows a 300x168 strip. ratioButton6, the custom-size tile, is
     * left unchanged.
     */
    public void showPreview(String media_type, String path) {
        Bitmap bitmap;
        RelativeLayout relativeLayout = imageContainer;
        imageContainer.startAnimation(showAnimation);
        relativeLayout.setVisibility(View.VISIBLE);
        if (media_type.equals("Temp_Path")) {
            BitmapHolderFragment.bitmaps.size();
            bitmap = null;

        } else {
            if (media_type.equals("Color")) {
                bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.parseColor("#" + path));

            } else {
                bitmap = null;
            }
        }
        for (int i = 0; i < 8; i++) {
            if (i == 0) {
                ratioButton1.setImageBitmap(cropToRatio(bitmap, 1, 1));
            } else if (i == 1) {
                ratioButton2.setImageBitmap(cropToRatio(bitmap, 3, 1));
            } else if (i == 2) {
                ratioButton3.setImageBitmap(cropToRatio(bitmap, 16, 9));
            } else if (i == 3) {
                ratioButton4.setImageBitmap(cropToRatio(bitmap, 27, 10));
            } else if (i == 4) {
                ratioButton5.setImageBitmap(cropToRatio(bitmap, 49, 40));
            } else if (i == 5) {
                ratioButton7.setImageBitmap(cropToRatio(bitmap, 135, 76));
            } else if (i == 6) {
                ratioButton8.setImageBitmap(cropToRatio(bitmap, 236, 197));
            } else if (i == 7) {
                ratioButton9.setImageBitmap(cropToRatio(bitmap, 288, 85));
            }
        }
    }

    /**
     * Closes the preview first, so that returning from the editor shows the plain ratio screen.
     * The ratio string, position 0 and backgroundUrl (as "profile") are always sent. "hex" is
     * empty for a remote image, "#"+customHexColor when colorMode is 1, and otherwise
     * presetColors[selectedColorIndex].
     */
    public final void openEditor(String ratio) {
        if (imageContainer.getVisibility() == View.VISIBLE) {
            imageContainer.startAnimation(hideAnimation);
            imageContainer.setVisibility(View.GONE);
        }
        Intent intent = new Intent(this, Editor_PosterActivity.class);
        intent.putExtra("ratio", ratio);
        intent.putExtra("position", 0);
        intent.putExtra("profile", backgroundUrl);

        if (!backgroundUrl.equals("")) {
            intent.putExtra("hex", "");
        } else {
            if (colorMode == 1) {
                Log.e("hex custom", "==" + customHexColor);
                intent.putExtra("hex", "#" + customHexColor);
            } else {
                intent.putExtra("hex", presetColors[selectedColorIndex]);
            }
        }
        intent.putExtra("loadUserFrame", true);

        startActivity(intent);

        // The interstitial is requested after the editor is started; it is shown only if it has
        // already loaded.
        showInterstitialAd();

    }

    /**
     * Inner class, so it reads and writes the activity's progressDialog and categories directly.
     * The order is: the progress dialog is shown on the UI thread, parsing runs on the worker, and
     * then the dialog is dismissed and the list is built on the UI thread.
     */
    private class LoadCategoriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SelectBGActivity.this);
            progressDialog.setMessage("Please wait");
            progressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it and reach the list before parsing has
            // finished.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public Void doInBackground(Void... voidArr) {
            loadCategories();
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            progressDialog.dismiss();


            showCategories();

        }
    }

}
