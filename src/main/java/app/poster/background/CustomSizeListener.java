package app.poster.background;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

/**
 * Opens the editor at a custom width and height typed into the dialog.
 */
public class CustomSizeListener implements View.OnClickListener {

    public final SelectBGActivity activity;
    public final Dialog dialog;
    public final EditText widthInput;
    public final EditText heightInput;

    public CustomSizeListener(SelectBGActivity activity, Dialog dialog, EditText widthInput, EditText heightInput) {
        this.activity = activity;
        this.dialog = dialog;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first; empty or non-numeric input then makes Integer.parseInt
        // throw NumberFormatException.
        this.dialog.dismiss();
        Log.e("WWWWW", "+++++++" + Integer.parseInt(this.widthInput.getText().toString()));
        Log.e("HHHHH", "+++++++" + Integer.parseInt(this.heightInput.getText().toString()));
        SelectBGActivity.launchEditor(this.activity, this.activity.calculateRatio(Integer.parseInt(this.widthInput.getText().toString()), Integer.parseInt(this.heightInput.getText().toString())));
    }
}
