/*
 * Lets the user pick a poster background and hands the choice back to the calling screen as a
 * result. On creation it checks connectivity. If online, a LoadBackgroundTask downloads a JSON
 * catalogue into mainBgList off the UI thread, then populateAdapter shows one row per category.
 * Ratio thumbnails, the color grid dialog and category picks each end the screen with RESULT_OK
 * and the extras ratio, position, profile, color and loadUserFrame. Gallery and camera picks
 * instead decode into the static pickedBitmap and then chain a crop screen and the poster editor
 * through onActivityResult.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass;

import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.ColorAdapter;
import app.adapter.SnapCategoryAdapter;
import app.adapter.SubListAdapter;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.utils.AppUtils;
import app.poster.background.DismissOtherCategoryDialogListener;
import app.poster.background.DismissOtherColorDialogListener;
import app.poster.background.HttpTextFetcher;
import app.poster.background.OtherJsonErrorToastRunnable;
import app.sticker.text.BitmapScaler;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.BackgroundImage;
import photo.editor.thumbnailtubevideomaker.video.maker.model.MainBG;
import photo.editor.thumbnailtubevideomaker.video.maker.model.Snap;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.CropActivitySec;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class SelectOtherBGActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Display size in pixels, set in onCreate and used as the bounds when a picked photo is
     * decoded and scaled.
     */
    public float screenWidth, screenHeight;
    public RelativeLayout imageContainer;
    public ImageView btnBack, bgImage1, bgImage2, bgImage3, bgImage4, bgImage5;
    public LinearLayout galleryLayout, cameraLayout, colorLayout;
    public String ratio;
    /**
     * The camera intent writes to this file and the 9062 result reads it back, so both steps must
     * use the same path.
     */
    public File tempImageFile;
    /**
     * True on a fresh launch, otherwise restored from the "orientation" key that
     * onSaveInstanceState writes.
     */
    public boolean savedOrientation;
    /**
     * Static, so it is shared by every instance of this screen; each gallery or camera pick
     * overwrites it before the crop screen starts.
     */
    public static Bitmap pickedBitmap;
    public Animation slideAnimation;
    /**
     * Sent back as the "profile" extra by selectColor and selectRatio; opening the color dialog
     * resets it to empty.
     */
    public String profile = "";
    public Dialog colorDialog, categoryDialog;
    public SnapCategoryAdapter categoryAdapter;
    public RecyclerView recyclerView;
    public TextView internetText;
    public ProgressDialog progressDialog;
    /**
     * Read only by selectRatio. As an int field it starts at 0, so unless it is set elsewhere, a
     * ratio pick sends colorValues[0].
     */
    public int selectedColorIndex;
    /**
     * Hex color strings shown as cells in the color dialog, in this order. selectColor indexes
     * this array with the tapped position. Repeated entries appear as separate cells.
     */
    public String[] colorValues = {"#4682B4", "#4169E1", "#32CD32", "#2F4F4F", "#2E8B57", "#FDF5E6", "#FAFAD2", "#FAF0E6",
            "#FAEBD7", "#FA8072", "#F8F8FF", "#F5FFFA", "#F5F5F5", "#F5F5DC", "#F5DEB3", "#F4A460", "#F0FFFF",
            "#F0FFF0", "#F0F8FF", "#F0E68C", "#F08080", "#EEE8AA", "#EE82EE", "#E9967A", "#E6E6FA", "#E0FFFF", "#DEB887",
            "#DDA0DD", "#DCDCDC", "#DC143C", "#DB7093", "#DAA520", "#DA70D6", "#D8BFD8", "#D3D3D3", "#D2B48C", "#D2691E",
            "#CD853F", "#CD5C5C", "#C71585", "#C0C0C0", "#BDB76B", "#FFFAFA", "#FCD8C5", "#FFFAFA", "#FFFAF0", "#FFFACD",
            "#FFF8DC", "#FFF5EE", "#FFF0F5", "#FFEFD5", "#FFEBCD", "#FFE4E1", "#FFE4C4", "#FFE4B5", "#FFDEAD", "#BC8F8F",
            "#BA55D3", "#B8860B", "#B22222", "#B0E0E6", "#40E0D0", "#3CB371", "#EFC1AA", "#FCCDAC", "#EFB69A", "#EBA991",
            "#D69B7E", "#FCD4A9", "#FAE9CD", "#1E90FF", "#191970", "#FFE6B1", "#C8A173", "#C18F71", "#B18265", "#B36A33",
            "#FFFFF0", "#FFFF00", "#B0C4DE", "#AFEEEE", "#ADFF2F", "#ADD8E6", "#A9A9A9", "#A52A2A", "#A0522D", "#9ACD32",
            "#228B22", "#20B2AA", "#00FFFF", "#00FFFF", "#00FF7F", "#00FF00", "#00FA9A", "#00CED1", "#00BFFF", "#008B8B",
            "#008080", "#008000", "#006400", "#0000FF", "#00008B", "#000080", "#FFDAB9", "#FFD700", "#FFC0CB", "#FFB6C1",
            "#FFA500", "#FFA07A", "#FF8C00", "#FF7F50", "#FF69B4", "#FF6347", "#FF4500", "#FF1493", "#FF00FF", "#FF00FF",
            "#FF0000", "#9932CC", "#98FB98", "#9400D3", "#9370DB", "#90EE90", "#8FBC8F", "#8B4513", "#8B008B", "#8B0000",
            "#8A2BE2", "#87CEFA", "#87CEEB", "#808080", "#808000", "#800080", "#FDE8DD", "#F4D6D1", "#FFD0BC", "#800000",
            "#7FFFD4", "#7FFF00", "#7CFC00", "#7B68EE", "#778899", "#708090", "#6B8E23", "#6A5ACD", "#696969", "#66CDAA",
            "#6495ED", "#5F9EA0", "#556B2F", "#4B0082", "#48D1CC", "#483D8B",
    };
    /**
     * Appended to by loadBackgroundJson on the worker thread and read later on the UI thread by
     * populateAdapter and showCategoryDialog. It is never cleared, so each load adds to whatever
     * is already there.
     */
    public ArrayList<MainBG> mainBgList = new ArrayList<>();
    /**
     * The downloaded document must be a JSON object holding a "thumbnail_bg" array, or parsing
     * fails.
     */
    public String jsonUrl = "http://www.bgstore.example/CommonApp/Thumbnailmaker/thumbnail_bg.json";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_other_bg);

        AdView adView = findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Uses the same path that the camera click handler recreates, so a camera result reads the
        // file the camera wrote.
        tempImageFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // May be null if the caller sent no "ratio" extra. selectColor and returnWithProfile pass
        // it back unchanged.
        ratio = getIntent().getStringExtra("ratio");
        Log.e("in second bg ratio", "===" + ratio);
        // Both dialogs are built once here and refilled each time they are shown, so a click can
        // never reach a null dialog.
        categoryDialog = new Dialog(this, R.style.DialogTheme);
        colorDialog = new Dialog(this, R.style.DialogTheme);
        AppUtils.initialize(this);
        slideAnimation = AppUtils.loadHideAnimation(this);

        imageContainer = findViewById(R.id.image_container);
        btnBack = findViewById(R.id.btnBack);
        bgImage1 = findViewById(R.id.image1);
        bgImage2 = findViewById(R.id.image2);
        bgImage3 = findViewById(R.id.image3);
        bgImage4 = findViewById(R.id.image4);
        bgImage5 = findViewById(R.id.image5);

        btnBack.setOnClickListener(this);
        bgImage1.setOnClickListener(this);
        bgImage2.setOnClickListener(this);
        bgImage3.setOnClickListener(this);
        bgImage4.setOnClickListener(this);
        bgImage5.setOnClickListener(this);

        galleryLayout = findViewById(R.id.ll_gallary);
        cameraLayout = findViewById(R.id.ll_camera);
        colorLayout = findViewById(R.id.ll_color);
        galleryLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        internetText = findViewById(R.id.txt_internet);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // With no saved state this is a fresh launch; otherwise the flag saved before recreation
        // is reused.
        if (savedInstanceState == null) {
            savedOrientation = true;
        } else {
            savedOrientation = savedInstanceState.getBoolean("orientation");
        }
        // Without a reported connection no fetch runs, mainBgList stays empty and a notice
        // replaces the category list.
        if (isNetworkAvailable()) {
            new SelectOtherBGActivity.LoadBackgroundTask().execute();
        } else {
            internetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the catalogue load across threads: the progress dialog and the adapter are handled on
     * the UI thread, and only the network fetch and parsing run in the background.
     */
    private class LoadBackgroundTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user cannot touch the empty list until loading ends.
            progressDialog = new ProgressDialog(SelectOtherBGActivity.this);
            progressDialog.setMessage("Please wait");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs on a worker thread, so it must not touch views; it only fills mainBgList.
            loadBackgroundJson();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the UI thread after doInBackground returns. The list is
            // therefore complete, or partial after a parse error, when the adapter is built.
            progressDialog.dismiss();
            populateAdapter();
        }
    }

    /**
     * Adds one Snap per MainBG in list order, so three downloaded categories give three rows.
     * After a failed fetch the adapter is set with no rows.
     */
    public final void populateAdapter() {
        categoryAdapter = new SnapCategoryAdapter(this, 2);
        Log.e("thumbnail_bg", "===" + mainBgList.size());
        for (int i = 0; i < mainBgList.size(); i++) {
            categoryAdapter.snaps.add(new Snap(1, mainBgList.get(i).getCategory_name(), mainBgList.get(i).getCategory_list()));
        }
        recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * pos must be a valid index into mainBgList, and that category's images fill a three-column
     * grid. Because "" + name is used, a null name shows as the text "null".
     */
    public void showCategoryDialog(int pos, String name) {
        categoryDialog.setContentView(R.layout.dialog_see_more);
        categoryDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        AdView adView = categoryDialog.findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
        TextView tvCatName = categoryDialog.findViewById(R.id.tv_cat_name);
        categoryDialog.findViewById(R.id.btnBack).setOnClickListener(new DismissOtherCategoryDialogListener(this));
        tvCatName.setText("" + name);
        RecyclerView rvSubList = categoryDialog.findViewById(R.id.rv_sub_list);
        rvSubList.setLayoutManager(new GridLayoutManager(this, 3));
        rvSubList.setAdapter(new SubListAdapter(mainBgList.get(pos).getCategory_list(), this, 2));
        categoryDialog.show();
    }

    /**
     * Reuses the category dialog's layout with a fixed title and fills the three-column grid from
     * colorValues.
     */
    public void showColorDialog() {
        colorDialog.setContentView(R.layout.dialog_see_more);
        colorDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        AdView adView = colorDialog.findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
        TextView tvCatName = colorDialog.findViewById(R.id.tv_cat_name);
        colorDialog.findViewById(R.id.btnBack).setOnClickListener(new DismissOtherColorDialogListener(this));
        tvCatName.setText("Select Color");
        RecyclerView rvSubList = colorDialog.findViewById(R.id.rv_sub_list);
        rvSubList.setLayoutManager(new GridLayoutManager(this, 3));
        rvSubList.setAdapter(new ColorAdapter(colorValues, this, 2));
        colorDialog.show();
    }

    /**
     * Sends the tapped color with the ratio received in the intent. For example, pos 0 sends
     * "#4682B4" under "color" together with the current profile.
     */
    public void selectColor(int pos) {

        // The container is hidden with the slide animation before finishing, the same step the
        // other result methods take.
        if (imageContainer.getVisibility() == View.VISIBLE) {
            imageContainer.startAnimation(slideAnimation);
            imageContainer.setVisibility(View.GONE);
        }

        Bundle localCropImageBundle = new Bundle();
        localCropImageBundle.putString("ratio", ratio);
        localCropImageBundle.putInt("position", 0);
        localCropImageBundle.putString("profile", profile);
        Log.e("colorList", "===" + colorValues[pos]);
        localCropImageBundle.putString("color", "" + colorValues[pos]);
        localCropImageBundle.putBoolean("loadUserFrame", true);
        Intent localCropIntent = new Intent();
        localCropIntent.putExtras(localCropImageBundle);
        // setResult must come before finish for the caller to receive these extras.
        setResult(RESULT_OK, localCropIntent);
        finish();

    }

    /**
     * The parameter hides the field, so the returned ratio is the tapped one (image2 gives
     * "16:9"), while the field keeps the ratio from the intent.
     */
    public void selectRatio(String ratio) {

        if (imageContainer.getVisibility() == View.VISIBLE) {
            imageContainer.startAnimation(slideAnimation);
            imageContainer.setVisibility(View.GONE);
        }

        Bundle localCropImageBundle = new Bundle();
        localCropImageBundle.putString("ratio", ratio);
        localCropImageBundle.putInt("position", 0);
        localCropImageBundle.putString("profile", profile);
        Log.e("colorList", "===" + colorValues[selectedColorIndex]);
        localCropImageBundle.putString("color", "" + colorValues[selectedColorIndex]);
        localCropImageBundle.putBoolean("loadUserFrame", true);
        Intent localCropIntent = new Intent();
        localCropIntent.putExtras(localCropImageBundle);
        setResult(RESULT_OK, localCropIntent);
        finish();

    }

    /**
     * The picked category travels as "profile" with an empty color string, unlike selectColor and
     * selectRatio.
     */
    public void returnWithProfile(String category) {

        if (imageContainer.getVisibility() == View.VISIBLE) {
            imageContainer.startAnimation(slideAnimation);
            imageContainer.setVisibility(View.GONE);
        }

        Bundle localCropImageBundle = new Bundle();
        localCropImageBundle.putString("ratio", ratio);
        localCropImageBundle.putInt("position", 0);
        localCropImageBundle.putString("profile", category);
        localCropImageBundle.putString("color", "");
        localCropImageBundle.putBoolean("loadUserFrame", true);
        Intent localCropIntent = new Intent();
        localCropIntent.putExtras(localCropImageBundle);
        setResult(RESULT_OK, localCropIntent);
        finish();

    }

    // Request codes: 9072 gallery pick, 9062 camera capture, 4 crop finished.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a backed-out crop, camera or gallery goes no further
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // A finished crop opens the poster editor with ratio "cropImg", requested with code
            // 1123. A 1123 result gets past the checks below but matches no branch, so nothing
            // more happens.
            case 4:
                Intent localEditor_PosterActivity = new Intent(this, Editor_PosterActivity.class);
                localEditor_PosterActivity.putExtra("ratio", "cropImg");
                localEditor_PosterActivity.putExtra("loadUserFrame", true);
                startActivityForResult(localEditor_PosterActivity, 1123);
        }
        // The gallery branch calls data.getData() and needs data. The camera writes to
        // tempImageFile, so its branch does not depend on data.
        if (data != null || requestCode == 9062 || requestCode == 4 || requestCode == 1123) {
            if (requestCode == 9072)
                try {
                    // The image is decoded within screen bounds and then scaled to screen size.
                    // Any exception is only logged, and the crop screen is then not started.
                    pickedBitmap = AppUtils.decodeBitmap(this, data.getData(), screenWidth, screenHeight);
                    pickedBitmap = BitmapScaler.scale(pickedBitmap, (int) screenWidth, (int) screenHeight);
                    Intent localIntent = new Intent(this, CropActivitySec.class);
                    localIntent.putExtra("value", "image");
                    startActivityForResult(localIntent, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            if (requestCode == 9062)
                try {
                    // Reads the photo the camera wrote to the file given in the capture intent.
                    pickedBitmap = AppUtils.decodeBitmap(this, Uri.fromFile(tempImageFile), screenWidth, screenHeight);
                    pickedBitmap = BitmapScaler.scale(pickedBitmap, (int) screenWidth, (int) screenHeight);
                    Intent localIntent = new Intent(this, CropActivitySec.class);
                    localIntent.putExtra("value", "image");
                    startActivityForResult(localIntent, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only hides an open container; a second press leaves the screen.
        if (imageContainer.getVisibility() == View.VISIBLE) {
            imageContainer.startAnimation(slideAnimation);
            imageContainer.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each ratio thumbnail maps to a fixed ratio string; the gallery, camera and color entries
        // start other flows.
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.image1:
                selectRatio("1:1");
                break;
            case R.id.image2:
                selectRatio("16:9");
                break;
            case R.id.image3:
                selectRatio("9:16");
                break;
            case R.id.image4:
                selectRatio("4:3");
                break;
            case R.id.image5:
                selectRatio("3:4");
                break;
            case R.id.ll_gallary:

                Intent gallaryIntent = new Intent();
                gallaryIntent.setType("image/*");
                gallaryIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(
                        Intent.createChooser(gallaryIntent,
                                getString(R.string.select_picture).toString()), 9072);
                break;
            case R.id.ll_camera:

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // "output" is the key behind MediaStore.EXTRA_OUTPUT, so the camera saves the full
                // image to this file instead of returning it in the intent.
                tempImageFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                intent.putExtra("output", Uri.fromFile(tempImageFile));
                startActivityForResult(intent, 9062);

                break;

            case R.id.ll_color:
                // Clears any earlier profile so a color pick returns no profile.
                profile = "";
                showColorDialog();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore it after recreation.
        outState.putBoolean("orientation", savedOrientation);
    }

    public void dismissColorDialog() {
        // Only hides the dialog; the next showColorDialog sets its content again.
        colorDialog.dismiss();
    }

    public void dismissCategoryDialog() {
        categoryDialog.dismiss();
    }

    /**
     * For each element of "thumbnail_bg" it builds a MainBG from category_id and category_name,
     * with BackgroundImage entries taken from id, thumb_url and image_url in category_list. Each
     * entry is tagged with its category name. A null fetch adds nothing.
     */
    public void loadBackgroundJson() {
        String jsonStr = new HttpTextFetcher().fetch(jsonUrl);
        if (jsonStr != null) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                JSONArray jsonArray = jsonObj.getJSONArray("thumbnail_bg");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject mainObj = jsonArray.getJSONObject(i);
                    int catId = mainObj.getInt("category_id");
                    String catName = mainObj.getString("category_name");
                    JSONArray dataArray = mainObj.getJSONArray("category_list");
                    ArrayList<BackgroundImage> sublist = new ArrayList<>();
                    for (int j = 0; j < dataArray.length(); j++) {
                        JSONObject subObj = dataArray.getJSONObject(j);
                        sublist.add(new BackgroundImage(subObj.getInt("id"), subObj.getString("thumb_url"),
                                subObj.getString("image_url"), catName));
                    }
                    mainBgList.add(new MainBG(catId, catName, sublist));
                    Log.e("Editor_PosterActivity", "logoListArrayList: " + mainBgList.size() + "///////logoCategoryArrayList: " + sublist.size());
                }
            } catch (final JSONException e) {
                Log.e("ftameSelectActivity", "Json parsing error: " + e.getMessage());
                runOnUiThread(new OtherJsonErrorToastRunnable(this, e));
            }
        }
    }

    /**
     * Returns true only if an active network exists and reports connected-or-connecting, available
     * and connected; with no active network it returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return ((activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected());
    }

}
