/*
 * Shows a grid of stickers for one category named in the fragment arguments and reports taps to
 * the hosting activity. For the "img" category it decodes every file in one folder under the
 * public DCIM directory on a background task while a progress dialog blocks the screen. Decoded
 * bitmaps and their file paths are kept in matching order. StickerItemClickListener reads
 * categoryName, position, listener and stickerPaths from this fragment, so these must be set
 * before taps arrive.
 */
package app.sticker.grid;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class StickerGridFragment extends Fragment {
    public String categoryName;
    public GridView gridView;
    public StickerSelectListener listener;
    /**
     * Parsed from the "positionIs" argument and passed as the second value of every selection
     * callback.
     */
    public int position;
    public ArrayList<String> stickerNames = new ArrayList<>();
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Filled in step with bitmaps, so a grid index also picks the path of the image shown there.
     */
    public ArrayList<String> stickerPaths = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.item_frag, container, false);
        categoryName = getArguments().getString("categoryName");
        // The position arrives as a string, so a missing or non-numeric value throws
        // NumberFormatException here.
        position = Integer.parseInt(getArguments().getString("positionIs"));
        // The hosting activity must implement StickerSelectListener, or this cast throws
        // ClassCastException.
        listener = (StickerSelectListener) getActivity();
        getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        getActivity().getSharedPreferences("MY_PREFS_NAME",0).edit();

        gridView = rootView.findViewById(R.id.grid);

        if (categoryName.equals("img"))
        {

            stickerNames.clear();
            for (int i = 1; i <= 12; i++)
            {
                stickerNames.add("bh"+i);
            }
            // Cleared first because the fields outlive a recreated view, and reloading would
            // otherwise append duplicates.
            bitmaps.clear();
            stickerPaths.clear();
            StickerGridFragment.LoadStickersTask loadTask = new StickerGridFragment.LoadStickersTask();
            loadTask.execute(new String[]{""});

        }
        else {

         gridView.setAdapter(new StickerAdapter(getActivity(), categoryName, bitmaps));
        }


        gridView.setOnItemClickListener(new StickerItemClickListener(this));
        return rootView;
    }

    private class LoadStickersTask extends AsyncTask {
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the grid stays blocked until onPostExecute dismisses the dialog.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.plzwait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] params) {

            // If this folder does not exist, both lists stay empty and an empty grid is still
            // installed.
            File f= new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Thumbnail Maker Stickers/category1");

            if (f.exists()) {
                File[] files = f.listFiles();

                int len = f.listFiles().length;

                for (int i = 0; i < len; i++) {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // A sample size above 1 makes the decoder return a smaller bitmap than the
                    // file, cutting memory per sticker.
                    bmOptions.inSampleSize = 5;
                    // A file that fails to decode still adds a null bitmap, so index i stays
                    // aligned with its path.
                    bitmaps.add(BitmapFactory.decodeFile(files[i].getAbsolutePath(), bmOptions));
                    stickerPaths.add(files[i].getAbsolutePath());
                }
            }
            // Always true, so onPostExecute always installs the adapter.
            return true;
        }

        @Override
        public void onPostExecute(Object result) {

            Boolean stickersLoaded = (Boolean) result;
            super.onPostExecute(stickersLoaded);
            // Runs on the UI thread after the loop ends, so the adapter sees the fully filled
            // lists.
            if (stickersLoaded)
                gridView.setAdapter(new StickerAdapter(getActivity(), categoryName,bitmaps));
            progressDialog.dismiss();
        }
    }

}
