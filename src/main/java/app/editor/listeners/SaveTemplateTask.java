/*
 * Runnable that saves the current design as a user template. It writes a thumbnail, fills a
 * TemplateItem from the activity's editor state, inserts it through TemplateDbHelper, and saves
 * the text layers under the returned id. The helper is closed if it was opened, and the progress
 * dialog is dismissed on every path.
 */
package app.editor.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import app.sticker.text.BitmapScaler;
import app.database.TemplateDbHelper;
import app.database.TemplateItem;
import photo.editor.thumbnailtubevideomaker.video.maker.postermaker.main.Editor_PosterActivity;

public class SaveTemplateTask implements Runnable {
    public final Editor_PosterActivity activity;
    public final Bitmap bitmap;
    public final ProgressDialog dialog;

    public SaveTemplateTask(Editor_PosterActivity activity, Bitmap data, ProgressDialog dialog) {
        this.activity = activity;
        this.bitmap = data;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        TemplateDbHelper tempDB = null;
        try {
            // With an empty ratio, the static background bitmap is also written to a temp file.
            // That path becomes tempPath, and it can also become the template name below.
            if (activity.ratio.equals("")) {
                activity.tempFilePath = AppUtils.saveTempBitmap(Editor_PosterActivity.backgroundBitmap);
            }
            // thumbnail at a third of the screen size
            String path = AppUtils.saveTempBitmap(activity, BitmapScaler.scale(bitmap,
                    (int) activity.screenWidth / 3, (int) activity.screenHeight / 3));
            // The thumbnail above is (int)screenWidth / 3 by (int)screenHeight / 3 using integer
            // division, so 1080x1920 gives 360x640. A null path skips the insert, so no template
            // row is created.
            if (path != null) {
                TemplateItem temp = new TemplateItem();
                temp.thumbPath = path;
                Log.e("profile....", "=====" + activity.profile);
                Log.e("temp_path", "=====" + activity.tempFilePath);
                Log.e("frame_Name", "======" + activity.profileParam);
                // The name comes from profile when catIdParam is 0, falling back to profileParam
                // if profile is null. Otherwise a non-empty profileParam wins, and failing that
                // the temp file path. For example, catIdParam 3 with profileParam "" gives
                // tempFilePath.
                if (activity.catIdParam == 0) {
                    if (activity.profile != null) {
                        temp.name = activity.profile;
                    } else {
                        temp.name = activity.profileParam;
                    }
                    Log.e("profile....1", "=====" + activity.profileParam);
                } else if (!activity.profileParam.equalsIgnoreCase("")) {
                    temp.name = activity.profileParam;
                    Log.e("frame_Name....", "======" + activity.profileParam);
                } else {
                    temp.name = activity.tempFilePath;
                    Log.e("temp_path.....", "=====" + activity.tempFilePath);
                }

                temp.ratio = activity.ratio;
                temp.profile = activity.profile;
                // tailsProgress is stored as a string, while the two seek bar values are read
                // straight from the bars' current progress.
                temp.tailsProgress = String.valueOf(Editor_PosterActivity.getTailsProgress(activity));
                temp.type = "USER";
                temp.tempPath = activity.tempFilePath;
                temp.hexColor = activity.hexColor;
                temp.bgName = activity.templateBgName;
                temp.pickSeekProgress = Editor_PosterActivity.getPickSeekBar(activity).getProgress();
                temp.tailsSeekProgress = Editor_PosterActivity.getTailsSeekBar(activity).getProgress();
                temp.menuMode = activity.menuMode;
                Context context = activity.getApplicationContext();
                tempDB = new TemplateDbHelper(context);
                // insert returns the new template id, and the text records written next are keyed
                // by it, so they must be saved after this call.
                int posId = tempDB.insert(temp);
                Editor_PosterActivity.saveTextInfosStatic(activity, posId, tempDB);
            } else {
                Toast.makeText(activity.getApplicationContext(), "hii", Toast.LENGTH_SHORT).show();
            }
            // The helper is closed here on success and again in each catch, so it is released
            // however the block ends.
            if (tempDB != null) {
                tempDB.close();
            }
        } catch (Exception e) {
            Log.i("testing", "Exception " + e.getMessage());
            e.printStackTrace();
            if (tempDB != null) {
                tempDB.close();
            }
        } catch (Throwable th) {
            if (tempDB != null) {
                tempDB.close();
            }
        }
        // This line runs for every outcome, including a null thumbnail path and any caught
        // failure.
        dialog.dismiss();
    }
}
