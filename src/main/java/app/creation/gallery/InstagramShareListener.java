/*
 * Shares a row's image with Instagram. The intent carries the image's FileProvider URI and a
 * caption made of the app name plus a store link built from this app's package name. If Instagram
 * is not installed, a toast is shown instead.
 */
package app.creation.gallery;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class InstagramShareListener implements View.OnClickListener {

    public final CreationFragment.CreationAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // The URI is built before the install check, with the same provider authority as the other
        // share listeners.
        Uri uri =  FileProvider.getUriForFile(adapter.context, "photo.editor.thumbnailtubevideomaker.video.maker.provider", new File(adapter.imagePaths.get(position)));
        if (CreationFragment.isAppInstalled(adapter.fragment, adapter.context, "com.instagram.android")) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // The app name comes from the fragment's resources, and the package name is appended
            // to the store URL.
            share.putExtra(Intent.EXTRA_TEXT,  adapter.fragment.getResources().getString(R.string.app_name) + " Create By Example Studio :  https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setPackage("com.instagram.android");
            adapter.fragment.startActivity(share);
            return;
        }
        Toast.makeText(adapter.context, "Instagram app is not installed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the adapter and the position the row had when it was bound.
     */
    public InstagramShareListener(CreationFragment.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
