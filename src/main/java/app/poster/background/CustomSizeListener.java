/*
 * Click handler for a dialog with width and height fields: it checks both texts, closes the
 * dialog, and passes the parsed numbers through calculateRatio to SelectBGActivity.launchEditor.
 */
package app.poster.background;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.newClass.SelectBGActivity;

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
        // A width or height that is empty or not a positive int keeps the dialog open.
        if (!this.widthInput.getText().toString().matches("0*[1-9]\\d{0,8}") || !this.heightInput.getText().toString().matches("0*[1-9]\\d{0,8}")) {
            return;
        }
        this.dialog.dismiss();
        Log.e("WWWWW", "+++++++" + Integer.parseInt(this.widthInput.getText().toString()));
        Log.e("HHHHH", "+++++++" + Integer.parseInt(this.heightInput.getText().toString()));
        // The check allows any number of leading zeros and at most nine significant digits, so
        // parseInt cannot overflow: "0042" parses to 42, 999999999 fits in an int, and a tenth
        // significant digit fails the check.
        SelectBGActivity.launchEditor(this.activity, this.activity.calculateRatio(Integer.parseInt(this.widthInput.getText().toString()), Integer.parseInt(this.heightInput.getText().toString())));
    }
}
