/*
 * OK-button handler of the save confirmation alert. When the activity's tempType is non-empty, it
 * sets isChanged in preferences and deletes the rows for posId from three template tables; in
 * every case it then dismisses the dialog.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.TemplateDbHelper;

public class DeleteTemplateListener implements DialogInterface.OnClickListener {
    public final SaveConfirmListener parent;

    public DeleteTemplateListener(SaveConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!parent.activity.tempType.equals("")) {
            parent.activity.prefsEditor.putBoolean("isChanged", true);
            // commit() writes the flag synchronously, before any database work starts.
            parent.activity.prefsEditor.commit();
            SQLiteDatabase db;
            SQLiteOpenHelper templateDBHelper = new TemplateDbHelper(parent.activity);
            int posId = parent.activity.posId;

            try {
                db = templateDBHelper.getWritableDatabase();

                String selection1 = "DELETE FROM TEMPLATES2 WHERE TEMPLATE_ID='" + posId + "'";
                String selection2 = "DELETE FROM COMPONENT_INFO WHERE TEMPLATE_ID='" + posId + "'";
                String selection3 = "DELETE FROM TEXT_INFO WHERE TEMPLATE_ID='" + posId + "'";
                // The three statements run one by one with no transaction around them. A failure
                // partway leaves the earlier deletions in place, and the exception is only
                // printed.
                db.execSQL(selection1);
                db.execSQL(selection2);
                db.execSQL(selection3);
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
