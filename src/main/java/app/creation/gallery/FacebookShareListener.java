/*
 * Shares a row's image with Facebook. It first builds a content URI for the file through
 * FileProvider, using the app's provider authority. It then sends an ACTION_SEND image/jpeg intent
 * to the main Facebook app if it is installed, otherwise to Facebook Lite, and shows a toast if
 * neither is installed.
 */
package app.creation.gallery;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class FacebookShareListener implements View.OnClickListener {

    public final CreationFragment.CreationAdapter adapter;
    public final int position;

    public FacebookShareListener(CreationFragment.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The URI is built before the install checks. FileProvider throws IllegalArgumentException
        // if the file lies outside the paths configured for that authority.
        Uri uri =  FileProvider.getUriForFile(adapter.context, "photo.editor.thumbnailtubevideomaker.video.maker.provider", new File(adapter.imagePaths.get(position)));
        if (CreationFragment.isAppInstalled(adapter.fragment,adapter.context, "com.facebook.katana")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // NEW_TASK lets the target app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/jpeg");
            String packageName = "com.facebook.katana";
            // setPackage sends the intent straight to this app without showing a chooser.
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            adapter.fragment.startActivity(intent);
            // Returning here skips the fallback and the toast.
            return;
        } else if (CreationFragment.isAppInstalled(adapter.fragment, adapter.context, "com.facebook.lite")) {
            Intent intent2 = new Intent(Intent.ACTION_SEND);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setType("image/jpeg");
            String litePackageName = "com.facebook.lite";
            intent2.setPackage(litePackageName);
            intent2.putExtra(Intent.EXTRA_STREAM, uri);
            adapter.fragment.startActivity(intent2);
            return;
        }
        Toast.makeText(adapter.context, "Facebook app is not installed", Toast.LENGTH_SHORT).show();
    }
}
