/*
 * Checks the home and exit screens: home's buttons start their screens, Back goes to the exit
 * screen, the sticker pictures are written once permissions are granted, and the exit screen lists
 * more apps and runs its panel, thanks dialog and offline alert. Store links are tested by letting
 * only one URI scheme resolve: answers() registers a viewer for that scheme and makes unresolvable
 * startActivity calls fail, so the app must use the market: link or fall back to the http page.
 * started() reduces each next started intent to a class name or to "action data", so assertions
 * compare plain strings. The helpers home(), start(), click(), await(), app() and PERMS come from
 * AppTest.
 */
package photo.editor.thumbnailtubevideomaker.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Activity_Exit;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_BannerActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Video_PhotoMaker_Activity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

/** Splash, home and exit screens. */
public class HomeAndExitTest extends AppTest {
    static final String PKG = "photo.editor.thumbnailtubevideomaker.video.maker";
    /**
     * Expected link prefixes: MARKET for a store app, WEB for the http fallback; PKG is appended
     * to form this app's own page.
     */
    static final String MARKET = "market://details?id=", WEB = "http://play.google.com/store/apps/details?id=";

    /** Home, then Back: the exit screen the home starts. */
    static Activity_Exit exit() {
        MainActivity home = home();
        // Back on home starts Activity_Exit and finishes home; the test then starts that intent
        // itself.
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_Exit.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        return start(Activity_Exit.class, next);
    }

    /** Permissions granted before; startable intents must resolve; an app answering VIEW intents of this scheme is installed. */
    static void answers(String scheme) {
        shadowOf(app()).grantPermissions(PERMS);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, which is what sends the app to its fallback link.
        shadowOf(app()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        // A made-up viewer whose VIEW filter in the default category accepts only this scheme, so
        // an implicit VIEW intent of the other scheme does not resolve.
        ComponentName viewer = new ComponentName("example.viewer." + scheme, "example.Viewer");
        pm.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(viewer, filter);
    }

    static String started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    /** The grid once the more-apps list has come from the stand-in, laid out. */
    static GridView grid(final Activity_Exit exit, final int count) throws Exception {
        // gridview stays null until the list has arrived; the count check also waits for the rows
        // to be laid out.
        await("more apps", () -> exit.gridview != null && exit.gridview.getChildCount() == count);
        return exit.gridview;
    }

    static File stickers() {
        // A hidden folder in DCIM; the seven sticker pictures are named bh1.png to bh7.png.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/category1");
    }

    static void awaitStickers() throws Exception {
        await("stickers", () -> {
            for (int i = 1; i <= 7; i++) {
                // A picture counts only once it decodes, so a half-written file is not yet enough.
                if (BitmapFactory.decodeFile(new File(stickers(), "bh" + i + ".png").getPath()) == null) return false;
            }
            return true;
        });
    }

    @Test
    public void homeButtonsOpenTheirScreensRateTheStoreAndBackTheExit() {
        answers("market");
        MainActivity home = home();
        // Each started() consumes the intent the previous click started, so the clicks and checks
        // must alternate.
        click(home.findViewById(R.id.lay_poster));
        assertEquals(SelectBGActivity.class.getName(), started(home));
        click(home.findViewById(R.id.lay_template));
        assertEquals(Editor_BannerActivity.class.getName(), started(home));
        click(home.findViewById(R.id.lay_create_photos));
        assertEquals(Video_PhotoMaker_Activity.class.getName(), started(home));
        click(home.findViewById(R.id.btnRate));
        assertEquals(Intent.ACTION_VIEW + " " + MARKET + PKG, started(home));
        // Rating leaves home open; only Back finishes it.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals(Activity_Exit.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void stickersAreWrittenWhenPermissionsAreGranted() throws Exception {
        shadowOf(app()).grantPermissions(PERMS);
        // Permissions granted up front, so starting home alone writes the stickers.
        home();
        awaitStickers();
        assertEquals(7, stickers().list().length);
    }

    @Test
    public void stickersAreWrittenWhenGrantedAtThePromptAndOldFilesKept() throws Exception {
        MainActivity home = home();
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Compared as sets, so the order of the requested permissions does not matter.
        assertEquals(new HashSet<>(Arrays.asList(PERMS)), new HashSet<>(Arrays.asList(asked.requestedPermissions)));
        assertFalse(stickers().exists());
        // an interrupted prompt answers with empty arrays
        home.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        // Made after the empty answer, so nothing was written by then; a one-byte bh3.png stands
        // for a file already present.
        stickers().mkdirs();
        File kept = new File(stickers(), "bh3.png");
        Files.write(kept.toPath(), new byte[]{1});
        shadowOf(app()).grantPermissions(PERMS);
        // Each 0 is PERMISSION_GRANTED for one of the three requested permissions.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0});
        // The count and bh7.png's size show the copy has finished; bh3.png still holding one byte
        // shows that existing files are not overwritten.
        await("stickers", () -> stickers().list().length == 7 && new File(stickers(), "bh7.png").length() > 0);
        assertEquals(1, kept.length());
        // a full folder is left as it is
        File other = new File(stickers(), "bh5.png");
        Files.write(other.toPath(), new byte[]{2});
        // All seven names now exist, so a new home writes nothing; the half-second sleep and idle
        // give any copy time to show before the sizes are checked.
        home();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, other.length());
        assertEquals(1, kept.length());
    }

    @Test
    public void exitListsMoreAppsAndACardAsksBeforeOpeningItsStorePage() throws Exception {
        answers("market");
        Activity_Exit exit = exit();
        GridView grid = grid(exit, 5);
        // The apps come in shuffled order, so their names are compared as a set.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            final ImageView icon = grid.getChildAt(i).findViewById(R.id.bottom_icon);
            // Waits until the icon has a drawable that is not a BitmapDrawable, which is when the
            // check on its name begins.
            await("icon " + i, () -> icon.getDrawable() != null && !(icon.getDrawable() instanceof BitmapDrawable));
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.bottom_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Sample Notes", "Sample Clock", "Sample Collage", "Sample Cards", "Sample Sketch")), names);

        click(grid.getChildAt(0).findViewById(R.id.card_view));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        String name = ((TextView) grid.getChildAt(0).findViewById(R.id.bottom_name)).getText().toString();
        assertEquals("Do you want to open " + name + " in Google Play Store?", shadowOf(ask).getMessage().toString());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        // Yes opens the first shuffled app's page, so grid position 0 matches shuffledApps.get(0).
        assertEquals(Intent.ACTION_VIEW + " " + MARKET + exit.shuffledApps.get(0).path, started(exit));

        click(grid.getChildAt(1).findViewById(R.id.card_view));
        ask = ShadowAlertDialog.getLatestAlertDialog();
        // No only closes the question; nothing is started.
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(ask.isShowing());
        assertNull(started(exit));
    }

    @Test
    public void exitPanelYesThanksAndClosesNoGoesHomeRateOpensStore() throws Exception {
        answers("market");
        Activity_Exit exit = exit();
        View panel = exit.findViewById(R.id.exit_lay);
        // The panel stays hidden until Back.
        assertEquals(View.GONE, panel.getVisibility());
        exit.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(exit.findViewById(R.id.btnRate));
        assertEquals(Intent.ACTION_VIEW + " " + MARKET + PKG, started(exit));

        // Yes shows the thanks dialog; its feedback button opens this app's store page, and
        // exit_dialog closes it and finishes the exit screen.
        click(exit.findViewById(R.id.btnYes));
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        assertEquals("For using " + exit.getString(R.string.app_name), ((TextView) thanks.findViewById(R.id.exit_msg)).getText().toString());
        click(thanks.findViewById(R.id.send_feedback));
        assertEquals(Intent.ACTION_VIEW + " " + MARKET + PKG, started(exit));
        click(thanks.findViewById(R.id.exit_dialog));
        assertFalse(thanks.isShowing());
        assertTrue(exit.isFinishing());

        Activity_Exit other = exit();
        other.onBackPressed();
        // A fresh exit screen; No returns to home and finishes.
        click(other.findViewById(R.id.btnNo));
        assertEquals(MainActivity.class.getName(), started(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void storePagesFallBackToTheWebWhenNoStoreAppAnswers() throws Exception {
        // Only http resolves, so every store link takes the WEB prefix, including a more-apps
        // card.
        answers("http");
        MainActivity home = home();
        click(home.findViewById(R.id.btnRate));
        assertEquals(Intent.ACTION_VIEW + " " + WEB + PKG, started(home));

        Activity_Exit exit = exit();
        exit.onBackPressed();
        click(exit.findViewById(R.id.btnRate));
        assertEquals(Intent.ACTION_VIEW + " " + WEB + PKG, started(exit));
        click(grid(exit, 5).getChildAt(0).findViewById(R.id.card_view));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_VIEW + " " + WEB + exit.shuffledApps.get(0).path, started(exit));
        // the thanks dialog's feedback has no web page: it says so
        click(exit.findViewById(R.id.btnYes));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.send_feedback));
        // Feedback has no web fallback: nothing starts and a toast is shown.
        assertNull(started(exit));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitOfflineAsksToConnectAndOkSlidesThePanelIn() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Two offline cases: no active network at all, and a disconnected Wi-Fi network.
        for (NetworkInfo none : new NetworkInfo[]{null, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)}) {
            shadowOf(cm).setActiveNetworkInfo(none);
            Activity_Exit exit = exit();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(alert.isShowing());
            // The alert is shown as the exit screen starts; its OK brings the panel in.
            assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
            View panel = exit.findViewById(R.id.exit_lay);
            assertEquals(View.GONE, panel.getVisibility());
            click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
            assertFalse(alert.isShowing());
            assertEquals(View.VISIBLE, panel.getVisibility());
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // Even after a real 300 ms and an idle, no apps list is loaded while offline, so
            // gridview stays null.
            assertNull(exit.gridview);
        }
    }
}
