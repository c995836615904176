/*
 * Base for the app's Robolectric tests, run with native graphics so bitmaps hold real pixels.
 * StandInServer is started once before each subclass's tests and stopped after them. The helpers
 * drive the main looper by hand: clicks and the wait loops idle it, so posted work and callbacks
 * run before the test inspects a screen.
 */
package photo.editor.thumbnailtubevideomaker.video.maker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.Callable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;
import standin.server.StandInServer;

/** Shared by the app's tests: the stand-in server around each class, and the helpers they have in common. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Granted to the application by the subclasses before they open screens that use the camera or
     * storage.
     */
    static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views are built and
        // attached when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MainActivity home() {
        return start(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    static void await(String what, Callable<Boolean> done) throws Exception {
        // Polls for up to 15 seconds. Each round idles the main looper and then sleeps 50 ms, so
        // background work can post its results. Once the deadline has passed, the next unmet check
        // fails with the given label.
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            idle();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the activity has started another one. */
    public static Intent awaitStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        // getNextStartedActivity removes the intent it returns, so the caller receives it only
        // once. On timeout this helper returns null instead of failing.
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        return next;
    }
}
