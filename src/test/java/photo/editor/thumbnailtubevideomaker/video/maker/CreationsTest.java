/*
 * Covers the save-and-share screen, the My Creations screen with its Images and Template tabs, and
 * the list of saved posters. Each test writes poster files of chosen sizes into DCIM/Tube Banner
 * Maker under an external storage root set by the @Before method, then opens the screens from home
 * or from a save intent. Share targets are registered as activities that accept image sends.
 * checkActivities makes starts aimed at unregistered apps fail, as they would on a device.
 */
package photo.editor.thumbnailtubevideomaker.video.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;
import app.creation.gallery.*;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.*;
import org.robolectric.shadows.*;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.*;

/** Save and share, My Creations with its two tabs, and the saved designs. */
public class CreationsTest extends AppTest {
    /**
     * PKGS, NAMES, SHARE and ROW_SHARE are parallel: entry i is one share target's package, its
     * name in the missing-app toast, its button on the share screen and its button on a creations
     * row.
     */
    static final String[] PKGS = {"com.facebook.katana", "com.whatsapp", "com.instagram.android"};
    static final String[] NAMES = {"Facebook", "WhatsApp", "Instagram"};
    static final int[] SHARE = {R.id.iv_facebook, R.id.iv_whatsapp, R.id.iv_instagram};
    static final int[] ROW_SHARE = {R.id.imgFb, R.id.imgWhats, R.id.imgInsta};

    /** As on a device, DCIM lies in the FileProvider's external-path root (cached statically). */
    @Before
    public void externalStorage() throws Exception {
        // Making DCIM's parent the external root keeps dcim() pointing at the same folder while
        // placing it inside the root.
        ShadowEnvironment.setExternalStorageDirectory(dcim().getParentFile().toPath());
        // sCache keeps path strategies built from the old root, and clearing it makes the next
        // content Uri use the new one.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static File dcim() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /** A saved poster in DCIM/Tube Banner Maker: a 4x3 PNG padded with zeros to the given length. */
    static File saved(String name, int length) throws Exception {
        File dir = new File(dcim(), "Tube Banner Maker");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // copyOf pads the PNG bytes with zeros, or cuts them, to exactly length bytes, so the
            // test sets the file size; 1536 bytes, for example, lists as 1.5 KiB.
            out.write(Arrays.copyOf(png.toByteArray(), length));
        }
        return file;
    }

    /** An installed app that takes images sent with ACTION_SEND. */
    static void install(String pkg) throws Exception {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        // addActivityIfNotPresent returns the existing activity when the package is already
        // registered, so a repeated install reuses it.
        ComponentName share = pm.addActivityIfNotPresent(new ComponentName(pkg, pkg + ".Share")).getComponentName();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        // The filter matches ACTION_SEND with the default category and an image type, so an image
        // send addressed to the package resolves to this activity.
        pm.addIntentFilterForActivity(share, filter);
    }

    static SaveAndShareActivity share(Intent intent) {
        return start(SaveAndShareActivity.class, intent);
    }

    /** As the editor's save (SaveResultListener) opens the share screen. */
    static Intent saveIntent(String uri) {
        return new Intent(app(), SaveAndShareActivity.class).putExtra("uri", uri).putExtra("way", "Poster");
    }

    /** Home, then lay_create_photos. */
    static Video_PhotoMaker_Activity openCreations() throws Exception {
        shadowOf(app()).grantPermissions(PERMS);
        MainActivity home = home();
        home.findViewById(R.id.lay_create_photos).performClick();
        // awaitStarted idles the looper until home starts its next screen, allowing up to 5
        // seconds.
        Intent next = awaitStarted(home, 5000);
        assertEquals(Video_PhotoMaker_Activity.class.getName(), next.getComponent().getClassName());
        Video_PhotoMaker_Activity screen = start(Video_PhotoMaker_Activity.class, next);
        idle();
        return screen;
    }

    /** The page of that type, or (null) the page shown. */
    static Fragment page(Video_PhotoMaker_Activity screen, Class<?> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // With a null type, the page whose user-visible hint is set (the tab shown) is
            // returned; otherwise the first fragment of that type. Null is returned when nothing
            // matches.
            if (type == null ? f.getUserVisibleHint() : type.isInstance(f)) return f;
        }
        return null;
    }

    static int count(Fragment page) {
        return ((RecyclerView) page.getView().findViewById(R.id.rv_mycreation)).getAdapter().getItemCount();
    }

    static View row(Fragment page, int position) {
        idle();
        return ((RecyclerView) page.getView().findViewById(R.id.rv_mycreation)).findViewHolderForAdapterPosition(position).itemView;
    }

    static int noImage(Fragment page) {
        return page.getView().findViewById(R.id.noimage).getVisibility();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent click(Video_PhotoMaker_Activity screen, View row, int id) {
        click(row.findViewById(id));
        // Returns and removes the next started intent, or null when the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void saveAndShareShowsThePosterAndSendsIt() throws Exception {
        File poster = saved("Photo_1.png", 2000);
        SaveAndShareActivity screen = share(saveIntent(poster.getPath()));
        // The share image shows the 4-pixel-wide poster, so the file was decoded despite its zero
        // padding.
        assertEquals(4, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.share_img)).getDrawable()).getBitmap().getWidth());

        // With checkActivities on, a start that no registered activity can take fails instead of
        // being recorded, which is why each app is installed before its button is pressed.
        shadowOf(app()).checkActivities(true);
        for (int i = 0; i < SHARE.length; i++) {
            install(PKGS[i]);
            screen.findViewById(SHARE[i]).performClick();
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(PKGS[i], sent.getPackage());
            assertEquals(Uri.fromFile(poster), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        shadowOf(app()).checkActivities(false);
        // With the check off again, the generic share is recorded as a chooser whose inner send
        // carries the same Uri.
        screen.findViewById(R.id.iv_more).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(poster), inner.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.iv_home).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home is started with ToHome set, and the share screen finishes.
        assertTrue(home.getBooleanExtra("ToHome", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveAndShareToastsForAMissingAppOrImage() throws Exception {
        SaveAndShareActivity screen = share(saveIntent(saved("Photo_2.png", 2000).getPath()));
        shadowOf(app()).checkActivities(true);
        for (int i = 0; i < SHARE.length; i++) {
            // No app is installed here, so each start fails and a toast names the app instead.
            screen.findViewById(SHARE[i]).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals(NAMES[i] + " doesn't installed!", ShadowToast.getTextOfLatestToast());
        }

        // An empty uri makes the screen close at once with the picUpImg toast.
        assertTrue(share(saveIntent("")).isFinishing());
        assertEquals(app().getString(R.string.picUpImg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsSwitchBetweenImagesAndDesigns() throws Exception {
        Video_PhotoMaker_Activity screen = openCreations();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Template", tabs.getTabAt(1).getText());
        assertTrue(page(screen, null) instanceof CreationFragment);
        // The visible page changes only after the looper is idled.
        tabs.getTabAt(1).select();
        idle();
        assertTrue(page(screen, null) instanceof TemplateFragment);
        tabs.getTabAt(0).select();
        idle();
        assertTrue(page(screen, null) instanceof CreationFragment);
        screen.findViewById(R.id.btnBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myCreationsListsZoomsSharesAndDeletes() throws Exception {
        File poster = saved("Photo_1.png", 1536);
        Video_PhotoMaker_Activity screen = openCreations();
        Fragment page = page(screen, CreationFragment.class);
        assertEquals(View.GONE, noImage(page));
        View row = row(page, 0);
        assertEquals("Name  :  Photo_1.png", text(row, R.id.txtTitle));
        // 1536 bytes is 1.5 times 1024, so the size shows as 1.5 KiB.
        assertEquals("Size  :  1.5 KiB", text(row, R.id.img_size));

        row.findViewById(R.id.iv_creationimage).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        // Tapping the thumbnail opens a zoom dialog with the image already set.
        assertNotNull(((ImageView) zoom.findViewById(R.id.iv_creationzoom)).getDrawable());

        Intent chooser = click(screen, row, R.id.imgShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The row's share sends a content Uri with read permission granted. Reading it back
        // through the resolver yields all 1536 bytes, so it resolves to the poster file.
        assertTrue((inner.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = inner.getParcelableExtra(Intent.EXTRA_STREAM);
        int length = 0;
        try (InputStream in = app().getContentResolver().openInputStream(uri)) {
            while (in.read() >= 0) length++;
        }
        assertEquals(1536, length);

        for (int i = 0; i < ROW_SHARE.length; i++) {
            install(PKGS[i]);
            // Each per-app button sends the same content Uri to its app's package.
            Intent sent = click(screen, row, ROW_SHARE[i]);
            assertEquals(PKGS[i], sent.getPackage());
            assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        row.findViewById(R.id.imgDelete).performClick();
        // The negative button keeps the file; only the positive one deletes it, empties the list
        // and shows noimage.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(poster.exists());
        row.findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(poster.exists());
        assertEquals(0, count(page));
        assertEquals(View.VISIBLE, noImage(page));
    }

    @Test
    public void myCreationsListsOnlyImagesOverOneKib() throws Exception {
        Fragment empty = page(openCreations(), CreationFragment.class);
        // With no posters on disk, the list is empty and noimage shows.
        assertEquals(View.VISIBLE, noImage(empty));

        // Four files test the filter: 2621440 bytes is 2.5 MiB, 1025 bytes is just over 1 KiB,
        // 1024 bytes is exactly 1 KiB, and a .txt file has 3000 bytes. Only the first two are
        // listed.
        saved("Photo_3.jpg", 2621440);
        saved("Photo_4.jpeg", 1025);
        saved("Photo_5.png", 1024);
        saved("Photo_6.txt", 3000);
        Fragment page = page(openCreations(), CreationFragment.class);
        assertEquals(2, count(page));
        View row = row(page, 0);
        assertEquals("Name  :  Photo_4.jpeg", text(row, R.id.txtTitle));
        // 1025 bytes shows as "1 KiB", with no fractional part.
        assertEquals("Size  :  1 KiB", text(row, R.id.img_size));
        assertEquals("Size  :  2.5 MiB", text(row(page, 1), R.id.img_size));
        // a listed image deleted by another app: its row still binds, with no size
        assertTrue(new File(dcim(), "Tube Banner Maker/Photo_4.jpeg").delete());
        ((RecyclerView) page.getView().findViewById(R.id.rv_mycreation)).getAdapter().notifyItemChanged(0);
        assertEquals("Size  :  ", text(row(page, 0), R.id.img_size));
    }
}
