/*
 * Click handler for a creation's share button. It turns the file at imagePaths[position] into a
 * content URI through the FileProvider, wraps it in an ACTION_SEND intent and starts a chooser
 * from the adapter's fragment.
 */
package app.creation.gallery;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

/**
 * Shares one creation through the FileProvider, in a chooser.
 */
public class ShareClickListener implements View.OnClickListener {
    public final CreationFragment.CreationAdapter adapter;
    public final int position;

    public ShareClickListener(CreationFragment.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The authority must match a provider declared in the manifest, and the file must lie in a
        // path that provider exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(adapter.context, "photo.editor.thumbnailtubevideomaker.video.maker.provider", new File(adapter.imagePaths.get(position)));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen in the chooser read the content URI, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        adapter.fragment.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
