/*
 * Shares a row's image with WhatsApp. The intent carries the image's FileProvider URI and a
 * caption made of the app name plus a store link built from this app's package name. If WhatsApp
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

public class WhatsAppShareListener implements View.OnClickListener {

    public final CreationFragment.CreationAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // The URI is built before the install check, so FileProvider path errors can occur even
        // when WhatsApp is absent.
        Uri uri = FileProvider.getUriForFile(adapter.context, "photo.editor.thumbnailtubevideomaker.video.maker.provider", new File(adapter.imagePaths.get(position)));
        if (CreationFragment.isAppInstalled(adapter.fragment, adapter.context, "com.whatsapp")) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, adapter.fragment.getResources().getString(R.string.app_name) + " Create By Example Studio :  https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // setPackage sends the intent straight to WhatsApp without showing a chooser.
            sharingIntent.setPackage("com.whatsapp");
            adapter.fragment.startActivity(sharingIntent);
            // Returning here skips the not-installed toast.
            return;
        }
        Toast.makeText(adapter.context, "Whatsapp app is not installed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the adapter and the position the row had when it was bound; both are used by onClick.
     */
    public WhatsAppShareListener(CreationFragment.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
