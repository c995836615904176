/*
 * Subclasses the cropper library's view without adding behaviour, so layouts and code can use this
 * class; both constructors only pass their arguments through.
 */
package photo.editor.thumbnailtubevideomaker.video.maker.postermaker.crop;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The crop screens' crop view: the cropper library's view under the app's name.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
