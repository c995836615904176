/*
 * Drives the poster editor under Robolectric through the same intents the app's own screens build:
 * helpers click a button, wait for the intent the screen starts, and then start that intent's
 * activity themselves, so every step from the home screen onward is exercised. The static idle()
 * advances the main looper by 50 ms, and await() alternates it with short real sleeps until a
 * condition holds, which lets background loads post their results back. Many assertions read
 * Editor_PosterActivity's static fields (stickerLayout, backgroundBitmap, containerLayout,
 * layControlsButton), so they are read only after the editor under test has been started.
 * Rendering is checked by comparing captured pixels with backgroundBitmap, allowing for RGB 565
 * rounding.
 */
package photo.editor.thumbnailtubevideomaker.video.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import app.database.TemplateDbHelper;
import app.database.TemplateItem;
import app.editor.listeners.LayerListFragment;
import app.sticker.grid.StickerGridFragment;
import editor.image.view.ImageStickerView;
import editor.text.TextStickerView;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.*;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

/** The poster editor, opened with the intents the app's own screens build. */
public class EditorTest extends AppTest {
    /**
     * Plain posters are filled with this colour, so a background pixel or a colour picked from
     * such a poster should equal it exactly.
     */
    static final int BLUE = Color.parseColor("#4682B4"); // SelectBGActivity's first colour

    /** Lets 50 ms pass, unlike AppTest.idle(); this idle(), start() and home() hide AppTest's. */
    static void idle() {
        // idleFor moves the simulated clock forward and runs every task that falls due on the way,
        // so work posted with a short delay also runs, not just what is queued for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Polls the condition on the test thread; between tries it runs the main looper and sleeps 30
     * ms of real time so background threads can finish and post back. It fails with "timed out"
     * once 15 s of wall-clock time have passed, and any exception from the condition propagates.
     */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            // Checked only after a false answer, so a condition that turns true on the last try
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(30);
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // idle that follows runs whatever those steps posted, such as layout work.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    static Intent press(Activity a, int id) throws Exception {
        // The click runs synchronously. AppTest.awaitStarted then gives the intent this activity
        // started within 5 s, which callers pass to start().
        a.findViewById(id).performClick();
        return awaitStarted(a, 5000);
    }

    static MainActivity home() {
        // Granted before MainActivity is created, so home skips the permission prompt that
        // HomeAndExitTest exercises.
        shadowOf(app()).grantPermissions(PERMS);
        return start(MainActivity.class, new Intent());
    }

    /** home → lay_poster → SelectBGActivity → a ratio button: a poster of the first colour. */
    static Editor_PosterActivity poster(int ratio) throws Exception {
        // Home's lay_poster button opens SelectBGActivity; the ratio button there opens the
        // editor. In these tests image1 gives a square poster and image3 gives 16:9.
        SelectBGActivity select = start(SelectBGActivity.class, press(home(), R.id.lay_poster));
        return start(Editor_PosterActivity.class, press(select, ratio));
    }

    /** SelectBGActivity's first online picture, then a ratio button: the editor once the picture is on. */
    static Editor_PosterActivity onlinePoster(SelectBGActivity select, int ratio) throws Exception {
        // The online list loads asynchronously, so the first row's imageView exists only once the
        // list has arrived; clicking it selects that picture before the ratio button is pressed.
        await(() -> select.backgroundList.findViewById(R.id.imageView) != null);
        select.backgroundList.findViewById(R.id.imageView).performClick();
        Editor_PosterActivity e = start(Editor_PosterActivity.class, press(select, ratio));
        // A height of zero means the editor has not yet sized mainRel to the loaded picture, so
        // callers would otherwise measure an empty layout.
        await(() -> e.mainRel.getHeight() > 0);
        return e;
    }

    static AlertDialog button(int which) {
        // Always the most recent alert, so callers press buttons in the order the dialogs appear;
        // the dialog is returned so its isShowing() can be checked afterwards.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(which).performClick();
        idle();
        return d;
    }

    static View top() {
        // The last child is drawn on top; text() and the sticker tests rely on a new item being
        // appended there.
        return Editor_PosterActivity.stickerLayout.getChildAt(Editor_PosterActivity.stickerLayout.getChildCount() - 1);
    }

    static TextStickerView text(Editor_PosterActivity e, String words) {
        // txt_add opens the text dialog; typing into textInput and confirming adds the text, which
        // top() then returns.
        e.findViewById(R.id.txt_add).performClick();
        e.textInput.setText(words);
        button(DialogInterface.BUTTON_POSITIVE);
        return (TextStickerView) top();
    }

    static Uri png(String name, int color) throws Exception {
        // A 200 x 100 PNG of one solid colour in the app's files directory; reusing a name
        // overwrites the earlier file. The Uri is given to the editor as a gallery or camera
        // answer.
        File f = new File(app().getFilesDir(), name);
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Single-pointer event with down time and event time both set to now and no meta state,
        // dispatched straight to the view, so x and y are in that view's own coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        idle();
    }

    /** A tap on a RecyclerView's row, which its RecyclerTouchListener turns into a click. */
    static void tap(RecyclerView list, int row) {
        // getChildAt counts only the rows currently laid out, so row 0 is the first visible row.
        View child = list.getChildAt(row);
        // Two pixels in from the row's top-left corner, so the point falls inside that row and not
        // on its edge.
        touch(list, MotionEvent.ACTION_DOWN, child.getLeft() + 2, child.getTop() + 2);
        touch(list, MotionEvent.ACTION_UP, child.getLeft() + 2, child.getTop() + 2);
    }

    /** Whether the item shows on this picture of the poster: a pixel in its box unlike the background's (to RGB 565's precision). */
    static boolean drawn(Bitmap poster, View item) {
        // The box starts at the item's truncated x and y and is cut off at the poster's right and
        // bottom edges, so parts outside the picture are not read.
        for (int x = (int) item.getX(); x < Math.min(item.getX() + item.getWidth(), poster.getWidth()); x++) {
            for (int y = (int) item.getY(); y < Math.min(item.getY() + item.getHeight(), poster.getHeight()); y++) {
                int p = poster.getPixel(x, y), b = Editor_PosterActivity.backgroundBitmap.getPixel(x, y);
                // The summed channel difference must exceed 24. RGB 565 can shift red and blue by
                // up to 7 and green by up to 3, so pure rounding sums to at most 17 and stays
                // below the limit, while a real mark goes over it.
                if (Math.abs(Color.red(p) - Color.red(b)) + Math.abs(Color.green(p) - Color.green(b)) + Math.abs(Color.blue(p) - Color.blue(b)) > 24) return true;
            }
        }
        // Also reached for an item of zero width or height, or one lying wholly past the poster's
        // right or bottom edge.
        return false;
    }

    /** Whether every text and sticker shows on the poster as the editor captures it. */
    static boolean allDrawn(Editor_PosterActivity e) {
        // captureViewStatic renders bgLayout, the poster with its items, into a bitmap of the same
        // coordinates as backgroundBitmap, so each item's box can be compared with the background
        // underneath.
        Bitmap poster = Editor_PosterActivity.captureViewStatic(e, e.bgLayout);
        for (int i = 0; i < Editor_PosterActivity.stickerLayout.getChildCount(); i++) {
            if (!drawn(poster, Editor_PosterActivity.stickerLayout.getChildAt(i))) return false;
        }
        // True when stickerLayout is empty.
        return true;
    }

    /** The editor's photo button, answered by the camera or the gallery: the intent that follows. */
    static Intent photo(Editor_PosterActivity e, int button, int source, int color) throws Exception {
        // as on a device, DCIM (where the camera writes, through the FileProvider) is in external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // Opens the source dialog; source is then its camera or gallery row, whose click starts
        // the request read on the next line.
        e.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        Intent ask = shadowOf(e).getNextStartedActivity();
        // Only the camera request carries EXTRA_OUTPUT. When it does, the test writes the PNG's
        // bytes to that Uri itself, as a camera app would.
        Uri shot = ask.getParcelableExtra(MediaStore.EXTRA_OUTPUT), picked = png("p.png", color);
        if (shot != null) {
            try (OutputStream out = e.getContentResolver().openOutputStream(shot)) {
                Files.copy(new File(picked.getPath()).toPath(), out);
            }
        }
        // The camera answers with no data, because the picture is already in the output file; the
        // gallery answers with the picked file's Uri as data.
        shadowOf(e).receiveResult(ask, Activity.RESULT_OK, shot != null ? null : new Intent().setData(picked));
        idle();
        // Null when the editor handles the picture itself, as with the background camera photo in
        // changesTheBackground; otherwise the crop screen it starts next.
        return shadowOf(e).getNextStartedActivity();
    }

    @Test
    public void opensAPosterFromEachCaller() throws Exception {
        Editor_PosterActivity e = poster(R.id.image3);
        assertEquals("16:9", e.ratio);
        // Width by 9 against height by 16, within 16. For example, width 1080 needs height 607.5;
        // a height of 607 gives 9720 against 9712, a difference of 8.
        assertEquals(e.mainRel.getWidth() * 9, e.mainRel.getHeight() * 16, 16);
        assertEquals(BLUE, Editor_PosterActivity.backgroundBitmap.getPixel(1, 1));

        // A second trip from home, and this select screen is kept for the cropped-photo path below
        // as well.
        SelectBGActivity select = start(SelectBGActivity.class, press(home(), R.id.lay_poster));
        Editor_PosterActivity online = onlinePoster(select, R.id.image1);
        assertEquals(online.mainRel.getWidth(), online.mainRel.getHeight());
        // The mask drops alpha and each channel's low four bits, so a colour rounded to RGB 565
        // still matches regardless of how the rounding went.
        assertEquals(0xE03030, Editor_PosterActivity.backgroundBitmap.getPixel(1, 1) & 0xF0F0F0); // #e53935 in RGB 565

        // a photo, cropped in CropActivity, keeps its own ratio
        select.findViewById(R.id.ll_gallary).performClick();
        // The gallery request is answered with a red PNG; the select screen then starts the crop
        // screen.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(png("c.png", Color.RED)));
        Intent crop = awaitStarted(select, 5000);
        CropActivity cropper = start(CropActivity.class, crop);
        cropper.findViewById(R.id.btndone).performClick();
        // The crop's result carries no data; on RESULT_OK the select screen starts the editor with
        // the cropped picture.
        shadowOf(select).receiveResult(crop, Activity.RESULT_OK, null);
        Editor_PosterActivity cropped = start(Editor_PosterActivity.class, awaitStarted(select, 5000));
        // The crop screen keeps the cut picture in this static; the editor's shape must match its
        // width-to-height ratio within 0.02.
        Bitmap cut = CropActivitySec.sourceBitmap;
        // An empty ratio means the poster takes the picture's own shape instead of a fixed one.
        assertEquals("", cropped.ratio);
        assertEquals((float) cut.getWidth() / cut.getHeight(), (float) cropped.mainRel.getWidth() / cropped.mainRel.getHeight(), 0.02);

        // home → lay_template → a template: its texts and sticker, scaled to the poster
        Editor_BannerActivity list = start(Editor_BannerActivity.class, press(home(), R.id.lay_template));
        // Both the list and each thumbnail load asynchronously, so the first row must exist and
        // have its imageView before it is clicked.
        await(() -> list.posterRecycler.getChildCount() > 0 && list.posterRecycler.getChildAt(0).findViewById(R.id.imageView) != null);
        list.posterRecycler.getChildAt(0).findViewById(R.id.imageView).performClick();
        Editor_PosterActivity template = start(Editor_PosterActivity.class, awaitStarted(list, 5000));
        // This template holds three items, which arrive one by one after the editor starts.
        await(() -> Editor_PosterActivity.stickerLayout.getChildCount() == 3);
        assertEquals("1:1", template.ratio);
        // Template coordinates are laid out for a 720-wide poster and are scaled to mainRel's
        // width. For example, width 1080 gives scale 1.5, so x 72 becomes 108 and width 576
        // becomes 864.
        float scale = template.mainRel.getLayoutParams().width / 720f;
        TextStickerView first = (TextStickerView) Editor_PosterActivity.stickerLayout.getChildAt(0);
        assertEquals("Big Sale", first.text.getText().toString());
        assertEquals(72 * scale, first.getX(), 0.5);
        assertEquals(Math.round(576 * scale), first.getLayoutParams().width);
        // The image sticker's picture loads last; once it is set, the progress dialog must already
        // be closed and every item visible in a capture.
        await(() -> ((ImageStickerView) top()).image.getDrawable() != null);
        assertFalse(template.progressDialog.isShowing());
        assertTrue(allDrawn(template));

        // a poster the server no longer has: the wait ends on an empty poster
        list.openPosterEditor(99, 1);
        // The editor opens anyway; the wait ends when its progress dialog closes, with nothing
        // added.
        Editor_PosterActivity gone = start(Editor_PosterActivity.class, awaitStarted(list, 5000));
        await(() -> !gone.progressDialog.isShowing());
        assertEquals(0, Editor_PosterActivity.stickerLayout.getChildCount());
    }

    @Test
    public void addsEditsAndStylesAText() throws Exception {
        Editor_PosterActivity e = poster(R.id.image1);
        TextStickerView t = text(e, "Hello");
        // A newly added text becomes the selected item that the editor's tools act on.
        assertSame(t, Editor_PosterActivity.getPreviewView(e));
        assertEquals("Hello", t.text.getText().toString());
        e.findViewById(R.id.txt_edit).performClick();
        e.textInput.setText("Edited");
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Edited", t.text.getText().toString());
        // maxTextSize is the size the text would use; a box too small for the new words makes it
        // use a smaller one.
        assertTrue(t.text.getTextSize() < t.text.maxTextSize); // shrunk to fit its box
        assertEquals(1, Editor_PosterActivity.stickerLayout.getChildCount());

        // each colour button's wheel, confirmed at its first colour
        for (int id : new int[]{R.id.txt_stroke, R.id.txt_shadow, R.id.txt_outline}) {
            // Confirming each wheel at its first colour gives, in this order, a white visible
            // stroke, a gray shadow and, from the outline button, a yellow label bgColor.
            e.findViewById(id).performClick();
            button(DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(Color.WHITE, t.stroke.getCurrentTextColor());
        assertEquals(View.VISIBLE, t.stroke.getVisibility());
        assertEquals(Color.GRAY, t.text.getShadowColor());
        assertEquals(Color.YELLOW, t.getTextInfo().bgColor);

        GridView fonts = e.findViewById(R.id.font_grid);
        // Position 2 with no view and id 0; the editor takes the font at that index of
        // fontAdapter.fonts.
        fonts.performItemClick(null, 2, 0);
        assertEquals(e.fontAdapter.fonts[2], t.getTextInfo().fontName);
        assertNotSame(android.graphics.Typeface.DEFAULT, t.text.getTypeface());

        tap((RecyclerView) ((ViewGroup) e.findViewById(R.id.tool_pager)).getChildAt(2), 3); // the Label page
        // Picking a label drawable records its name and clears bgColor to 0, so the drawable shows
        // instead of a plain colour.
        assertEquals("btxt3", t.getTextInfo().bgDrawable);
        assertEquals(0, t.getTextInfo().bgColor);
        assertNotNull(t.background.getDrawable());
    }

    @Test
    public void addsStickersFromTheGridAndACroppedPhoto() throws Exception {
        Editor_PosterActivity e = poster(R.id.image1);
        e.findViewById(R.id.stk_grid).performClick();
        idle();
        // stk_grid places StickerGridFragment in sticker_frame; its adapter is set only once the
        // sticker paths are loaded, hence the wait.
        StickerGridFragment grid = (StickerGridFragment) e.getFragmentManager().findFragmentById(R.id.sticker_frame);
        await(() -> grid.gridView.getAdapter() != null);
        grid.gridView.performItemClick(null, 0, 0);
        idle();
        assertEquals(grid.stickerPaths.get(0), ((ImageStickerView) top()).getComponentInfo().stickerPath);
        // Choosing a sticker closes the tool container and brings back the button that reopens the
        // controls.
        assertEquals(View.GONE, Editor_PosterActivity.containerLayout.getVisibility());
        assertEquals(View.VISIBLE, Editor_PosterActivity.layControlsButton.getVisibility());

        Intent crop = photo(e, R.id.stk_photo, R.id.src_gallery, Color.GREEN);
        // The "value" extra tells the crop screen the picture is meant as a sticker.
        assertEquals("sticker", crop.getStringExtra("value"));
        // Done on the crop screen adds the cropped picture to the editor, saved to a file whose
        // path the sticker keeps.
        start(CropActivitySec.class, crop).findViewById(R.id.btndone).performClick();
        idle();
        assertEquals(2, Editor_PosterActivity.stickerLayout.getChildCount());
        Bitmap saved = BitmapFactory.decodeFile(((ImageStickerView) top()).getComponentInfo().stickerPath);
        // The saved file keeps the exact green of the picked PNG.
        assertEquals(Color.GREEN, saved.getPixel(1, 1));
    }

    @Test
    public void movesTheTouchedItemUnlessItIsLocked() throws Exception {
        Editor_PosterActivity e = poster(R.id.image1);
        TextStickerView a = text(e, "A");
        text(e, "B");
        // Touching a text selects it, even though B lies above it.
        touch(a, MotionEvent.ACTION_DOWN, 10, 10);
        assertSame(a, Editor_PosterActivity.getPreviewView(e));
        touch(a, MotionEvent.ACTION_MOVE, 20, 30);
        // Position after the drag; the arrow buttons are measured from here.
        float x = a.getX(), y = a.getY();
        e.findViewById(R.id.btn_right).performClick();
        e.findViewById(R.id.btn_down).performClick();
        assertTrue(a.getX() > x && a.getY() > y);
        e.findViewById(R.id.btn_left).performClick();
        e.findViewById(R.id.btn_up).performClick();
        // Left and up undo right and down exactly, so each arrow moves by the same step.
        assertEquals(x, a.getX(), 0.01);
        assertEquals(y, a.getY(), 0.01);
        idle();
        // By the time the looper has run, the editor's scroll view has been scrolled down from the
        // top.
        assertTrue(e.scrollView.getScrollY() > 0);
    }

    @Test
    public void picksAColourFromThePosterOrChangesNothing() throws Exception {
        Editor_PosterActivity e = poster(R.id.image1);
        TextStickerView t = text(e, "Hi");
        // A long press opens the colour picker instead of the wheel; its "way" extra names the
        // colour being picked.
        assertTrue(e.findViewById(R.id.txt_outline).performLongClick());
        Intent pick = shadowOf(e).getNextStartedActivity();
        assertEquals("outline", pick.getStringExtra("way"));
        PickupColorImageActivity picker = start(PickupColorImageActivity.class, pick);
        // A move at (3, 3) samples the poster there, which is the plain background colour; done
        // applies it as the label's bgColor.
        touch(picker.findViewById(R.id.img_base), MotionEvent.ACTION_MOVE, 3, 3);
        picker.findViewById(R.id.img_done).performClick();
        assertEquals(BLUE, t.getTextInfo().bgColor);

        // back from the picker of the text's colour: 0 comes back and nothing changes
        e.findViewById(R.id.txt_color).performLongClick();
        picker = start(PickupColorImageActivity.class, shadowOf(e).getNextStartedActivity());
        touch(picker.findViewById(R.id.img_base), MotionEvent.ACTION_MOVE, 3, 3);
        // img_back leaves without applying, so the text stays black and the earlier bgColor stays
        // as picked.
        picker.findViewById(R.id.img_back).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Color.BLACK, t.getTextInfo().textColor);
        assertEquals(BLUE, t.getTextInfo().bgColor);
    }

    @Test
    public void changesTheBackground() throws Exception {
        Editor_PosterActivity e = poster(R.id.image3);
        e.findViewById(R.id.bg_water).performClick();
        idle();
        // Row 1 of the water-colour list selects water_color_2, sets menuMode 2 and clears
        // hexColor, while keeping the 16:9 shape.
        tap(e.bgList, 1);
        assertEquals("water_color_2", e.templateBgName);
        assertEquals(2, e.menuMode);
        assertEquals("", e.hexColor);
        assertEquals("16:9", e.ratio);

        e.findViewById(R.id.bg_color).performClick();
        // The colour wheel's first colour is white; a plain colour sets menuMode back to 0.
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals("#FFFFFF", e.hexColor);
        assertEquals(0, e.menuMode);

        // A camera photo needs no further screen, so photo() returns null; the poster takes the
        // picture's shape, so ratio becomes empty.
        assertNull(photo(e, R.id.bg_photo, R.id.src_camera, Color.RED));
        assertEquals("", e.ratio);
        assertEquals(Color.RED, Editor_PosterActivity.backgroundBitmap.getPixel(1, 1));

        Intent more = press(e, R.id.bg_more);
        SelectOtherBGActivity other = start(SelectOtherBGActivity.class, more);
        // image1 on the other-background screen picks the first colour at 1:1.
        other.findViewById(R.id.image1).performClick();
        // The two activities are built separately, so the test passes the other screen's result
        // code and intent back to the editor itself.
        shadowOf(e).receiveResult(more, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        idle();
        assertEquals("1:1", e.ratio);
        assertEquals("#4682B4", e.hexColor);
        assertEquals(e.mainRel.getWidth(), e.mainRel.getHeight());
    }

    @Test
    public void listsReordersAndLocksLayers() throws Exception {
        Editor_PosterActivity e = poster(R.id.image1);
        TextStickerView a = text(e, "A");
        TextStickerView b = text(e, "B");
        TextStickerView c = text(e, "C");
        e.findViewById(R.id.btn_layers).performClick();
        idle();
        // Row 0 is the topmost item, C; its lock button sets unlocked to false.
        LayerListFragment layers = (LayerListFragment) e.getSupportFragmentManager().findFragmentById(R.id.layer_frame);
        RecyclerView rows = layers.dragListView.getRecyclerView();
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.img_lock).performClick();
        assertFalse(c.unlocked);
        float x = c.getX(), y = c.getY();
        // A locked item can still be touched and selected, but neither the drag nor the arrow
        // button moves it.
        touch(c, MotionEvent.ACTION_DOWN, 10, 10);
        touch(c, MotionEvent.ACTION_MOVE, 40, 40);
        e.findViewById(R.id.btn_right).performClick();
        assertSame(c, Editor_PosterActivity.getPreviewView(e));
        assertEquals(x, c.getX(), 0.01);
        assertEquals(y, c.getY(), 0.01);

        // drag the top row to the bottom: its text goes to the bottom of the stack
        View handle = rows.getChildAt(0).findViewById(R.id.layer_handle);
        // The handle's point in the list's coordinates: the row's top plus the handle's top within
        // the row, 10 pixels in.
        float hx = handle.getLeft() + 10, hy = rows.getChildAt(0).getTop() + handle.getTop() + 10;
        touch(rows, MotionEvent.ACTION_DOWN, hx, hy);
        // Twenty moves of 8 pixels, so the drag library sees a gradual drag of 160 pixels, enough
        // to move past the other two rows.
        for (int dy = 8; dy <= 160; dy += 8) {
            touch(rows, MotionEvent.ACTION_MOVE, hx, hy + dy);
        }
        touch(rows, MotionEvent.ACTION_UP, hx, hy + 160);
        // The reorder reaches stickerLayout asynchronously; C ends at the bottom, which leaves B
        // on top.
        await(() -> Editor_PosterActivity.stickerLayout.getChildAt(0) == c);
        assertSame(b, top());

        e.findViewById(R.id.btn_back).performClick();
        // btn_back closes the layer panel and hides the tool container.
        assertEquals(View.GONE, Editor_PosterActivity.containerLayout.getVisibility());
    }

    @Test
    public void savesThePosterOrAlertsWhenTheWriteFails() throws Exception {
        Editor_PosterActivity e = poster(R.id.image1);
        text(e, "Save me");
        e.findViewById(R.id.btn_save).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        // Confirming the save writes the poster and then starts SaveAndShareActivity with "way"
        // and the file's path as "uri".
        Intent share = awaitStarted(e, 10000);
        assertEquals(SaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("Poster", share.getStringExtra("way"));
        File saved = new File(share.getStringExtra("uri"));
        assertTrue(saved.getName().matches("Photo_\\d+\\.png"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Tube Banner Maker"), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The saved PNG has mainRel's width and shows the text over the background.
        assertEquals(e.mainRel.getWidth(), png.getWidth());
        assertTrue(drawn(png, top()));

        // the folder's name taken by a file: the memory-error alert, no share screen
        for (File old : saved.getParentFile().listFiles()) {
            // The folder must be empty for its delete() below to succeed; the && makes the
            // assertion fail if either deleting it or creating a file in its place fails.
            old.delete();
        }
        assertTrue(saved.getParentFile().delete() && saved.getParentFile().createNewFile());
        e.findViewById(R.id.btn_save).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        // The write fails in the background; the wait ends when the memory-error alert appears.
        await(() -> e.getString(R.string.memoryerror).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertNull(shadowOf(e).getNextStartedActivity());

        // the folder can't be made (its name a link to itself): its toast, then the alert again
        button(DialogInterface.BUTTON_POSITIVE);
        // The link's target is just the folder's own name, relative, so resolving it leads back to
        // itself and no directory can be made there.
        assertTrue(saved.getParentFile().delete());
        Files.createSymbolicLink(saved.getParentFile().toPath(), saved.getParentFile().toPath().getFileName());
        e.findViewById(R.id.btn_save).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        // The earlier memory-error alert was closed but has the same message, so this one must
        // also be showing to count as new.
        await(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing() && e.getString(R.string.memoryerror).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals(e.getString(R.string.create_dir_err), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(e).getNextStartedActivity());
    }

    /** The button's question answered "Design", then the "saved" alert's OK. */
    static void saveDesign(Editor_PosterActivity e, int button) throws Exception {
        // The neutral button answers "Design"; saving takes a while, so the "Save Your Design"
        // alert is awaited and only that one is confirmed.
        e.findViewById(button).performClick();
        button(DialogInterface.BUTTON_NEUTRAL);
        await(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing() && "Save Your Design".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        button(DialogInterface.BUTTON_POSITIVE);
    }

    /** home → lay_create_photos → the Template tab → the newest design. */
    static Editor_PosterActivity reopenDesign() throws Exception {
        Video_PhotoMaker_Activity mine = start(Video_PhotoMaker_Activity.class, press(home(), R.id.lay_create_photos));
        // kenBurnsView shows the newest design's thumbnail; it is clicked only after Glide has set
        // the loaded picture.
        ImageView thumb = mine.findViewById(R.id.kenBurnsView);
        await(() -> thumb.getDrawable() instanceof GlideBitmapDrawable);
        thumb.performClick();
        // The click starts the editor at once, so the intent can be read without waiting.
        return start(Editor_PosterActivity.class, shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void savesADesignAndReplacesItWhenReopened() throws Exception {
        Editor_PosterActivity e = poster(R.id.image3);
        start(CropActivitySec.class, photo(e, R.id.stk_photo, R.id.src_gallery, Color.GREEN)).findViewById(R.id.btndone).performClick();
        text(e, "Mine").setY(140); // below the photo sticker
        saveDesign(e, R.id.btn_back);
        TemplateDbHelper db = new TemplateDbHelper(e);
        // Only one USER template exists at this point, so index 0 is the design just saved; its
        // thumbnail file must not be empty.
        TemplateItem saved = db.getTemplates("USER").get(0);
        assertTrue(new File(saved.thumbPath).length() > 0);

        Editor_PosterActivity r = reopenDesign();
        // Both items return in their saved order: the photo sticker at the bottom and the text on
        // top at y 140.
        await(() -> Editor_PosterActivity.stickerLayout.getChildCount() == 2);
        assertEquals("USER", r.tempType);
        assertEquals("16:9", r.ratio);
        assertEquals("#4682B4", r.hexColor);
        assertTrue(Editor_PosterActivity.stickerLayout.getChildAt(0) instanceof ImageStickerView);
        assertEquals("Mine", ((TextStickerView) top()).text.getText().toString());
        assertEquals(140, top().getY(), 0.01);
        assertTrue(allDrawn(r));

        // Saving a reopened design replaces it: still one USER template, but with a new id, and
        // the old id has no texts or components left.
        saveDesign(r, R.id.btn_save);
        assertEquals(1, db.getTemplates("USER").size());
        int id = db.getTemplates("USER").get(0).templateId;
        assertNotEquals(saved.templateId, id);
        assertTrue(db.getTextInfos(saved.templateId).isEmpty() && db.getComponentInfos(saved.templateId).isEmpty());
        assertEquals(1, db.getTextInfos(id).size());
        assertEquals(1, db.getComponentInfos(id).size());
        db.close();
    }

    @Test
    public void reopensADesignOnAnOnlinePictureWithItsTexts() throws Exception {
        Editor_PosterActivity e = onlinePoster(start(SelectBGActivity.class, press(home(), R.id.lay_poster)), R.id.image3);
        text(e, "Online").setY(60);
        saveDesign(e, R.id.btn_back);

        Editor_PosterActivity r = reopenDesign();
        // The reopened design's online picture loads again; guidelinesView shows it at mainRel's
        // width, once it has been set.
        await(() -> r.guidelinesView.getDrawable() != null);
        assertEquals(r.mainRel.getWidth() * 9, r.mainRel.getHeight() * 16, 16);
        assertEquals(r.mainRel.getWidth(), ((BitmapDrawable) r.guidelinesView.getDrawable()).getBitmap().getWidth());
        // Same masked check as for the online poster, since the red picture is read back in RGB
        // 565.
        assertEquals(0xE03030, Editor_PosterActivity.backgroundBitmap.getPixel(1, 1) & 0xF0F0F0);
        assertEquals(1, Editor_PosterActivity.stickerLayout.getChildCount());
        assertEquals(60, top().getY(), 0.01);
        assertTrue(allDrawn(r));
    }

    @Test
    public void leavesOnlyWhenTheUserSaysYes() throws Exception {
        Editor_PosterActivity e = poster(R.id.image1);
        e.findViewById(R.id.btn_layers).performClick();
        idle();
        assertEquals(View.VISIBLE, Editor_PosterActivity.containerLayout.getVisibility());
        assertEquals(View.GONE, Editor_PosterActivity.layControlsButton.getVisibility());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // With the layer panel open, Back only closes the panel; no new alert appears, so the
        // latest alert is still the earlier one.
        e.onBackPressed();
        assertEquals(View.GONE, Editor_PosterActivity.containerLayout.getVisibility());
        assertEquals(View.VISIBLE, Editor_PosterActivity.layControlsButton.getVisibility());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        e.onBackPressed();
        // The negative answer closes the question and keeps the editor; the positive one finishes
        // it.
        assertFalse(button(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(e.isFinishing());
        e.onBackPressed();
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(e.isFinishing());
    }
}
