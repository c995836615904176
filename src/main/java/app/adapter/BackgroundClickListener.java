/*
 * Handles a tap on one background image in a SubListAdapter list by passing that image's URL to
 * the activity that hosts the list. The adapter's style picks the path: with style 1 a
 * SelectBGActivity closes its ratio dialog and loads the image; with any other style a
 * SelectOtherBGActivity closes its category dialog and returns the URL.
 */
package app.adapter;

import android.view.View;

import photo.editor.thumbnailtubevideomaker.video.maker.model.BackgroundImage;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectOtherBGActivity;

public class BackgroundClickListener implements View.OnClickListener {

    public final SubListAdapter adapter;
    public final BackgroundImage backgroundImage;

    @Override
    public void onClick(View view) {

        // If the context is not the activity this style expects, the cast throws, and the catch
        // below ends the click before any dialog is closed.
        try {
            if (adapter.style == 1) {
                SelectBGActivity activity = (SelectBGActivity) adapter.context;
                activity.dismissRatioDialog();
                activity.loadBackgroundImage("" + backgroundImage.getImage_url());
            } else {
                SelectOtherBGActivity activity = (SelectOtherBGActivity) adapter.context;
                activity.dismissCategoryDialog();
                activity.returnWithProfile("" + backgroundImage.getImage_url());
            }

        } catch (Exception e) {
            e.toString();
        }
    }

    public BackgroundClickListener(SubListAdapter adapter, BackgroundImage backgroundImage) {
        this.adapter = adapter;
        this.backgroundImage = backgroundImage;
    }
}
