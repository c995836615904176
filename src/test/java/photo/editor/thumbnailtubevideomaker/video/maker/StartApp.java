/*
 * Starts the activity the package manager names as this package's launcher, checks that it goes on
 * to MainActivity exactly once, then builds MainActivity from that same intent and checks that its
 * four home buttons are shown. Along the way screen() saves each activity as a PNG under
 * target/screens, so each run leaves images of both screens.
 */
package photo.editor.thumbnailtubevideomaker.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.MainActivity;

/** The app's start: the launcher activity, followed to the home screen, each screen saved as a PNG. */
public class StartApp extends AppTest {
    /**
     * Calls idle() before drawing so that the picture reflects that work. The bitmap takes the
     * decor view's current size, and createBitmap throws if that width or height is 0.
     */
    public static void screen(Activity activity, String name) throws IOException {
        idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void splashOpensHomeWithItsFourButtons() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        screen(splash, "1-splash");

        Intent next = awaitStarted(splash, 10000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second call must return null within 1500 ms, so a repeated start of the home screen
        // fails here.
        assertNull("home opens only once", awaitStarted(splash, 1500));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        screen(home, "2-home");
        for (int id : new int[]{R.id.lay_poster, R.id.lay_template, R.id.lay_create_photos, R.id.btnRate}) {
            assertTrue(home.findViewById(id).isShown());
        }
    }
}
