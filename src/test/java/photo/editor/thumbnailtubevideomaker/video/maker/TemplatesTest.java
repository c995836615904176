/*
 * Drives Editor_BannerActivity from the home screen's lay_template button and checks what it
 * builds from the poster API's answers: one row per category with thumbnails, filtering by the
 * category and ratio panels, opening Editor_PosterActivity from a row or from the see-more dialog,
 * and the offline state. open() gives the activity. await() waits until a list's adapter object
 * changes, because each answer installs a new one. shown() and size() turn the current rows and
 * thumbnail size into strings to compare against the expected ids and sizes.
 */
package photo.editor.thumbnailtubevideomaker.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.adapter.PosterAdapter;
import app.adapter.SnapAdapter;
import app.editor.listeners.AppUtils;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterThumbFull;
import photo.editor.thumbnailtubevideomaker.video.maker.model.PosterSnap;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

/** The online poster templates (Editor_BannerActivity) against the stand-in's poster API. */
public class TemplatesTest extends AppTest {
    /** Every category's post ids in stubs/data/posters.json. */
    static final String ALL = "SALE:11,12,13,14,;EVENT:21,22,23,24,;CHANNEL:31,32,33,34,;";

    /** A fresh process starts with no ratio card chosen; the choice is a static field. */
    @Before
    public void freshStart() {
        AppUtils.bannerRatioType = 0;
    }

    /** Home, then lay_template, as a user starts it. */
    static Editor_BannerActivity open() {
        MainActivity home = home();
        home.findViewById(R.id.lay_template).performClick();
        // getNextStartedActivity pops the intent recorded by the click, and that same intent is
        // passed to start() so its extras reach the activity.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Editor_BannerActivity.class.getName(), next.getComponent().getClassName());
        return start(Editor_BannerActivity.class, next);
    }

    /** Runs the main looper until the list gets a new adapter (each answer builds one). */
    static RecyclerView.Adapter<?> await(RecyclerView list, RecyclerView.Adapter<?> old) throws InterruptedException {
        // Polls for up to 10 s, idling and sleeping 50 ms between checks so that an answer from
        // another thread can be delivered. The last idle() runs whatever that answer posted.
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter() == old && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        idle();
        // Fails if the timeout ran out with the old adapter still in place. Passing null as old
        // waits for the first adapter.
        assertNotSame(old, list.getAdapter());
        return list.getAdapter();
    }

    /** The rows shown, as "NAME:id,id;..". */
    static String shown(Editor_BannerActivity a) {
        StringBuilder s = new StringBuilder();
        // Casts to SnapAdapter, so this works only after a poster answer has arrived. Every id is
        // followed by a comma and every row by a semicolon, e.g. EVENT:21,22,23,24,; for one row.
        for (PosterSnap snap : ((SnapAdapter) a.posterRecycler.getAdapter()).snaps) {
            s.append(snap.getText().toUpperCase()).append(':');
            for (PosterThumbFull p : snap.getPosterThumbFulls()) s.append(p.getPost_id()).append(',');
            s.append(';');
        }
        return s.toString();
    }

    static View row(Editor_BannerActivity a, int i) {
        // findViewByPosition gives null for a position with no attached view, so callers use only
        // the first rows.
        return a.posterRecycler.getLayoutManager().findViewByPosition(i);
    }

    static void assertOpensEditor(Editor_BannerActivity a, int postId, int catId) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Editor_PosterActivity.class.getName(), started.intent.getComponent().getClassName());
        // Every extra is read with a default that cannot pass (-1, or true), so a missing extra
        // fails the assertion instead of slipping through.
        assertEquals(1124, started.requestCode);
        assertEquals(postId, started.intent.getIntExtra("pos_id", -1));
        assertEquals(catId, started.intent.getIntExtra("cat_id", -1));
        assertFalse(started.intent.getBooleanExtra("loadUserFrame", true));
        assertEquals("MY_TEMP", started.intent.getStringExtra("Temp_Type"));
    }

    @Test
    public void browseShowsARowPerCategoryWithItsThumbnails() throws Exception {
        Editor_BannerActivity a = open();
        await(a.posterRecycler, null);
        assertEquals(ALL, shown(a));
        View first = row(a, 0);
        assertEquals("SALE", ((TextView) first.findViewById(R.id.snapTextView)).getText().toString());
        RecyclerView thumbs = first.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, thumbs.getChildAt(0).findViewById(R.id.iv_popular).getVisibility());
        assertEquals(View.GONE, thumbs.getChildAt(1).findViewById(R.id.iv_popular).getVisibility());
        ImageView thumb = thumbs.getChildAt(0).findViewById(R.id.imageView);
        // Glide loads the image asynchronously, so the main looper is idled until the drawable
        // becomes a GlideBitmapDrawable or 10 s pass.
        long end = System.currentTimeMillis() + 10000;
        while (!(thumb.getDrawable() instanceof GlideBitmapDrawable) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String url = ((PosterAdapter) thumbs.getAdapter()).posters.get(0).getPost_thumb();
        int colour = ((GlideBitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(1, 1);
        // The expected colour is the six characters before the URL's last four, read as hex: a
        // name ending in ff0000.png gives #ff0000, which pixel (1,1) must match.
        int want = Color.parseColor("#" + url.substring(url.length() - 10, url.length() - 4));
        // Glide 3 decodes as RGB_565, so each channel may be off by a little
        assertTrue(url, Math.abs(Color.red(want) - Color.red(colour)) + Math.abs(Color.green(want) - Color.green(colour)) + Math.abs(Color.blue(want) - Color.blue(colour)) < 24);
    }

    @Test
    public void categoryPanelFiltersTheRowsAndAllBringsBackEvery() throws Exception {
        Editor_BannerActivity a = open();
        // Each adapter is kept so that the next await waits for a newer one and not for this one.
        RecyclerView.Adapter<?> rows = await(a.posterRecycler, null);
        a.findViewById(R.id.iv_cat_sel).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_select_cat).getVisibility());
        RecyclerView cats = a.findViewById(R.id.rv_cat_list);
        // The category list may already have its adapter when the panel opens; it is awaited only
        // if it does not.
        if (cats.getAdapter() == null) await(cats, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second category card, checked to read Event before it is clicked.
        View event = cats.getLayoutManager().findViewByPosition(1);
        assertEquals("Event", ((TextView) event.findViewById(R.id.tv_cat_name)).getText().toString());
        event.findViewById(R.id.cv_image).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rl_select_cat).getVisibility());
        rows = await(a.posterRecycler, rows);
        assertEquals("EVENT:21,22,23,24,;", shown(a));

        // Opening one panel closes the other: the ratio button hides rl_select_cat, and the
        // category button then hides rl_select_ratio.
        a.findViewById(R.id.iv_cat_sel).performClick();
        a.findViewById(R.id.iv_ratio_sel).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rl_select_cat).getVisibility());
        a.findViewById(R.id.iv_cat_sel).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rl_select_ratio).getVisibility());
        a.findViewById(R.id.cv_cat_all).performClick();
        await(a.posterRecycler, rows);
        assertEquals(ALL, shown(a));
    }

    @Test
    public void eachRatioCardFiltersTheRowsAndSizesTheThumbnails() throws Exception {
        Editor_BannerActivity a = open();
        RecyclerView.Adapter<?> rows = await(a.posterRecycler, null);
        // Each card is clicked from a freshly opened ratio panel. Card i must give rowsOf[i] and a
        // thumbnail of widths[i]x150, and the last card, cv_image_all, restores every row.
        int[] cards = {R.id.cv_image1, R.id.cv_image2, R.id.cv_image3, R.id.cv_image4, R.id.cv_image5, R.id.cv_image6, R.id.cv_image7, R.id.cv_image8, R.id.cv_image_all};
        // the post ids of each ratio in stubs/data/posters.json, by category
        String[] rowsOf = {"SALE:11,14,;EVENT:23,;", "SALE:13,;CHANNEL:31,;", "SALE:12,;EVENT:21,;CHANNEL:32,34,;", "EVENT:24,;CHANNEL:33,;", "EVENT:22,;", "", "", "", ALL};
        // There are only eight widths because the ninth card is compared with own, the size
        // measured before any card was chosen.
        int[] widths = {150, 300, 267, 300, 184, 266, 300, 320};
        String own = size(a);
        for (int i = 0; i < cards.length; i++) {
            a.findViewById(R.id.iv_ratio_sel).performClick();
            assertEquals(View.VISIBLE, a.findViewById(R.id.rl_select_ratio).getVisibility());
            a.findViewById(cards[i]).performClick();
            assertEquals(View.GONE, a.findViewById(R.id.rl_select_ratio).getVisibility());
            rows = await(a.posterRecycler, rows);
            // Cards at indices 5 to 7 match no post, so shown() is empty and size() falls back to
            // a thumbnail it binds itself.
            assertEquals(rowsOf[i], shown(a));
            // For example, i = 2 (cv_image3) must give SALE:12, EVENT:21 and CHANNEL:32,34 at
            // 267x150.
            assertEquals("card " + i, i < 8 ? widths[i] + "x150" : own, size(a));
        }
    }

    @Test
    public void aPosterInARowOpensTheEditor() throws Exception {
        Editor_BannerActivity a = open();
        await(a.posterRecycler, null);
        // Row 1 is EVENT (21,22,23,24), so child 1 is post 22, which must open with category id 2.
        RecyclerView thumbs = row(a, 1).findViewById(R.id.recyclerView);
        thumbs.getChildAt(1).findViewById(R.id.imageView).performClick();
        assertOpensEditor(a, 22, 2);
    }

    @Test
    public void seeMoreOpensTheTwoColumnDialogOfTheRowAndItsPosterOpensTheEditor() throws Exception {
        Editor_BannerActivity a = open();
        await(a.posterRecycler, null);
        row(a, 1).findViewById(R.id.seeMoreTextView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("EVENT", ((TextView) dialog.findViewById(R.id.tv_cat_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dialog.findViewById(R.id.rv_sub_list);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid must hold every poster of that row, one child each, so its child count equals
        // the row's poster count.
        assertEquals(((SnapAdapter) a.posterRecycler.getAdapter()).snaps.get(1).getPosterThumbFulls().size(), grid.getChildCount());
        dialog.findViewById(R.id.btnBack).performClick();
        assertFalse(dialog.isShowing());

        row(a, 1).findViewById(R.id.seeMoreTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is looked up again in dialog, the object from the first opening, so this step
        // relies on see-more showing that same dialog again.
        grid = dialog.findViewById(R.id.rv_sub_list);
        grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.cv_image).performClick();
        // Picking a poster in the grid closes the dialog and must start the editor exactly as a
        // row thumbnail does.
        assertFalse(dialog.isShowing());
        assertOpensEditor(a, 22, 2);
    }

    @Test
    public void offlineShowsTheMessageWithTheFiltersOffAndBackLeaves() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network puts the activity on its offline path before it is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        Editor_BannerActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_internet).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recycler).getVisibility());
        // Offline, none of the category or ratio cards gets a click listener, so the filters
        // cannot send a request.
        for (int id : new int[]{R.id.cv_cat_all, R.id.cv_image_all, R.id.cv_image1, R.id.cv_image2, R.id.cv_image3, R.id.cv_image4, R.id.cv_image5, R.id.cv_image6, R.id.cv_image7, R.id.cv_image8}) {
            assertFalse(a.findViewById(id).hasOnClickListeners());
        }
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** The size of the first row's first thumbnail, or of a thumbnail bound now when no row shows. */
    static String size(Editor_BannerActivity a) {
        View thumb;
        // When rows show, the first row's first thumbnail is measured. When a filter leaves no
        // rows, a PosterAdapter holding one empty PosterThumbFull is created and a holder is bound
        // by hand, so the size the adapter sets can still be read.
        if (a.posterRecycler.getChildCount() > 0) {
            thumb = ((RecyclerView) row(a, 0).findViewById(R.id.recyclerView)).getChildAt(0);
        } else {
            PosterAdapter adapter = new PosterAdapter(a, 0, true, false, new ArrayList<>(java.util.Collections.singletonList(new PosterThumbFull())));
            RecyclerView.ViewHolder holder = adapter.createViewHolder(a.posterRecycler, 0);
            adapter.bindViewHolder(holder, 0);
            thumb = holder.itemView;
        }
        View image = thumb.findViewById(R.id.imageView);
        // A holder bound by hand is never laid out, so both sides are 0 and this check passes. The
        // string returned comes from the layout params (e.g. 300x150), not from the measured size.
        assertTrue("the thumbnail shows whole", image.getRight() <= thumb.getWidth());
        return image.getLayoutParams().width + "x" + image.getLayoutParams().height;
    }
}
