/*
 * Opens a full-screen dialog with no title that shows a row's image enlarged. The image is drawn
 * as a centred square whose side equals the screen width.
 */
package app.creation.gallery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class ImageZoomListener implements View.OnClickListener {

    public final CreationFragment.CreationAdapter adapter;
    public final int position;

    public ImageZoomListener(CreationFragment.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog builder = new Dialog(adapter.context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // A ColorDrawable with color 0 is fully transparent, so only the content layout is visible
        // behind the image.
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Sets the dialog's enter and exit animations from the DialogAnimation_ style.
        builder.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.cancel();
        builder.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        builder.setContentView(R.layout.creationzoom);
        ImageView imageView = builder.findViewById(R.id.iv_creationzoom);
        // Width and height both use the context's screen width in pixels, giving a square; on a
        // 1080-pixel-wide screen the image is 1080 by 1080.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(adapter.context.getResources().getDisplayMetrics().widthPixels, adapter.context.getResources().getDisplayMetrics().widthPixels, Gravity.CENTER);

        imageView.setLayoutParams(layout);
        // The raw file path is parsed as a URI and loaded directly into the view.
        imageView.setImageURI(Uri.parse(adapter.imagePaths.get(position)));
        builder.show();
    }
}
