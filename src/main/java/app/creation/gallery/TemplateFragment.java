package app.creation.gallery;

import a.b.i.a.n;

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

import app.util.AppUtils;
import c.c.a.g_2;
import c.c.a.l;
import c.c.a.p;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import app.creation.data.TemplateData;
import app.creation.data.TemplateDbHelper;
import app.creation.data.TemplateItem;
import photo.editor.thumbnailtubevideomaker.video.maker.R;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

/**
 * Lists the templates stored with type "USER" as a three-column grid of thumbnails.
 */
public class TemplateFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public ArrayList<TemplateItem> templates = new ArrayList<>();
    public TemplateAdapter adapter;

    public TemplateFragment() {
    }
    /**
     * Launches the poster editor on a user template. The "Temp_Type" extra matches the type the
     * list was loaded with.
     */
    public void openEditor(int pos_id,int position) {
        Intent intent = new Intent(f(), Editor_PosterActivity.class);
        intent.putExtra("pos_id", pos_id);
        intent.putExtra("cat_id", 0);
        intent.putExtra("loadUserFrame", false);
        intent.putExtra("Temp_Type", "USER");
        intent.putExtra("position", position);
        n host = this.u;
        // Throws instead of launching when the fragment is not attached.
        if (host == null) {
            throw new IllegalStateException(AppUtils.concat("Fragment ", this, " not attached to Activity"));
        }
        host.a(this, intent, 1124, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_template, container, false);
        Context context = f();
        TemplateDbHelper dbHelper = new TemplateDbHelper(context);

        templates = dbHelper.getTemplates("USER");
        recyclerView = rootView.findViewById(R.id.rv_mycreation);
        recyclerView.setLayoutManager(new LinearLayoutManager(f()));
        // This replaces the linear manager set just above, so the grid is what takes effect.
        recyclerView.setLayoutManager(new GridLayoutManager(f(), 3));
        adapter = new TemplateAdapter(f(), templates);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    public class TemplateAdapter extends RecyclerView.Adapter {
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
                g_2 requestBuilder;
                // "thumb" is checked first, so a path containing both words loads as a file.
                if (templates.get(i).thumbPath.toString().contains("thumb")) {
                    requestBuilder = l.b(context).a(new File(templates.get(i).thumbPath).getAbsoluteFile());
                    requestBuilder.a(0.1f);
                    requestBuilder.f();
                    requestBuilder.k = R.drawable.ic_no_image;
                    requestBuilder.l = R.drawable.ic_no_image;
                    requestBuilder.a(kenBurnsViewHolder.kenBurnsImage);
                } else if (templates.get(i).thumbPath.toString().contains("raw")) {
                    p requestManager = l.b(context);

                    // thumbPath may be a URI string. getPath() yields the file path without its
                    // scheme.
                    Uri parse = Uri.parse(templates.get(i).thumbPath);
                    String path = parse.getPath();
                    // getRawData returns null on any read failure. Reading .image then throws the
                    // NullPointerException handled below.
                    requestBuilder = requestManager.a(getRawData(new File(path)).image);
                    requestBuilder.a(0.1f);
                    requestBuilder.f();
                    requestBuilder.k = R.drawable.ic_no_image;
                    requestBuilder.l = R.drawable.ic_no_image;
                    requestBuilder.a(kenBurnsViewHolder.kenBurnsImage);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                kenBurnsViewHolder.kenBurnsImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_no_image));
            }

            kenBurnsViewHolder.kenBurnsImage.setOnClickListener(new TemplateClickListener(TemplateAdapter.this, i));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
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
     * Deserializes a TemplateData from the file. Returns null if the file is missing, unreadable,
     * or of an unknown class.
     */
    private TemplateData getRawData(File file) {
        TemplateData templateData = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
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
