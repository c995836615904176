/*
 * Lists the saved images in the DCIM "Tube Banner Maker" folder as one-column rows, each with
 * zoom, share and delete actions. onCreateView and refreshCreations both clear the static
 * imagePaths list, rescan the folder with collectImages, show or hide the empty view, and set a
 * new CreationAdapter over that same list. Each row action is a listener in this package that
 * holds the adapter and the row position. A listener reaches this fragment through the adapter's
 * fragment field; for example, delete calls refreshCreations. The share listeners use
 * isAppInstalled to check for their target app before sending.
 */
package app.creation.gallery;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import common.util.AppUtils;
import photo.editor.thumbnailtubevideomaker.video.maker.R;

public class CreationFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Static, so the list is shared by every instance of this fragment. Each CreationAdapter
     * stores this same reference, so clearing or refilling the list changes what the adapter
     * reports.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public CreationAdapter adapter;
    public LinearLayout emptyView;

    public CreationFragment() {
    }

    /**
     * Static entry point so the share listeners can run the package check on a given fragment
     * instance.
     */
    public static boolean isAppInstalled(CreationFragment creationFragment, Context context, String packageName) {
        return creationFragment.hasPackage(context, packageName);
    }
    /**
     * Repeats onCreateView's scan and adapter setup after a delete. It needs rootView and
     * emptyView from onCreateView. If they are still null, the NullPointerException is caught
     * below and the remaining steps are skipped.
     */
    public void refreshCreations(){

        try {
            // collectImages only appends, so the list must be emptied first or every file would
            // appear twice.
            CreationFragment.imagePaths.clear();
            // String.valueOf on the File gives its path string.
            final String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
            File file = new File(path + "/Tube Banner Maker/");
            collectImages(file);
            if (imagePaths.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            recyclerView = rootView.findViewById(R.id.rv_mycreation);
            recyclerView.setHasFixedSize(true);
            // A grid with a span count of 1 shows one row per image.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

            adapter = new CreationAdapter(getActivity(), imagePaths);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_image, container, false);
        emptyView = rootView.findViewById(R.id.noimage);
        imagePaths.clear();
        final String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        File file = new File(path + "/Tube Banner Maker/");
        collectImages(file);
        if (imagePaths.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        recyclerView = rootView.findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter = new CreationAdapter(getActivity(), imagePaths);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Scans only the top level of the directory. If listFiles returns null (the folder is missing,
     * is not a directory, or cannot be read), it prints "Empty Folder" and leaves the list as it
     * is. A file is kept only if it is larger than 1024 bytes and its path contains ".jpg", ".png"
     * or ".jpeg". This is a case-sensitive substring test, so "A.JPG" is skipped and "a.jpg.bak"
     * is kept.
     */
    public final void collectImages(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            // Walks from the last entry to the first; the order does not matter because the list
            // is sorted afterwards.
            for (int i = files.length; --i >= 0; ) {
                String path = files[i].toString();
                File imageFile = new File(path);
                String prefix = "";
                Log.d(prefix + imageFile.length(), prefix + imageFile.length());
                // The check is at or below, so a file of exactly 1024 bytes is skipped and only
                // logged.
                if (imageFile.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (imageFile.toString().contains(".jpg") || imageFile.toString().contains(".png") || imageFile.toString().contains(".jpeg")) {
                    imagePaths.add(path);
                }
                System.out.println(path);
            }
            // Sorting ascending then reversing gives descending string order over the whole path.
            // For example, "img_10.jpg" and "img_2.jpg" become img_2 then img_10, because '2'
            // sorts after '1'.
            Collections.sort(imagePaths);
            Collections.reverse(imagePaths);
            return;
        }
        System.out.println("Empty Folder");
    }


    /**
     * getPackageInfo throws NameNotFoundException when no package with that name is installed,
     * which this method turns into false.
     */
    public final boolean hasPackage(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Binds each image path to a row showing the picture, the file name, a readable size and the
     * action buttons.
     */
    class CreationAdapter extends RecyclerView.Adapter {
        public ArrayList<String> imagePaths;
        public Context context;
        /**
         * 1048576 is 1024 * 1024.
         */
        public long mebibyteSize = 1048576;
        public long kibibyteSize = 1024;
        /**
         * Formats with at most two decimals and drops trailing zeros, so 2.50 prints as "2.5".
         */
        public DecimalFormat sizeFormat = new DecimalFormat("#.##");
        public ArrayList<String> selectedPaths = new ArrayList<>();
        // owning fragment, reached by the item click listeners
        public final CreationFragment fragment = CreationFragment.this;

        public class CreationViewHolder extends RecyclerView.ViewHolder {
            public ImageView instagramButton;
            public ImageView deleteButton;
            public ImageView whatsAppButton;
            public ImageView shareButton;
            public ImageView imageView;
            public TextView sizeText;
            public TextView nameText;
            public ImageView facebookButton;

            public CreationViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.iv_creationimage);
                shareButton = view.findViewById(R.id.imgShare);
                whatsAppButton = view.findViewById(R.id.imgWhats);
                instagramButton = view.findViewById(R.id.imgInsta);
                facebookButton = view.findViewById(R.id.imgFb);
                deleteButton = view.findViewById(R.id.imgDelete);
                sizeText = view.findViewById(R.id.img_size);
                nameText = view.findViewById(R.id.txtTitle);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Only CreationViewHolder is created by onCreateViewHolder, so this cast always holds.
            CreationViewHolder holder = (CreationViewHolder) viewHolder;
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            holder.imageView.setImageURI(Uri.parse(imagePaths.get(i)));

            // Each listener captures the position at bind time and indexes the shared list with it
            // when clicked.
            holder.imageView.setOnClickListener(new ImageZoomListener(CreationAdapter.this, i));
            holder.shareButton.setOnClickListener(new ShareClickListener(CreationAdapter.this, i));
            holder.deleteButton.setOnClickListener(new DeleteClickListener(CreationAdapter.this, i));
            holder.whatsAppButton.setOnClickListener(new WhatsAppShareListener(CreationAdapter.this, i));
            holder.facebookButton.setOnClickListener(new FacebookShareListener(CreationAdapter.this, i));
            holder.instagramButton.setOnClickListener(new InstagramShareListener(CreationAdapter.this, i));
            holder.nameText.setText("Name  :  " + new File(imagePaths.get(i)).getName());

            File mFile = new File(imagePaths.get(i));
            // A path that no longer names a regular file, for example one deleted after the scan,
            // keeps its row with no size.
            if (!mFile.isFile()) {
                holder.sizeText.setText("Size  :  ");
                return;
            }
            // Worked example: 2,500,000 bytes is more than 1,048,576, and 2500000 / 1048576 gives
            // "2.38 MiB". 5,000 bytes gives 5000 / 1024, which is "4.88 KiB". The tests are
            // strict, so exactly 1,048,576 bytes shows as "1024 KiB".
            final double mSize = mFile.length();
            String mResult;
            if (mSize > mebibyteSize) {
                mResult = sizeFormat.format(mSize / mebibyteSize) + " MiB";
            } else if (mSize > kibibyteSize) {
                mResult = sizeFormat.format(mSize / kibibyteSize) + " KiB";
            } else {
                mResult = sizeFormat.format(mSize) + " B";
            }
            holder.sizeText.setText("Size  :  " + mResult);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each row is built from the mycreation_item layout through AppUtils.inflate.
            return new CreationViewHolder(AppUtils.inflate(viewGroup, R.layout.mycreation_item, viewGroup, false));
        }

        public CreationAdapter(Context context, ArrayList<String> imagePaths) {
            this.context = context;
            // Stores the caller's list itself, not a copy, so rows follow later changes to the
            // list.
            this.imagePaths = imagePaths;
            new SparseBooleanArray(selectedPaths.size());
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's current size.
            return  imagePaths.size() ;
        }

    }
}
