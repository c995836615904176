/*
 * Turns a tap on a background thumbnail into a drawable name, looks up that drawable's resource id
 * and hands it to showPickedBackground.
 */
package app.editor.listeners;

import android.content.res.Resources;
import android.view.View;

import app.adapter.RecyclerTouchListener.OnItemClickListener;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class EditorBackgroundItemListener implements OnItemClickListener {
    public final Editor_PosterActivity activity;

    public EditorBackgroundItemListener(Editor_PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // bgMode picks the name family and the matching menuMode. Position is zero-based, so
        // position 0 gives water_color_1 in mode 2, blur_1 in mode 3, and o1 in any other mode.
        if (activity.bgMode == 2) {
            activity.menuMode = 2;
            activity.templateBgName = "water_color_" + (position + 1);
        } else if (activity.bgMode == 3) {
            activity.menuMode = 3;
            activity.templateBgName = "blur_" + (position + 1);
        } else {
            activity.menuMode = 1;
            activity.templateBgName = "o" + (position + 1);
        }
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when no drawable has that name, and that 0 is passed on
        // unchanged.
        final int resourceId = resources.getIdentifier(activity.templateBgName, "drawable", activity.getPackageName());
        Editor_PosterActivity.showPickedBackground(activity, resourceId);
    }
}
