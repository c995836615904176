/*
 * Click handler for a template tile. It passes the tapped template's templateId and its list
 * position to the owning fragment's openEditor.
 */
package app.creation.gallery;

import android.view.View;

public class TemplateClickListener implements View.OnClickListener {

    public final TemplateFragment.TemplateAdapter adapter;
    public final int position;

    public TemplateClickListener(TemplateFragment.TemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The position indexes the adapter's templates list as it was when the tile was bound.
        adapter.fragment.openEditor(adapter.templates.get(position).templateId,position);
    }
}
