/*
 * Fragment with one static list of bitmaps, shared by every instance and by any code that reads
 * it.
 */
package app.editor.listeners;

import android.app.Fragment;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class BitmapHolderFragment extends Fragment {
    public static ArrayList<Bitmap> bitmaps = new ArrayList<>();
}
