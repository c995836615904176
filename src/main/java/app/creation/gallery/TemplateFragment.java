/*
 * Shows the templates returned by TemplateDbHelper for "USER" in a three-column grid and opens
 * Editor_PosterActivity when one is tapped. The list is read from the helper once per
 * onCreateView. Thumbnails are loaded with Glide in one of two ways. A thumbPath containing
 * "thumb" is loaded as an image file. A path containing "raw" is first deserialized into a
 * TemplateData by getRawData, and its image field is loaded instead.
 */
package app.creation.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import app.creation.data.TemplateData;
import app.database.TemplateDbHelper;
import app.database.TemplateItem;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class TemplateFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Replaced as a whole in onCreateView by the list from the database helper.
     */
    public ArrayList<TemplateItem> templates = new ArrayList<>();
    public TemplateAdapter adapter;

    public TemplateFragment() {
    }
    /**
     * Starts the editor with the template id as "pos_id" and the list index as "position". The
     * other extras are fixed values. The result comes back to this fragment under request code
     * 1124.
     */
    public void openEditor(int pos_id,int position) {
        Intent intent = new Intent(getActivity(), Editor_PosterActivity.class);
        intent.putExtra("pos_id", pos_id);
        intent.putExtra("cat_id", 0);
        intent.putExtra("loadUserFrame", false);
        intent.putExtra("Temp_Type", "USER");
        intent.putExtra("position", position);
        startActivityForResult(intent, 1124);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_template, container, false);
        Context context = getActivity();
        TemplateDbHelper dbHelper = new TemplateDbHelper(context);

        // Uses the same "USER" string that openEditor sends as "Temp_Type".
        templates = dbHelper.getTemplates("USER");
        recyclerView = rootView.findViewById(R.id.rv_mycreation);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the last layout manager set takes effect, so the list shows as a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new TemplateAdapter(getActivity(), templates);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    public class TemplateAdapter extends RecyclerView.Adapter {
        /**
         * This empty default is replaced by the list passed to the constructor.
         */
        public ArrayList<TemplateItem> templates = new ArrayList<>();
        public Context context;
        // owning fragment, reached by the item click listener
        public final TemplateFragment fragment = TemplateFragment.this;

        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            public ImageView kenBurnsImage;

            public TemplateViewHolder(View view) {
                super(view);
                kenBurnsImage = view.findViewById(R.id.kenBurnsView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            TemplateViewHolder kenBurnsViewHolder = (TemplateViewHolder) viewHolder;
            try {
                DrawableTypeRequest requestBuilder;
                // The "thumb" test runs first, so a path containing both words loads as a plain
                // file. A path containing neither loads nothing and leaves the view's current
                // image unchanged.
                if (templates.get(i).thumbPath.toString().contains("thumb")) {
                    requestBuilder = Glide.with(context).load(new File(templates.get(i).thumbPath).getAbsoluteFile());
                    // Glide first shows a copy at one tenth of full size while the full image
                    // loads.
                    requestBuilder.thumbnail(0.1f);
                    requestBuilder.dontAnimate();
                    // ic_no_image shows while loading and also if the load fails.
                    requestBuilder.placeholder(R.drawable.ic_no_image);
                    requestBuilder.error(R.drawable.ic_no_image);
                    requestBuilder.into(kenBurnsViewHolder.kenBurnsImage);
                } else if (templates.get(i).thumbPath.toString().contains("raw")) {
                    RequestManager requestManager = Glide.with(context);

                    Uri parse = Uri.parse(templates.get(i).thumbPath);
                    String path = parse.getPath();
                    // If getRawData returns null, reading .image throws a NullPointerException,
                    // which is caught below.
                    requestBuilder = requestManager.load(getRawData(new File(path)).image);
                    requestBuilder.thumbnail(0.1f);
                    requestBuilder.dontAnimate();
                    requestBuilder.placeholder(R.drawable.ic_no_image);
                    requestBuilder.error(R.drawable.ic_no_image);
                    requestBuilder.into(kenBurnsViewHolder.kenBurnsImage);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                // Also covers a null thumbPath, which throws at the first contains check.
                kenBurnsViewHolder.kenBurnsImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_no_image));
            }

            // Set outside the try block so the tile stays clickable even when its thumbnail fails
            // to load.
            kenBurnsViewHolder.kenBurnsImage.setOnClickListener(new TemplateClickListener(TemplateAdapter.this, i));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each tile is inflated from item_pos_list without attaching it, so RecyclerView can
            // add it itself.
            return new TemplateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pos_list, viewGroup, false));
        }

        public TemplateAdapter(Context context, ArrayList<TemplateItem> templates) {
            this.context = context;
            this.templates = templates;

        }

        @Override
        public int getItemCount() {
            return templates.size();
        }

    }

    /**
     * Reads one serialized object from the file with Java serialization and casts it to
     * TemplateData. It returns null on a missing file, a read error or an unknown class. An object
     * of another class throws ClassCastException, which is not caught here. The try-with-resources
     * block closes both streams.
     */
    private TemplateData getRawData(File file) {
        TemplateData templateData = null;
        try (FileInputStream fileInputStream = new FileInputStream(file);
             ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
            templateData = (TemplateData) objectInputStream.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return templateData;

    }
}
