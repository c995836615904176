/*
 * Runs the poster editing screen: onCreate wires the buttons, tool pages, font list and background
 * lists, then opens the poster that the launching Intent names. Every background path ends in
 * cropStatic, which sizes main_rel and bg_layout to the bitmap; templates and saved designs then
 * go on to placeItems, which turns the TextInfo and ComponentInfo lists into views in
 * stickerLayout. Many listener classes act on this activity through its public fields and static
 * helpers, and addItem and the save helpers use the static stickerLayout, so they rely on onResume
 * having run. Saving either reads stickerLayout's children back, in stacking order, into the
 * database or captures bg_layout as a picture.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main;

import android.support.v7.app.AppCompatActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.util.Pair;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.adapter.BgImageAdapter;
import app.adapter.FontAdapter;
import app.adapter.ImageAdapter;
import app.adapter.RecyclerTouchListener;
import app.adapter.StickerAdapter;
import app.database.TemplateDbHelper;
import app.database.TemplateItem;
import app.editor.listeners.AppUtils;
import app.editor.listeners.CancelDialogListener;
import app.editor.listeners.DialogDismissListener;
import app.editor.listeners.EditorBackgroundColorListener;
import app.editor.listeners.EditorBackgroundItemListener;
import app.editor.listeners.EditorOutlineColorListener;
import app.editor.listeners.EditorShadowColorListener;
import app.editor.listeners.EditorStickerScrollDelayedRunnable;
import app.editor.listeners.EditorStickerScrollRunnable;
import app.editor.listeners.EditorStrokeColorListener;
import app.editor.listeners.EditorSwitchPanelRunnable;
import app.editor.listeners.EditorTabPageChangeListener;
import app.editor.listeners.EditorTextColorListener;
import app.editor.listeners.EditorTextScrollDelayedRunnable;
import app.editor.listeners.EditorTextScrollRunnable;
import app.editor.listeners.ImageSaveTask;
import app.editor.listeners.LayerListFragment;
import app.editor.listeners.PosterAdListenerNoOp;
import app.editor.listeners.PosterBackgroundAltTarget;
import app.editor.listeners.PosterBackgroundTarget;
import app.editor.listeners.PosterDecXListener;
import app.editor.listeners.PosterDecYListener;
import app.editor.listeners.PosterDialogCancelListener;
import app.editor.listeners.DesignSaveListener;
import app.editor.listeners.PosterExitConfirmListener;
import app.editor.listeners.PosterImageSetTask;
import app.editor.listeners.PosterIncrYListener;
import app.editor.listeners.PosterIncrementXListener;
import app.editor.listeners.PosterInfoCallback;
import app.editor.listeners.PosterKeyCallback;
import app.editor.listeners.PosterLoadRunnable;
import app.editor.listeners.PosterSaveListener;
import app.editor.listeners.FontItemClickListener;
import app.editor.listeners.PosterTextLabelListener;
import app.editor.listeners.CameraChoiceListener;
import app.editor.listeners.SaveConfirmListener;
import app.editor.listeners.SaveResultListener;
import app.editor.listeners.SaveTemplateTask;
import app.editor.listeners.GalleryChoiceListener;
import app.editor.listeners.TouchBlockListener;
import app.editor.listeners.UpdateCallback;
import app.editor.listeners.ValueChangeCallback;
import app.editor.listeners.ViewToggleRunnable;
import app.sticker.grid.StickerGridFragment;
import app.sticker.grid.StickerSelectListener;
import app.sticker.text.BitmapScaler;
import editor.image.view.ImageStickerView;
import editor.text.TextStickerView;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.model.ComponentInfo;
import photo.editor.thumbnailtubevideomaker.video.maker.model.TextInfo;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.callApi.ApiClient;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.callApi.ApiInterface;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The poster editor. The poster is a background (a colour, a built-in picture, a photo, an online
 * image or an online template's) with texts and image stickers on it, which are added, styled,
 * moved, restacked and locked here, then saved as a picture or as a design to open again.
 * Positions and sizes of texts and stickers are poster pixels; an online template's are pixels of
 * its background image.
 */
public class Editor_PosterActivity extends AppCompatActivity implements ValueChangeCallback, UpdateCallback, StickerSelectListener, View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, View.OnLayoutChangeListener, DialogInterface.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /** Request codes: gallery, camera, SelectOtherBGActivity. */
    public static final int GALLERY = 9072, CAMERA = 9062, OTHER_BG = 1125;

    // Shared with the listeners; they point at the editor on screen (set in onResume).
    public static View containerLayout;
    public static View layControlsButton;
    public static RelativeLayout stickerLayout;
    public static Activity currentActivity;
    public static Editor_PosterActivity instance;
    /**
     * The scaled bitmap that cropStatic last put behind the poster.
     */
    public static Bitmap backgroundBitmap;
    /** The photo that CropActivitySec crops into a sticker. */
    public static Bitmap pickedBitmap;
    /** The poster as PickupColorImageActivity samples it. */
    public static Bitmap tempBitmap;

    public boolean saveSucceeded;
    public ImageView guidelinesView;
    public ScrollView scrollView;
    public View backButton;
    public int scrollTopY;
    public int scaleStartY;
    public FontAdapter fontAdapter;
    /** The built-in background set on show: 1 o<n>, 2 water_color_<n>, 3 blur_<n>. */
    public int bgMode = 1;
    /** The set of the built-in background in use, 0 for none. */
    public int menuMode;
    /**
     * Drawable name of the built-in background in use, saved with a design and resolved again by
     * name when it reopens; "" for a colour.
     */
    public String templateBgName = "";
    /** The ratio an online background being loaded is fitted to. */
    public String ratioText = "";
    /**
     * The Intent's position number as text; it is passed to cropStatic as the mode when the poster
     * opens with a cropped image.
     */
    public String positionText = "";
    /**
     * Shown, and cancelable, while an online template is fetched.
     */
    public ProgressDialog progressDialog;
    /**
     * Items of a template or design waiting for placeItems; each list must already be sorted by
     * order, since placeItems merges the two.
     */
    public ArrayList<TextInfo> textInfos = new ArrayList<>();
    public ArrayList<ComponentInfo> stickerInfos = new ArrayList<>();
    public int templateId;
    /** An online template's background URL. */
    public String profileParam = "";
    /** The poster's ratio, "w:h"; "" when it is a photo's own, saved with the design. */
    public String ratio = "";
    /**
     * The file of a design's background when its ratio is the photo's own; PosterLoadTask decodes
     * it.
     */
    public String tempFilePath = "";
    /**
     * Display size in pixels; every background is scaled to fit inside it.
     */
    public float screenWidth;
    public float screenHeight;
    /** The online background's URL. */
    public String profile = "";
    public int catIdParam;
    /**
     * The background as "#RRGGBB" when it is a plain colour, otherwise ""; PosterLoadTask tests it
     * first when a design reopens.
     */
    public String hexColor = "";
    /** "USER" for a saved design that is open, else "". */
    public String tempType = "";
    public SharedPreferences.Editor prefsEditor;
    /**
     * Id of the template or saved design to open, taken from the Intent's pos_id.
     */
    public int posId;

    public RelativeLayout mainRel;
    public RelativeLayout bgLayout;
    public View logoLayout;
    public ImageView backgroundImage;
    public View shade;
    public SeekBar pickSeekBar;
    public SeekBar tailsSeekBar;
    public RecyclerView bgList;
    /**
     * The selected text or sticker, or null; select keeps a single view marked.
     */
    public View previewView;
    public Bitmap savedBitmap;
    public String savedPath;
    /** What a picked colour is for: "text", "stroke", "shadow", "outline" or "bg". */
    public String colorTarget = "";
    /**
     * Set when the photo dialog opens: true sends the chosen photo to the sticker crop, false
     * makes it the background.
     */
    public boolean photoAsSticker;
    /**
     * Where the camera app writes the photo; onActivityResult reads it back.
     */
    public File cameraFile;
    public EditText textInput;
    /**
     * The text whose words the dialog edits; null when the dialog adds a new one.
     */
    public TextStickerView editedText;
    /**
     * Offset from the finger to the view's corner at ACTION_DOWN, kept so a drag moves the view
     * without a jump.
     */
    public float touchX;
    public float touchY;
    public InterstitialAd interstitialAd;

    public static RelativeLayout getMainRel(Editor_PosterActivity activity) {
        return activity.mainRel;
    }

    public static View getPreviewView(Editor_PosterActivity activity) {
        return activity.previewView;
    }

    public static RelativeLayout getBgLayoutStatic(Editor_PosterActivity activity) {
        return activity.bgLayout;
    }

    public static View getLogoLayout(Editor_PosterActivity activity) {
        return activity.logoLayout;
    }

    public static void setSavedBitmap(Editor_PosterActivity activity, Bitmap bitmap) {
        activity.savedBitmap = bitmap;
    }

    public static Bitmap getSavedBitmap(Editor_PosterActivity activity) {
        return activity.savedBitmap;
    }

    /** Keeps the saved poster's path. */
    public static void setSavedPath(Editor_PosterActivity activity, String path) {
        activity.savedPath = path;
    }

    public static String getSavedPath(Editor_PosterActivity activity) {
        return activity.savedPath;
    }

    public static int getTailsProgress(Editor_PosterActivity activity) {
        return activity.tailsSeekBar.getProgress();
    }

    public static SeekBar getPickSeekBar(Editor_PosterActivity activity) {
        return activity.pickSeekBar;
    }

    public static SeekBar getTailsSeekBar(Editor_PosterActivity activity) {
        return activity.tailsSeekBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_editor);
        // The interstitial starts loading now, so showInterstitial can show it after a save.
        MobileAds.initialize(getApplicationContext(), getString(R.string.App_ID));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.interstitialAd.setAdListener(new PosterAdListenerNoOp(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.prefsEditor = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;

        this.backButton = findViewById(R.id.btn_back);
        this.scrollView = findViewById(R.id.scroll);
        this.mainRel = findViewById(R.id.main_rel);
        this.mainRel.addOnLayoutChangeListener(this);
        this.bgLayout = findViewById(R.id.bg_layout);
        this.backgroundImage = findViewById(R.id.background_img);
        this.shade = findViewById(R.id.shade);
        this.logoLayout = findViewById(R.id.logo_layout);
        this.guidelinesView = findViewById(R.id.guidelines);
        this.pickSeekBar = findViewById(R.id.pick_seek);
        this.tailsSeekBar = findViewById(R.id.tails_seek);
        this.pickSeekBar.setOnSeekBarChangeListener(this);
        this.tailsSeekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.container_layout).setOnTouchListener(new TouchBlockListener(this));
        // Every button in this list goes to the switch in onClick(View).
        for (int id : new int[]{R.id.btn_back, R.id.btn_grid, R.id.btn_layers, R.id.btn_save, R.id.txt_add, R.id.txt_edit, R.id.txt_color, R.id.txt_stroke, R.id.txt_shadow, R.id.txt_outline, R.id.stk_grid, R.id.stk_photo, R.id.bg_frames, R.id.bg_water, R.id.bg_blur, R.id.bg_color, R.id.bg_photo, R.id.bg_more}) {
            findViewById(id).setOnClickListener(this);
        }
        // The colour buttons also take a long press, which picks the colour from the poster;
        // onLongClick reads each one's tag as the target name, so each of these views needs a
        // String tag.
        for (int id : new int[]{R.id.txt_color, R.id.txt_stroke, R.id.txt_shadow, R.id.txt_outline, R.id.bg_color}) {
            findViewById(id).setOnLongClickListener(this);
        }
        findViewById(R.id.btn_left).setOnClickListener(new PosterDecXListener(this));
        findViewById(R.id.btn_right).setOnClickListener(new PosterIncrementXListener(this));
        findViewById(R.id.btn_up).setOnClickListener(new PosterDecYListener(this));
        findViewById(R.id.btn_down).setOnClickListener(new PosterIncrYListener(this));

        ViewPager pager = findViewById(R.id.tool_pager);
        // The pages are the pager's own children, so the child count is read before the adapter is
        // set, and all pages stay alive.
        pager.setOffscreenPageLimit(pager.getChildCount());
        pager.setAdapter(new PanelAdapter(pager));
        PagerSlidingTabStrip tabs = findViewById(R.id.tool_tabs);
        tabs.setViewPager(pager);
        tabs.setOnTabReselectedListener(new EditorTabPageChangeListener(this));

        // "Default" comes first and maps to the default typeface; every file under fonts/ follows
        // with that prefix, the form TextStickerView loads from assets.
        ArrayList<String> fonts = new ArrayList<>();
        fonts.add("Default");
        try {
            for (String name : getAssets().list("fonts")) {
                fonts.add("fonts/" + name);
            }
        } catch (IOException e) {
            // An unreadable asset folder leaves only "Default" in the list.
            e.printStackTrace();
        }
        this.fontAdapter = new FontAdapter(this, fonts.toArray(new String[0]));
        GridView fontGrid = findViewById(R.id.font_grid);
        fontGrid.setAdapter(this.fontAdapter);
        fontGrid.setOnItemClickListener(new FontItemClickListener(this));
        RecyclerView labels = findViewById(R.id.label_list);
        labels.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The label pictures btxt0, btxt1 and so on are counted from 0, so btxt0 is the first
        // label.
        labels.setAdapter(new ImageAdapter(this, drawables("btxt", 0)));
        labels.addOnItemTouchListener(new RecyclerTouchListener(this, new PosterTextLabelListener(this)));
        this.bgList = findViewById(R.id.bg_list);
        this.bgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.bgList.addOnItemTouchListener(new RecyclerTouchListener(this, new EditorBackgroundItemListener(this)));
        // Starts on the first built-in set, counted from o1.
        showBackgroundSet(1);

        // Which poster to open: a saved design, an online template, a cropped photo, an online
        // background or a colour, each at its ratio.
        Intent intent = getIntent();
        String type = intent.getStringExtra("Temp_Type");
        this.posId = intent.getIntExtra("pos_id", 0);
        this.catIdParam = intent.getIntExtra("cat_id", 0);
        this.positionText = "" + intent.getIntExtra("position", 0);
        // The poster ratio and the fitting ratio both start from the extra; "" when it is absent,
        // so the background keeps its own shape.
        this.ratio = this.ratioText = intent.hasExtra("ratio") ? intent.getStringExtra("ratio") : "";
        String hex = intent.getStringExtra("hex");
        String url = intent.getStringExtra("profile");
        if ("USER".equals(type)) {
            this.tempType = type;
            // Posted, so it runs after the views are attached, once onResume has set the static
            // layout fields.
            this.mainRel.post(new PosterLoadRunnable(this, this.posId));
        } else if ("MY_TEMP".equals(type)) {
            this.progressDialog = ProgressDialog.show(this, "", getString(R.string.plzwait), true, true);
            // Online template: the key request comes first and its callback carries on; app id 1
            // is sent in every call here.
            ApiClient.getClient().create(ApiInterface.class).getPosterKey(1).enqueue(new PosterKeyCallback(this));
        } else if (this.ratio.equals("cropImg")) {
            // A crop from CropActivity becomes the background with no ratio, so its own shape is
            // kept.
            cropStatic(this, "", "Background", CropActivitySec.sourceBitmap, this.positionText);
        } else if (url != null && !url.equals("")) {
            this.profile = url;
            // Requested at screen size; PosterBackgroundTarget gets the bitmap later, on the main
            // thread.
            Glide.with(this).load(url).asBitmap().into(new PosterBackgroundTarget(this, (int) this.screenWidth, (int) this.screenHeight));
        } else {
            // No hex, or an empty one, gives white; parseColor throws on a malformed string.
            showColor(hex == null || hex.equals("") ? Color.WHITE : Color.parseColor(hex));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The editor that resumed last is the one the static fields point at.
        instance = this;
        currentActivity = this;
        containerLayout = findViewById(R.id.container_layout);
        layControlsButton = findViewById(R.id.lay_controls);
        stickerLayout = findViewById(R.id.sticker_layout);
    }

    /** Asks for the online template's texts, stickers and background. */
    public void loadPosterDetails(String key) {
        // PosterInfoCallback gets the answer on the main thread, since ApiClient posts its
        // callbacks there.
        ApiClient.getClient().create(ApiInterface.class).getPosterDetails(key, 1, this.posId).enqueue(new PosterInfoCallback(this));
    }

    /** The drawables prefix<from>, prefix<from + 1> .. up to the first one missing. */
    public int[] drawables(String prefix, int from) {
        // Two passes: the first counts consecutive names until getIdentifier returns 0, the second
        // fills the array. With o1 to o3 present and o4 missing, from 1 gives three ids; a gap
        // ends the count, so names after it are not reached.
        int count = 0;
        while (getResources().getIdentifier(prefix + (from + count), "drawable", getPackageName()) != 0) {
            count++;
        }
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = getResources().getIdentifier(prefix + (from + i), "drawable", getPackageName());
        }
        return ids;
    }

    public void showBackgroundSet(int mode) {
        this.bgMode = mode;
        // Modes 2 and 3 pick their prefixes and any other value picks the o set, all counted from
        // 1; the adapter is replaced, not updated.
        this.bgList.setAdapter(new BgImageAdapter(this, drawables(mode == 2 ? "water_color_" : mode == 3 ? "blur_" : "o", 1)));
    }

    /** "w:h" as {w, h}; null for anything else. */
    public static int[] ratioOf(String ratio) {
        // Only digits around a single colon pass, so "16:9" gives {16, 9}, while "", "cropImg" or
        // "16:9.5" give null.
        if (ratio == null || !ratio.matches("\\d+:\\d+")) {
            return null;
        }
        String[] parts = ratio.split(":");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    /** The poster's ratio, or its size in pixels when it has a photo's own. */
    public String currentRatio() {
        // A photo background has ratio "", so the poster's own pixel size serves as its ratio,
        // such as "1080:1350".
        return ratioOf(this.ratio) != null ? this.ratio : this.mainRel.getLayoutParams().width + ":" + this.mainRel.getLayoutParams().height;
    }

    /**
     * Crops the bitmap to the ratio (a bitmap of no ratio is kept whole), sizes the poster to it
     * (the screen's width, at most its height) and makes it the background. With mode "created"
     * the template's texts and stickers are placed, scaled from the bitmap's pixels.
     */
    public static void cropStatic(Editor_PosterActivity activity, String ratio, String layer, Bitmap bitmap, String mode) {
        int[] r = ratioOf(ratio);
        // Records the ratio only when it parses, so a photo or a crop leaves "", which
        // currentRatio and saving treat as the poster's own shape.
        activity.ratio = r == null ? "" : ratio;
        Bitmap fitted = r == null ? bitmap : CropActivitySec.cropToAspectRatio(bitmap, r[0], r[1]);
        // The smaller factor fits both screen sides and may scale up: on a 1080x1920 screen,
        // 1000x1000 gives 1.08 and a 1080x1080 poster, while 400x1200 gives 1.6 and 640x1920.
        float scale = Math.min(activity.screenWidth / fitted.getWidth(), activity.screenHeight / fitted.getHeight());
        int width = Math.round(fitted.getWidth() * scale);
        int height = Math.round(fitted.getHeight() * scale);
        backgroundBitmap = Bitmap.createScaledBitmap(fitted, width, height, true);
        activity.backgroundImage.setImageBitmap(backgroundBitmap);
        // The layout params are changed in place, so the requestLayout below is what applies the
        // new size and fires onLayoutChange.
        activity.mainRel.getLayoutParams().width = width;
        activity.mainRel.getLayoutParams().height = height;
        // the ScrollView measures main_rel with no height limit: the poster's layers take its size
        activity.bgLayout.getLayoutParams().width = width;
        activity.bgLayout.getLayoutParams().height = height;
        activity.mainRel.requestLayout();
        if ("created".equals(mode)) {
            // scale turns template pixels into poster pixels, the same factor the bitmap got.
            activity.placeItems(scale);
        }
    }

    /** A background of one colour. */
    public void showColor(int color) {
        // Stored without alpha: 0xFF336699 becomes "#336699", which PosterLoadTask parses back.
        this.hexColor = String.format("#%06X", 0xFFFFFF & color);
        this.profile = "";
        this.menuMode = 0;
        this.templateBgName = "";
        // The colour bitmap is made at the ratio's own numbers, 16x9 pixels for "16:9", and
        // cropStatic scales it up; with no ratio, the poster's current size is used.
        String r = currentRatio();
        int[] size = ratioOf(r);
        Bitmap bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        cropStatic(this, r, "Background", bitmap, "");
    }

    /** A built-in background; menuMode and templateBgName name it. */
    public static void showPickedBackground(Editor_PosterActivity activity, int drawableId) {
        activity.hexColor = "";
        activity.profile = "";
        // Clearing the colour and the URL makes a saved design reopen from menuMode and
        // templateBgName rather than from hexColor or profile.
        cropStatic(activity, activity.currentRatio(), "Background", BitmapFactory.decodeResource(activity.getResources(), drawableId), "");
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // a new poster size: new guidelines, once it is laid out
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            v.post(new PosterImageSetTask(this));
        }
    }

    /** Places textInfos and stickerInfos, bottom first, their places and sizes times scale. */
    public void placeItems(float scale) {
        // A merge of two lists by order, each already ascending. Texts of order 0 and 3 with
        // stickers of order 1 and 2 are added text, sticker, sticker, text, and each later view
        // stacks on top; on a tie the text goes first.
        int t = 0;
        int s = 0;
        while (t < this.textInfos.size() || s < this.stickerInfos.size()) {
            if (s == this.stickerInfos.size() || (t < this.textInfos.size() && this.textInfos.get(t).order <= this.stickerInfos.get(s).order)) {
                TextInfo info = this.textInfos.get(t++);
                // The view's layout size is the scaled width and height, which addItem rounds.
                addItem(new TextStickerView(this, info), info.posX * scale, info.posY * scale, info.width * scale, info.height * scale, info.rotation);
            } else {
                ComponentInfo info = this.stickerInfos.get(s++);
                addItem(new ImageStickerView(this, info), info.posX * scale, info.posY * scale, info.width * scale, info.height * scale, info.rotation);
            }
        }
    }

    /** Puts a text or sticker on top of the poster and selects it. */
    public void addItem(View view, float x, float y, float width, float height, float rotation) {
        // Added last, so it is drawn over every earlier child; the child index is the stacking
        // order that saving records.
        stickerLayout.addView(view, new RelativeLayout.LayoutParams(Math.round(width), Math.round(height)));
        view.setX(x);
        view.setY(y);
        view.setRotation(rotation);
        view.setOnTouchListener(this);
        // select unmarks the view selected before, so only one frame shows.
        select(view);
    }

    /** A new sticker, a third of the poster's width, in its middle. */
    public void addSticker(ComponentInfo info) {
        // A square a third of the width, at x equal to its size, centred vertically: on a
        // 1080x1350 poster it is 360x360 at (360, 495).
        float size = this.mainRel.getLayoutParams().width / 3f;
        addItem(new ImageStickerView(this, info), size, (this.mainRel.getLayoutParams().height - size) / 2, size, size, 0);
        // The scroll runs 200 ms later, by which time the new view has a height to centre with.
        this.mainRel.postDelayed(new EditorStickerScrollDelayedRunnable(this), 200);
    }

    public void select(View view) {
        // Passing null clears the selection; captureViewStatic uses this to hide the frame.
        if (this.previewView != null) {
            this.previewView.setSelected(false);
        }
        this.previewView = view;
        if (view != null) {
            view.setSelected(true);
        }
    }

    public static boolean isUnlocked(View view) {
        // Anything that is not a TextStickerView is cast to ImageStickerView, so only these two
        // kinds may sit in stickerLayout.
        return view instanceof TextStickerView ? ((TextStickerView) view).unlocked : ((ImageStickerView) view).unlocked;
    }

    /** A touched text or sticker is selected, and follows the finger unless it is locked. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            select(view);
            // Keeps the ScrollView from taking the gesture as a scroll while an item is dragged.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Raw coordinates are on the screen and do not shift as the view moves: a view at x
            // 200 touched at raw x 350 keeps touchX -150, so a move to raw x 400 puts it at 250.
            this.touchX = view.getX() - event.getRawX();
            this.touchY = view.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isUnlocked(view)) {
            view.setX(event.getRawX() + this.touchX);
            view.setY(event.getRawY() + this.touchY);
        }
        // True for every event keeps the gesture with this view, even a locked one.
        return true;
    }

    /** Moves the selected item a step ("incrX", "decX", "incrY", "decY") unless it is locked. */
    public static void moveViewsStatic(Editor_PosterActivity activity, String direction) {
        View view = activity.previewView;
        if (view == null || !isUnlocked(view)) {
            return;
        }
        // One step is 2 dp, which is 3 px at density 1.5.
        float step = BitmapScaler.dpToPx(activity, 2);
        // An unknown direction moves nothing, and the scroll below still runs.
        if (direction.equals("incrX")) {
            view.setX(view.getX() + step);
        } else if (direction.equals("decX")) {
            view.setX(view.getX() - step);
        } else if (direction.equals("incrY")) {
            view.setY(view.getY() + step);
        } else if (direction.equals("decY")) {
            view.setY(view.getY() - step);
        }
        view.post(view instanceof TextStickerView ? new EditorTextScrollRunnable(activity) : new EditorStickerScrollRunnable(activity));
    }

    public void textScrollView(View view) {
        // Texts scroll the same way as stickers.
        stickerScrollView(view);
    }

    /** Scrolls the poster so that the item is in the middle of the view, as far as it goes. */
    public void stickerScrollView(View view) {
        if (view != null) {
            // The target is the item's middle less half the viewport: with main_rel at top 0, an
            // item at y 900 that is 300 high in a 1000-high ScrollView scrolls to 550;
            // smoothScrollTo keeps it within the scroll range.
            this.scrollView.smoothScrollTo(0, (int) (this.mainRel.getTop() + view.getY() + (view.getHeight() - this.scrollView.getHeight()) / 2));
        }
    }

    public TextStickerView selectedText() {
        // null when nothing or a sticker is selected, and then the style helpers below do nothing.
        return this.previewView instanceof TextStickerView ? (TextStickerView) this.previewView : null;
    }

    public static void applyFont(Editor_PosterActivity activity, String font) {
        TextStickerView text = activity.selectedText();
        if (text != null) {
            // The name from the font grid is stored as it is; TextStickerView.apply decides
            // whether to load it from assets.
            text.info.fontName = font;
            text.apply();
        }
    }

    /** A btxt<n> picture behind the selected text (btxt0 is clear); it replaces a colour. */
    public static void applyBgDrawableToTexts(Editor_PosterActivity activity, String name) {
        TextStickerView text = activity.selectedText();
        if (text != null) {
            text.info.bgDrawable = name;
            // The colour is cleared because a colour wins over a picture in TextStickerView.apply;
            // alpha goes back to opaque.
            text.info.bgColor = 0;
            text.info.bgAlpha = 255;
            text.apply();
        }
    }

    public static void applyTextColor(Editor_PosterActivity activity, int color) {
        TextStickerView text = activity.selectedText();
        if (text != null) {
            text.info.textColor = color;
            text.apply();
        }
    }

    public static void applyStrokeColor(Editor_PosterActivity activity, int color) {
        TextStickerView text = activity.selectedText();
        if (text != null) {
            text.info.strokeColor = color;
            text.apply();
        }
    }

    /** The colour for colorTarget: the background's, or the selected text's shadow or outline (its box). */
    public static void applyPickedColor(Editor_PosterActivity activity, int color) {
        TextStickerView text = activity.selectedText();
        // The "bg" target needs no selected text; any target other than "bg" and "shadow",
        // "outline" included, sets the selected text's box colour.
        if (activity.colorTarget.equals("bg")) {
            activity.showColor(color);
        } else if (text != null && activity.colorTarget.equals("shadow")) {
            text.info.shadowColor = color;
            // The radius is raised to at least 5 so that a newly coloured shadow shows plainly; a
            // larger value is kept.
            text.info.shadowProg = Math.max(text.info.shadowProg, 5);
            text.apply();
        } else if (text != null) {
            text.info.bgColor = color;
            text.info.bgAlpha = 255;
            text.apply();
        }
    }

    /** A colour picked from the poster, for the control named by way; 0 (back) changes nothing. */
    @Override
    public void onValueChanged(int color, String way, int visiPosition) {
        if (color == 0) {
            return;
        }
        // Stored before the dispatch, because applyPickedColor reads it.
        this.colorTarget = way;
        if (way.equals("text")) {
            applyTextColor(this, color);
        } else if (way.equals("stroke")) {
            applyStrokeColor(this, color);
        } else {
            applyPickedColor(this, color);
        }
    }

    /** A long press on a colour button picks the colour from the poster. */
    @Override
    public boolean onLongClick(View view) {
        // The poster is captured without the selection frame and handed over in the static
        // tempBitmap; the button's tag, which must be a String, names where the picked colour
        // goes.
        tempBitmap = captureViewStatic(this, this.bgLayout);
        startActivity(new Intent(this, PickupColorImageActivity.class).putExtra("way", (String) view.getTag()));
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back first closes the overlay panel when it is open, and only asks about leaving
                // when it is not.
                if (containerLayout.getVisibility() == View.VISIBLE) {
                    new ViewToggleRunnable(this).run();
                } else {
                    new AlertDialog.Builder(this).setMessage("Leave the editor? What is not saved is lost.").setPositiveButton("Yes", new PosterExitConfirmListener(this)).setNegativeButton("No", new PosterDialogCancelListener(this)).setNeutralButton("Save design", new DesignSaveListener(this)).show();
                }
                break;
            case R.id.btn_grid:
                // The grid overlay switches between visible and invisible; while invisible it
                // still keeps its space in the layout.
                this.logoLayout.setVisibility(this.logoLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.btn_layers:
                showLayers();
                break;
            case R.id.btn_save:
                new AlertDialog.Builder(this).setTitle("Save").setPositiveButton("Picture", new PosterSaveListener(this)).setNeutralButton("Design", new DesignSaveListener(this)).setNegativeButton("Cancel", new CancelDialogListener(this)).show();
                break;
            case R.id.txt_add:
                showTextDialog(null);
                break;
            case R.id.txt_edit:
                // Edit does nothing unless a text is selected.
                if (selectedText() != null) {
                    showTextDialog(selectedText());
                }
                break;
            case R.id.txt_color:
                // Each colour button records its target first, then opens the picker at a fixed
                // starting colour; its listener class applies the choice.
                this.colorTarget = "text";
                new AmbilWarnaDialog(this, Color.BLACK, new EditorTextColorListener(this)).show();
                break;
            case R.id.txt_stroke:
                this.colorTarget = "stroke";
                new AmbilWarnaDialog(this, Color.WHITE, new EditorStrokeColorListener(this)).show();
                break;
            case R.id.txt_shadow:
                this.colorTarget = "shadow";
                new AmbilWarnaDialog(this, Color.GRAY, new EditorShadowColorListener(this)).show();
                break;
            case R.id.txt_outline:
                this.colorTarget = "outline";
                new AmbilWarnaDialog(this, Color.YELLOW, new EditorOutlineColorListener(this)).show();
                break;
            case R.id.bg_color:
                this.colorTarget = "bg";
                new AmbilWarnaDialog(this, Color.WHITE, new EditorBackgroundColorListener(this)).show();
                break;
            case R.id.stk_grid:
                StickerGridFragment fragment = new StickerGridFragment();
                Bundle args = new Bundle();
                args.putString("categoryName", "img");
                args.putString("positionIs", "0");
                fragment.setArguments(args);
                showContainer(R.id.sticker_frame);
                getFragmentManager().beginTransaction().replace(R.id.sticker_frame, fragment).commit();
                break;
            case R.id.stk_photo:
            case R.id.bg_photo:
                // One dialog serves both buttons; the flag decides, when the photo comes back,
                // whether it becomes a sticker or the background.
                this.photoAsSticker = view.getId() == R.id.stk_photo;
                Dialog dialog = new Dialog(this, R.style.DialogTheme);
                dialog.setContentView(R.layout.poster_source_dialog);
                dialog.findViewById(R.id.src_camera).setOnClickListener(new CameraChoiceListener(this, dialog));
                dialog.findViewById(R.id.src_gallery).setOnClickListener(new GalleryChoiceListener(this, dialog));
                dialog.findViewById(R.id.src_close).setOnClickListener(new DialogDismissListener(this, dialog));
                dialog.show();
                break;
            case R.id.bg_frames:
                showBackgroundSet(1);
                break;
            case R.id.bg_water:
                showBackgroundSet(2);
                break;
            case R.id.bg_blur:
                showBackgroundSet(3);
                break;
            case R.id.bg_more:
                // The current ratio goes along as the "ratio" extra; the answer returns to
                // onActivityResult under OTHER_BG.
                startActivityForResult(new Intent(this, SelectOtherBGActivity.class).putExtra("ratio", this.ratio), OTHER_BG);
                break;
        }
    }

    /** Asks for a new text, or for the new words of the given one. */
    public void showTextDialog(TextStickerView edited) {
        // Set before the dialog shows, because the OK handler uses it to decide between replacing
        // the words and adding a new text.
        this.editedText = edited;
        this.textInput = new EditText(this);
        this.textInput.setText(edited == null ? "" : edited.info.text);
        // OK goes to this activity's DialogInterface.OnClickListener.
        new AlertDialog.Builder(this).setView(this.textInput).setPositiveButton(R.string.ok, this).setNegativeButton("Cancel", new CancelDialogListener(this)).show();
    }

    /** OK of the text dialog: the new text, or the edited one's. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = this.textInput.getText().toString();
        if (this.editedText != null) {
            this.editedText.info.text = text;
            this.editedText.apply();
            return;
        }
        TextInfo info = new TextInfo();
        info.text = text;
        // "Default" is the font grid's first entry and gives the default typeface.
        info.fontName = "Default";
        info.textColor = Color.BLACK;
        // 100 percent, fully opaque.
        info.textAlpha = 100;
        float width = this.mainRel.getLayoutParams().width;
        float height = this.mainRel.getLayoutParams().height;
        // The new box is 80% of the poster's width and a fifth of its height, at x 10% and y 40%:
        // on a 1000x1500 poster, 800x300 at (100, 600).
        addItem(new TextStickerView(this, info), width / 10, height * 2 / 5, width * 4 / 5, height / 5, 0);
        this.mainRel.postDelayed(new EditorTextScrollDelayedRunnable(this), 200);
    }

    /** Shows the overlay panel with one of its frames: the layer list or the sticker grid. */
    public void showContainer(int frameId) {
        // Clearing any sideways translation puts the panel back in place before it shows.
        containerLayout.setTranslationX(0);
        containerLayout.setVisibility(View.VISIBLE);
        layControlsButton.setVisibility(View.GONE);
        // Afterwards exactly one of the two frames is visible.
        findViewById(R.id.layer_frame).setVisibility(frameId == R.id.layer_frame ? View.VISIBLE : View.GONE);
        findViewById(R.id.sticker_frame).setVisibility(frameId == R.id.sticker_frame ? View.VISIBLE : View.GONE);
    }

    /** The layer list: every text and sticker, top first, to drag into a new order or lock. */
    public void showLayers() {
        LayerListFragment fragment = new LayerListFragment();
        showContainer(R.id.layer_frame);
        // commitNow runs the transaction at once, so the fragment exists before its fields are
        // used below.
        getSupportFragmentManager().beginTransaction().replace(R.id.layer_frame, fragment).commitNow();
        // Walks from the last child down, so the top item is listed first; each label is the child
        // index, so three items give 2, 1, 0.
        for (int i = stickerLayout.getChildCount() - 1; i >= 0; i--) {
            fragment.labeledViews.add(new Pair<>((long) i, stickerLayout.getChildAt(i)));
        }
        fragment.dragListView.setAdapter(new StickerAdapter(this, fragment.labeledViews, R.layout.poster_layer_item, R.id.layer_handle, false), true);
        fragment.dragListView.setCustomDragItem(new LayerListFragment.LayerDragItem(this, R.layout.poster_layer_drag));
        // The empty-list text shows only when there are no items.
        fragment.textLayout.setVisibility(fragment.labeledViews.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A sticker picked in the grid. */
    @Override
    public void onStickerSelected(int resId, int type, String path) {
        ComponentInfo info = new ComponentInfo();
        // Only the path is kept; ImageStickerView loads it with Glide.
        info.stickerPath = path;
        addSticker(info);
        this.mainRel.post(new EditorSwitchPanelRunnable(this));
    }

    /** A photo cropped in CropActivitySec becomes a sticker, kept in a file for the design. */
    @Override
    public void onImageCropped() {
        ComponentInfo info = new ComponentInfo();
        // The crop is written to a file, so the sticker has a path to load and to store with a
        // design.
        info.stickerPath = AppUtils.saveTempBitmap(CropActivitySec.sourceBitmap);
        addSticker(info);
    }

    /** The camera writes to a hidden folder of the app's shared one (see provider_paths). */
    public void openCamera() {
        this.cameraFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Tube Banner Maker/.camera/temp.jpg");
        // Makes the folder chain when it is missing.
        this.cameraFile.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file goes out as a content URI from this app's FileProvider authority, the package
        // name plus ".provider", with write permission granted to the camera app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", this.cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA);
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser lists the apps that return an image; the picked URI comes back in data.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == GALLERY || requestCode == CAMERA) {
            // Gallery results carry the image URI, while camera results come from the file given
            // to the camera; the screen size is passed to the decoder.
            Bitmap bitmap = photo.editor.thumbnailtubevideomaker.video.maker.postermaker.utils.AppUtils.decodeBitmap(this, requestCode == GALLERY ? data.getData() : Uri.fromFile(this.cameraFile), this.screenWidth, this.screenHeight);
            if (this.photoAsSticker) {
                pickedBitmap = bitmap;
                // The photo travels in the static pickedBitmap, and the "value" extra tells
                // CropActivitySec that it is for a sticker.
                startActivity(new Intent(this, CropActivitySec.class).putExtra("value", "sticker"));
            } else {
                this.hexColor = "";
                this.profile = "";
                this.menuMode = 0;
                // Cropped to the poster's current ratio before ratio is cleared below.
                cropStatic(this, this.ratio, "Background", bitmap, "");
                // a photo is saved with the design
                this.ratio = "";
            }
        } else if (requestCode == OTHER_BG) {
            this.ratioText = data.getStringExtra("ratio");
            String url = data.getStringExtra("profile");
            // An empty profile means a colour was chosen; the returned ratio then becomes the
            // poster's ratio before the colour is drawn at it.
            if (url.equals("")) {
                this.ratio = this.ratioText;
                showColor(Color.parseColor(data.getStringExtra("color")));
            } else {
                this.profile = url;
                this.hexColor = "";
                this.menuMode = 0;
                // With menuMode 0 and hexColor "", a saved design reopens from profile.
                Glide.with(this).load(url).asBitmap().into(new PosterBackgroundAltTarget(this, (int) this.screenWidth, (int) this.screenHeight));
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both bars are read again whichever one moved: pick sets the picture's opacity out of
        // 255, and tails sets the alpha of the black shade, so tails 128 lays about half-opaque
        // black over the poster.
        this.backgroundImage.setAlpha(this.pickSeekBar.getProgress() / 255f);
        this.shade.setBackgroundColor(Color.argb(this.tailsSeekBar.getProgress(), 0, 0, 0));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** A picture of the view, without the selection frame. */
    public static Bitmap captureViewStatic(Editor_PosterActivity activity, View view) {
        View selected = activity.previewView;
        // The selection is cleared before drawing and restored after it, so the frame is not in
        // the picture; the view must be laid out, since createBitmap fails on a zero width or
        // height.
        activity.select(null);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        activity.select(selected);
        return bitmap;
    }

    /** Writes the captured poster (ImageSaveTask), then SaveResultListener shares or alerts. */
    public static void saveStatic(Editor_PosterActivity activity, boolean png) {
        ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.plzwait), true);
        // The dismiss listener carries on after the save, on the main thread, once the dialog goes
        // away.
        dialog.setOnDismissListener(new SaveResultListener(activity));
        new Thread(new ImageSaveTask(activity, png, dialog)).start();
    }

    /** Saves the poster as a design (SaveTemplateTask), then SaveConfirmListener tells so. */
    public static void captureAndSave(Editor_PosterActivity activity) {
        // The capture is done here on the main thread, where views must be drawn; only the bitmap
        // goes to the worker.
        Bitmap bitmap = captureViewStatic(activity, activity.bgLayout);
        ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.plzwait), true);
        dialog.setOnDismissListener(new SaveConfirmListener(activity));
        new Thread(new SaveTemplateTask(activity, bitmap, dialog)).start();
    }

    /** Writes the design's texts and stickers, in their stacking order. */
    public static void saveTextInfosStatic(Editor_PosterActivity activity, int templateId, TemplateDbHelper db) {
        // The child index is stored as each item's order, 0 at the bottom, which placeItems uses
        // to rebuild the stack; each getter first copies the view's place, size and rotation into
        // its info.
        for (int i = 0; i < stickerLayout.getChildCount(); i++) {
            View view = stickerLayout.getChildAt(i);
            if (view instanceof TextStickerView) {
                db.insertText(templateId, ((TextStickerView) view).getTextInfo(), i);
            } else {
                db.insertComponent(templateId, ((ImageStickerView) view).getComponentInfo(), i);
            }
        }
    }

    public void afterSave() {
        showInterstitial();
    }

    public void showInterstitial() {
        // An ad that has not loaded yet is skipped, not waited for.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the on-screen back button.
        this.backButton.performClick();
    }

    /** The tool pages: the pager's own children, each one's tag its title. */
    public static class PanelAdapter extends PagerAdapter {
        public final ViewPager pager;

        public PanelAdapter(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public int getCount() {
            // The page count is the pager's child count, the views declared inside it in the
            // layout.
            return this.pager.getChildCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns a child that is already in the container rather than making one, so the
            // pages are the layout's own views.
            return container.getChildAt(position);
        }

        /**
         * Nothing is removed, so pages survive going off screen.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each page's tag must be a CharSequence, or this cast fails.
            return (CharSequence) this.pager.getChildAt(position).getTag();
        }
    }

    /** Opens a saved design: its background, ratio, settings, texts and stickers. */
    public class PosterLoadTask extends AsyncTask<String, Void, TemplateItem> {
        /** PosterLoadRunnable passes null; nothing is needed. */
        public PosterLoadTask(Object unused) {
        }

        @Override
        public TemplateItem doInBackground(String... ids) {
            // ids[0] must be the design's id as a decimal string.
            int id = Integer.parseInt(ids[0]);
            TemplateDbHelper db = new TemplateDbHelper(Editor_PosterActivity.this);
            TemplateItem found = null;
            // Scans every user design; if none matches, found stays null.
            for (TemplateItem item : db.getTemplates("USER")) {
                if (item.templateId == id) {
                    found = item;
                }
            }
            // The lists are replaced on the worker thread and read later, by placeItems after
            // onPostExecute.
            textInfos = db.getTextInfos(id);
            stickerInfos = db.getComponentInfos(id);
            db.close();
            return found;
        }

        @Override
        public void onPostExecute(TemplateItem item) {
            Editor_PosterActivity activity = Editor_PosterActivity.this;
            // Restores what the save wrote, then picks the background in this order: colour,
            // built-in picture, photo file, online image.
            ratio = ratioText = item.ratio;
            profile = item.name;
            tempFilePath = item.tempPath;
            templateBgName = item.bgName;
            menuMode = item.menuMode;
            // Setting the bars fires onProgressChanged, so the opacity and the shade come back
            // too.
            pickSeekBar.setProgress(item.pickSeekProgress);
            tailsSeekBar.setProgress(item.tailsSeekProgress);
            if (!item.hexColor.equals("")) {
                showColor(Color.parseColor(item.hexColor));
            } else if (menuMode > 0) {
                showPickedBackground(activity, getResources().getIdentifier(templateBgName, "drawable", getPackageName()));
            } else if (ratio.equals("")) {
                // A design with no ratio has its background only as a saved file, decoded at full
                // size.
                cropStatic(activity, "", "Background", BitmapFactory.decodeFile(tempFilePath), "");
            } else {
                // the picture gives the poster its size, so the items are placed once it is on
                Glide.with(activity).load(profile).asBitmap().into(new PosterBackgroundAltTarget(activity, (int) screenWidth, (int) screenHeight) {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation transition) {
                        super.onResourceReady(resource, transition);
                        // Placed after super has set the background, at scale 1, because saved
                        // positions are already poster pixels.
                        placeItems(1);
                    }
                });
                // Returns so that the items are not placed before the picture arrives.
                return;
            }
            // The other backgrounds are set synchronously, so the items go on now.
            placeItems(1);
        }
    }
}
