/*
 * Drives the background picker, the editor's background changer and the two crop screens through
 * Robolectric, checking the intents and results they send. Each screen is built from the intent
 * the previous one started, taken off the shadow activity with next. Glide's static state is reset
 * before every test because each test runs on a new application. Pixel checks read bitmaps out of
 * image views and compare them with colours named in the category data in
 * stubs/data/backgrounds.json.
 */
package photo.editor.thumbnailtubevideomaker.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.provider.MediaStore;
import android.support.v7.widget.*;
import android.view.View;
import android.widget.*;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.manager.RequestManagerRetriever;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.stream.IntStream;
import org.json.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.crop.CropImageView;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.*;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.*;

/** The background picker, the editor's background changer and the crop screens. */
public class BackgroundPickerTest extends AppTest {
    /**
     * Parallel to RATIOS: IMAGES[i] is the ratio thumbnail whose width and height ratio is
     * RATIOS[i]. image6 is left out because on the picker it opens the custom size dialog instead.
     */
    static final int[] IMAGES = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image7, R.id.image8, R.id.image9};
    /**
     * The ratios are kept in the reduced form the screens send, for example 27:10 rather than
     * 2.7:1, so the expected "w:h" extra can be built straight from them.
     */
    static final int[][] RATIOS = {{1, 1}, {3, 1}, {16, 9}, {27, 10}, {49, 40}, {135, 76}, {236, 197}, {288, 85}};

    /** Glide keeps one instance per JVM, while each test has a new application. */
    @Before
    public void newGlide() throws Exception {
        // tearDown is private and static, so it is reached by reflection and invoked with a null
        // receiver.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field app = RequestManagerRetriever.class.getDeclaredField("applicationManager");
        app.setAccessible(true);
        // Clearing the cached application request manager makes the next Glide.with build one for
        // the current application instead of reusing the one tied to the previous test's
        // application.
        app.set(RequestManagerRetriever.get(), null);
    }

    static SelectBGActivity openPicker() {
        // Granted before home is built, so every screen opened from here starts with camera and
        // storage access.
        shadowOf(app()).grantPermissions(PERMS);
        MainActivity home = home();
        click(home, R.id.lay_poster);
        // The picker is built from the exact intent home started, so it carries whatever extras
        // home put on it.
        return start(SelectBGActivity.class, next(home));
    }

    static SelectOtherBGActivity changer(String ratio) {
        // Only the ratio extra is passed; the results checked below carry this ratio back unless a
        // ratio thumbnail is chosen.
        return start(SelectOtherBGActivity.class, new Intent().putExtra("ratio", ratio));
    }

    /** The screen has closed with this result code. */
    static void assertClosed(Activity a, int resultCode) {
        assertTrue(a.isFinishing());
        assertEquals(resultCode, shadowOf(a).getResultCode());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static Intent next(Activity a) {
        // Removes and returns the oldest started intent, or null when none is left, so successive
        // calls see successive starts.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Back from the screen the intent asked for: nothing is started. */
    static void assertBackedOutOf(Activity a, Intent asked) {
        // Earlier starts are cleared first so that the null check sees only what the cancelled
        // result triggered.
        shadowOf(a).clearNextStartedActivities();
        shadowOf(a).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertNull(next(a));
    }

    static void assertEditor(Intent editor, String ratio, String profile, String hex) {
        assertEquals(Editor_PosterActivity.class.getName(), editor.getComponent().getClassName());
        // All extras are compared as one string. A missing position reads as 0 and a null extra
        // prints as "null", so ratio "cropImg" with null profile and hex expects
        // "cropImg0nullnulltrue", which is an intent carrying neither profile nor hex.
        assertEquals(ratio + 0 + profile + hex + true, editor.getStringExtra("ratio") + editor.getIntExtra("position", 0)
                + editor.getStringExtra("profile") + editor.getStringExtra("hex") + editor.getBooleanExtra("loadUserFrame", false));
    }

    static void assertResult(Activity a, String ratio, String profile, String colour) {
        assertClosed(a, Activity.RESULT_OK);
        Intent r = shadowOf(a).getResultIntent();
        // Here position defaults to -1, so the result must carry position 0 explicitly. The colour
        // travels under "color", not under the editor's "hex".
        assertEquals(ratio + 0 + profile + colour + true, r.getStringExtra("ratio") + r.getIntExtra("position", -1)
                + r.getStringExtra("profile") + r.getStringExtra("color") + r.getBooleanExtra("loadUserFrame", false));
    }

    static View item(RecyclerView list, int position, int id) {
        // Idling first lets the list lay out and bind. A position that has not been laid out has
        // no view holder, and the lookup then fails.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static View item(Dialog dialog, int position) {
        return item((RecyclerView) dialog.findViewById(R.id.rv_sub_list), position, R.id.cv_image);
    }

    /** The first thumbnail in a row of the category list. */
    static ImageView thumb(RecyclerView list, int row) {
        // The row's own view is itself a horizontal list, and its first item holds the thumbnail.
        return (ImageView) item((RecyclerView) item(list, row, R.id.recyclerView), 0, R.id.imageView);
    }

    static Bitmap bitmap(ImageView view) {
        // Glide's drawable is tested before BitmapDrawable; any other drawable, or none at all,
        // yields null.
        return view.getDrawable() instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) view.getDrawable()).getBitmap()
                : view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** Whether the image shows the colour its stand-in URL names (to RGB_565's precision, as Glide decodes). */
    static boolean shows(ImageView view, String url) {
        Bitmap b = bitmap(view);
        // The centre pixel is compared with the six hex digits that end four characters before the
        // URL's end, so ".../000000.png" yields 000000. The mask keeps the top five bits of red
        // and blue and the top six of green, which is all RGB_565 stores.
        return b != null && (b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xf8fcf8) == (Integer.parseInt(url.substring(url.length() - 10, url.length() - 4), 16) & 0xf8fcf8);
    }

    static JSONArray data() throws Exception {
        // The path is resolved against the test run's working directory. Each category holds
        // category_name and a category_list whose entries have thumb_url and image_url.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/backgrounds.json")), "UTF-8")).getJSONArray("thumbnail_bg");
    }

    static String url(JSONArray data, int cat, int i, String key) throws Exception {
        return data.getJSONObject(cat).getJSONArray("category_list").getJSONObject(i).getString(key);
    }

    static Uri photo(File file, int w, int h) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap of the requested size is written as a JPEG at quality 90; the
            // tests check only its dimensions.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void presetColourFillsTheThumbnailsAndEachRatioStartsTheEditor() {
        SelectBGActivity bg = openPicker();
        // Before any colour is picked, a ratio thumbnail sends the default hex.
        click(bg, R.id.image1);
        assertEditor(next(bg), "1:1", "", "#4682B4");

        click(bg, R.id.ll_color);
        // Picking item 2 of the colour dialog closes it and shows the preview panel with every
        // thumbnail filled.
        item(bg.colorDialog, 2).performClick();
        assertFalse(bg.colorDialog.isShowing());
        assertEquals(View.VISIBLE, bg.imageContainer.getVisibility());
        for (int i = 0; i < IMAGES.length; i++) {
            Bitmap thumb = bitmap((ImageView) bg.findViewById(IMAGES[i]));
            assertEquals(Color.parseColor("#32CD32"), thumb.getPixel(0, 0));
            // Thumbnails are 300 px wide, and their height is scaled by the ratio and truncated:
            // 3:1 gives 100, and 16:9 gives 168.75, so 168.
            assertEquals((int) (300f * RATIOS[i][1] / RATIOS[i][0]), thumb.getHeight());
            click(bg, IMAGES[i]);
            // Each thumbnail then starts the editor with its own ratio and the picked colour.
            assertEditor(next(bg), RATIOS[i][0] + ":" + RATIOS[i][1], "", "#32CD32");
        }
    }

    @Test
    public void customColourSendsTheEightHexDigitsThenAPresetAgainItsOwn() {
        SelectBGActivity bg = openPicker();
        click(bg, R.id.ll_color);
        bg.colorDialog.findViewById(R.id.tv_custem).performClick();
        // The positive button accepts the custom dialog's current colour, which the test leaves
        // unchanged.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The accepted colour fills the ratio thumbnails, checked here on the first one.
        assertEquals(Color.parseColor("#4149b6"), bitmap(bg.ratioButton1).getPixel(0, 0));
        click(bg, R.id.image3);
        // A custom colour is sent with its alpha as eight hex digits. A preset picked afterwards
        // sends its own six-digit string, as the next pick shows.
        assertEditor(next(bg), "16:9", "", "#ff4149b6");
        click(bg, R.id.ll_color);
        item(bg.colorDialog, 1).performClick();
        click(bg, R.id.image1);
        assertEditor(next(bg), "1:1", "", "#4169E1");
    }

    @Test
    public void customSizeSendsTheRatioReducedByTheGcd() {
        SelectBGActivity bg = openPicker();
        click(bg, R.id.image6);
        Dialog size = ShadowDialog.getLatestDialog();
        // btn_ok closes the size dialog without starting anything.
        size.findViewById(R.id.btn_ok).performClick();
        assertFalse(size.isShowing());
        assertNull(next(bg));

        click(bg, R.id.image6);
        size = ShadowDialog.getLatestDialog();
        ((EditText) size.findViewById(R.id.edit_width)).setText("1920");
        ((EditText) size.findViewById(R.id.edit_hieght)).setText("1080");
        size.findViewById(R.id.btn_conti).performClick();
        assertFalse(size.isShowing());
        // 1920 and 1080 have 120 as their greatest common divisor, which leaves 16 and 9.
        assertEditor(next(bg), "16:9", "", "#4682B4");

        // empty fields: the dialog stays and nothing opens; terms over 20 stay whole
        click(bg, R.id.image6);
        size = ShadowDialog.getLatestDialog();
        size.findViewById(R.id.btn_conti).performClick();
        // With either field empty, continue does nothing and the dialog stays open.
        assertTrue(size.isShowing());
        assertNull(next(bg));
        ((EditText) size.findViewById(R.id.edit_width)).setText("2100");
        ((EditText) size.findViewById(R.id.edit_hieght)).setText("1000");
        size.findViewById(R.id.btn_conti).performClick();
        // 2100 and 1000 reduce by their divisor 100 to 21 and 10.
        assertEditor(next(bg), "21:10", "", "#4682B4");
    }

    @Test
    public void onlineBackgroundsAreListedPreviewedAndSent() throws Exception {
        JSONArray data = data();
        SelectBGActivity bg = openPicker();
        RecyclerView list = bg.backgroundList;
        // Waits until there is one row per category and every row's first thumbnail holds a Glide
        // bitmap, meaning the downloads have finished.
        await("categories", () -> list.getChildCount() == data.length()
                && IntStream.range(0, data.length()).allMatch(i -> thumb(list, i).getDrawable() instanceof GlideBitmapDrawable));
        for (int i = 0; i < data.length(); i++) {
            // Row titles are the category names upper-cased, and each first thumbnail shows its
            // entry's thumb_url.
            assertEquals(data.getJSONObject(i).getString("category_name").toUpperCase(), ((TextView) item(list, i, R.id.snapTextView)).getText().toString());
            assertTrue(shows(thumb(list, i), url(data, i, 0, "thumb_url")));
        }
        // A thumbnail in the list is previewed; back closes the preview first.
        thumb(list, 1).performClick();
        // Tapping a thumbnail in the list opens the preview panel directly, with no dialog in
        // between.
        assertEquals(View.VISIBLE, bg.imageContainer.getVisibility());
        bg.onBackPressed();
        assertEquals(View.GONE, bg.imageContainer.getVisibility());
        assertFalse(bg.isFinishing());

        // seeMore on row 0 opens ratioDialog with a two-column grid that holds every entry of that
        // category.
        item(list, 0, R.id.seeMoreTextView).performClick();
        RecyclerView grid = bg.ratioDialog.findViewById(R.id.rv_sub_list);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(data.getJSONObject(0).getJSONArray("category_list").length(), grid.getAdapter().getItemCount());
        item(bg.ratioDialog, 1).performClick();
        assertFalse(bg.ratioDialog.isShowing());
        // The full image is loaded from image_url appended to this host, and that joined string is
        // what the editor receives as profile.
        String url = "http://www.backgrounds.example" + url(data, 0, 1, "image_url");
        await("preview", () -> shows(bg.ratioButton1, url) && shows(bg.ratioButton9, url));
        Bitmap wide = bitmap(bg.ratioButton3);
        // The wide thumbnail keeps 16:9 within 0.02, even though the background is cropped into
        // it.
        assertEquals(16f / 9, (float) wide.getWidth() / wide.getHeight(), 0.02f);
        click(bg, R.id.image3);
        assertEditor(next(bg), "16:9", url, "");
        bg.onBackPressed();
        assertTrue(bg.isFinishing());
    }

    @Test
    public void offlineShowsTheMessageAndAMalformedAnswerTheJsonError() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the screen show internetMessage and hide the list as soon as
        // it is set up.
        shadowOf(cm).setActiveNetworkInfo(null);
        SelectBGActivity bg = Robolectric.buildActivity(SelectBGActivity.class).setup().get();
        assertEquals(View.VISIBLE, bg.internetMessage.getVisibility());
        assertEquals(View.GONE, bg.backgroundList.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        ActivityController<SelectBGActivity> c = Robolectric.buildActivity(SelectBGActivity.class);
        // The field is set on the instance before setup, so the fetch that setup triggers reads
        // this PNG instead of category JSON and parsing fails.
        c.get().categoriesUrl = "http://www.backgrounds.example/img/4x4/000000.png";
        SelectBGActivity bad = c.setup().get();
        await("adapter", () -> bad.backgroundList.getAdapter() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
        // After the parse error the adapter is still attached but empty, and the screen stays
        // open.
        assertEquals(0, bad.backgroundList.getAdapter().getItemCount());
        assertFalse(bad.isFinishing());
    }

    @Test
    public void galleryOrCameraPhotoIsFittedCroppedAndOpensTheEditor() throws Exception {
        SelectBGActivity bg = openPicker();
        click(bg, R.id.ll_gallary);
        IntentForResult pick = shadowOf(bg).getNextStartedActivityForResult();
        // The gallery result carries a 400x300 JPEG as its data, and the picker responds by
        // starting the crop screen.
        shadowOf(bg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(new File(bg.getCacheDir(), "p.jpg"), 400, 300)));
        Intent cropIntent = next(bg);
        assertBackedOutOf(bg, cropIntent);
        CropActivity crop = start(CropActivity.class, cropIntent);
        // image3 is the 16:9 thumbnail. Although CropActivity does the crop, its result is stored
        // in CropActivitySec.sourceBitmap, which is checked below.
        click(crop, R.id.image3);
        click(crop, R.id.btndone);
        assertClosed(crop, Activity.RESULT_OK);
        assertEquals(16f / 9, (float) CropActivitySec.sourceBitmap.getWidth() / CropActivitySec.sourceBitmap.getHeight(), 0.05f);
        shadowOf(bg).receiveResult(cropIntent, Activity.RESULT_OK, null);
        // An OK crop result opens the editor with ratio "cropImg" and no profile or hex.
        assertEditor(next(bg), "cropImg", null, null);

        // Below target 30 the platform hands a file:// output to MediaStore, which Robolectric lacks.
        bg.getApplicationInfo().targetSdkVersion = 30;
        click(bg, R.id.ll_camera);
        IntentForResult shot = shadowOf(bg).getNextStartedActivityForResult();
        assertEquals(photo(new File(Environment.getExternalStorageDirectory(), "temp.jpg"), 200, 100), shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertBackedOutOf(bg, shot.intent);
        shadowOf(bg).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals(CropActivity.class.getName(), next(bg).getComponent().getClassName());
        // The 200x100 photo is scaled to the screen width with its 2:1 shape kept, so its height
        // is half the width.
        assertEquals((int) bg.screenWidth, SelectBGActivity.seletedBitmap.getWidth());
        assertEquals((int) bg.screenWidth / 2, SelectBGActivity.seletedBitmap.getHeight());
    }

    @Test
    public void changeBackgroundReturnsARatioAColourOrAnOnlineBackground() throws Exception {
        // On the changer, the first five thumbnails return these ratios whatever ratio came in.
        String[] ratios = {"1:1", "16:9", "9:16", "4:3", "3:4"};
        for (int i = 0; i < ratios.length; i++) {
            SelectOtherBGActivity other = changer("16:9");
            click(other, IMAGES[i]);
            assertResult(other, ratios[i], "", "#4682B4");
        }
        SelectOtherBGActivity other = changer("16:9");
        click(other, R.id.ll_color);
        item(other.colorDialog, 3).performClick();
        assertFalse(other.colorDialog.isShowing());
        // A colour returns the incoming ratio together with the colour and an empty profile.
        assertResult(other, "16:9", "", "#2F4F4F");

        JSONArray data = data();
        SelectOtherBGActivity online = changer("4:3");
        // Waits for at least one bound category row before tapping anything.
        await("backgrounds", () -> online.recyclerView.getChildCount() > 0);
        thumb(online.recyclerView, 0).performClick();
        // A list thumbnail returns at once, with image_url appended to this host as profile and no
        // colour.
        assertResult(online, "4:3", "http://www.bgstore.example" + url(data, 0, 0, "image_url"), "");

        SelectOtherBGActivity more = changer("1:1");
        await("backgrounds", () -> more.recyclerView.getChildCount() > 0);
        item(more.recyclerView, 0, R.id.seeMoreTextView).performClick();
        // seeMore opens categoryDialog; item 2 returns that entry's image and closes the dialog.
        item(more.categoryDialog, 2).performClick();
        assertFalse(more.categoryDialog.isShowing());
        assertResult(more, "1:1", "http://www.bgstore.example" + url(data, 0, 2, "image_url"), "");
    }

    @Test
    public void changeBackgroundPhotoGoesThroughTheCropToANewEditor() throws Exception {
        SelectOtherBGActivity other = changer("16:9");
        click(other, R.id.ll_gallary);
        IntentForResult pick = shadowOf(other).getNextStartedActivityForResult();
        shadowOf(other).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(new File(other.getCacheDir(), "p.jpg"), 300, 400)));
        Intent cropIntent = next(other);
        // The changer marks its crop intent with value "image", the same extra the crop tests pass
        // when they start a crop screen directly.
        assertEquals("image", cropIntent.getStringExtra("value"));
        assertBackedOutOf(other, cropIntent);
        CropActivitySec crop = start(CropActivitySec.class, cropIntent);
        click(crop, R.id.square);
        click(crop, R.id.btndone);
        assertClosed(crop, Activity.RESULT_OK);
        // square yields equal sides, within 2 px to allow for rounding.
        assertEquals(CropActivitySec.sourceBitmap.getWidth(), CropActivitySec.sourceBitmap.getHeight(), 2);
        shadowOf(other).receiveResult(cropIntent, Activity.RESULT_OK, null);
        assertEditor(next(other), "cropImg", null, null);
    }

    static float cropRatio(CropImageView view) {
        return view.getActualCropRect().width() / view.getActualCropRect().height();
    }

    /** The thumbnails show the photo at their ratios and set the crop window to it, even from a free window. */
    static void assertThumbnails(Activity crop, CropImageView view) {
        // Every thumbnail bitmap must match its ratio within 0.03, and clicking it must set the
        // crop window within 0.05. On CropActivitySec, cutom is pressed before each click so that
        // every ratio is applied from the free window. The loop runs backwards, so IMAGES[0] (1:1)
        // is the last one chosen.
        for (int i = IMAGES.length - 1; i >= 0; i--) {
            Bitmap thumb = bitmap((ImageView) crop.findViewById(IMAGES[i]));
            float ratio = (float) RATIOS[i][0] / RATIOS[i][1];
            assertEquals(ratio, (float) thumb.getWidth() / thumb.getHeight(), 0.03f);
            if (crop instanceof CropActivitySec) click(crop, R.id.cutom);
            click(crop, IMAGES[i]);
            assertEquals(ratio, cropRatio(view), 0.05f);
        }
    }

    @Test
    public void pickerCropThumbnailsSetTheCropWindowAndBackCancels() {
        // The picker's static is filled before the crop screen starts, as the picker does after a
        // photo is picked.
        SelectBGActivity.seletedBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        CropActivity crop = start(CropActivity.class, new Intent().putExtra("value", "image"));
        // This crop screen keeps the square button hidden.
        assertFalse(crop.findViewById(R.id.square).isShown());
        assertThumbnails(crop, crop.cropImageView);
        click(crop, R.id.btnBack);
        assertClosed(crop, Activity.RESULT_CANCELED);
    }

    @Test
    public void secondCropFreeFixedAndThumbnailRatiosThenDoneOrBack() {
        // fixed and ratios are parallel: each button's expected width over height; for example,
        // ratio14 gives 9/16 and ratio15 gives 16/9.
        int[] fixed = {R.id.square, R.id.ratio1, R.id.ratio2, R.id.ratio3, R.id.ratio4, R.id.ratio5, R.id.ratio6, R.id.ratio7,
                R.id.ratio8, R.id.ratio9, R.id.ratio10, R.id.ratio11, R.id.ratio12, R.id.ratio13, R.id.ratio14, R.id.ratio15};
        float[] ratios = {1, 1 / 2f, 2, 2 / 3f, 3 / 2f, 3 / 4f, 3 / 5f, 4 / 3f, 4 / 5f, 4 / 7f, 5 / 3f, 5 / 4f, 5 / 6f, 5 / 7f, 9 / 16f, 16 / 9f};
        // The free window later spans this 400x300 bitmap, hence the 4/3 expected after cutom.
        SelectOtherBGActivity.pickedBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Intent image = new Intent().putExtra("value", "image");
        CropActivitySec crop = start(CropActivitySec.class, image);
        for (int i = 0; i < fixed.length; i++) {
            click(crop, fixed[i]);
            assertEquals(ratios[i], cropRatio(crop.cropImageView), 0.05f);
        }
        click(crop, R.id.cutom);
        assertEquals(4 / 3f, cropRatio(crop.cropImageView), 0.05f);
        assertThumbnails(crop, crop.cropImageView);
        click(crop, R.id.btndone);
        assertClosed(crop, Activity.RESULT_OK);
        // assertThumbnails ends on IMAGES[0], whose ratio is 1:1, so done crops a square.
        assertEquals(1f, (float) CropActivitySec.sourceBitmap.getWidth() / CropActivitySec.sourceBitmap.getHeight(), 0.05f);

        Bitmap kept = CropActivitySec.sourceBitmap;
        CropActivitySec back = start(CropActivitySec.class, image);
        click(back, R.id.btnBack);
        assertClosed(back, Activity.RESULT_CANCELED);
        // Backing out leaves sourceBitmap as the very same object; no new crop is stored.
        assertTrue(kept == CropActivitySec.sourceBitmap);
    }
}
