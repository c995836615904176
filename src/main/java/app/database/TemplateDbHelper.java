/*
 * Stores designs in SQLite and reads them back. A design is saved by insert. The TEMPLATE_ID it
 * returns then keys each insertText and insertComponent call, so insert must run first. Reading
 * works the same way: getTemplates gives the ids for getTextInfos and getComponentInfos. place
 * builds the geometry columns both child tables share, and rows returns either table's rows for
 * one design in ORDER_NO order.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import photo.editor.thumbnailtubevideomaker.video.maker.model.ComponentInfo;
import photo.editor.thumbnailtubevideomaker.video.maker.model.TextInfo;

/**
 * The saved designs: TEMPLATES2 (one row a design), TEXT_INFO and COMPONENT_INFO (its texts and
 * stickers, keyed by TEMPLATE_ID).
 */
public class TemplateDbHelper extends SQLiteOpenHelper {
    /**
     * Column names in the same order as the TemplateItem fields listed in insert. The two must
     * stay index-aligned, or values go into the wrong columns.
     */
    public static final String[] TEMPLATE_COLUMNS = {"THUMB_PATH", "NAME", "RATIO", "PROFILE", "TAILS_PROGRESS", "TYPE", "TEMP_PATH", "HEX_COLOR", "BG_NAME", "PICK_SEEK", "TAILS_SEEK", "MENU_MODE"};

    public TemplateDbHelper(Context context) {
        // templates.db at schema version 1. SQLiteOpenHelper calls onCreate only when the file
        // doesn't exist yet, so editing onCreate alone leaves databases already on a device as
        // they were.
        super(context, "templates.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so ids grow in saving order, which the sort in
        // getTemplates relies on.
        db.execSQL("CREATE TABLE TEMPLATES2 (TEMPLATE_ID INTEGER PRIMARY KEY AUTOINCREMENT, THUMB_PATH TEXT, NAME TEXT, RATIO TEXT, PROFILE TEXT, TAILS_PROGRESS TEXT, TYPE TEXT, TEMP_PATH TEXT, HEX_COLOR TEXT, BG_NAME TEXT, PICK_SEEK INTEGER, TAILS_SEEK INTEGER, MENU_MODE INTEGER)");
        // Child rows point at their design only through the plain TEMPLATE_ID column, with no
        // foreign key.
        db.execSQL("CREATE TABLE TEXT_INFO (TEXT_ID INTEGER PRIMARY KEY AUTOINCREMENT, TEMPLATE_ID INTEGER, TEXT TEXT, FONT_NAME TEXT, TEXT_COLOR INTEGER, TEXT_ALPHA INTEGER, SHADOW_COLOR INTEGER, SHADOW_PROG INTEGER, STROKE_COLOR INTEGER, BG_DRAWABLE TEXT, BG_COLOR INTEGER, BG_ALPHA INTEGER, POS_X REAL, POS_Y REAL, WIDTH INTEGER, HEIGHT INTEGER, ROTATION REAL, ORDER_NO INTEGER)");
        db.execSQL("CREATE TABLE COMPONENT_INFO (COMP_ID INTEGER PRIMARY KEY AUTOINCREMENT, TEMPLATE_ID INTEGER, STICKER_PATH TEXT, POS_X REAL, POS_Y REAL, WIDTH INTEGER, HEIGHT INTEGER, ROTATION REAL, ORDER_NO INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a design; returns its new TEMPLATE_ID. */
    public int insert(TemplateItem item) {
        Object[] values = {item.thumbPath, item.name, item.ratio, item.profile, item.tailsProgress, item.type, item.tempPath, item.hexColor, item.bgName, item.pickSeekProgress, item.tailsSeekProgress, item.menuMode};
        ContentValues row = new ContentValues();
        // Every value goes in as its String.valueOf text, so a null becomes the text "null".
        // SQLite turns numeric text in the INTEGER columns back into integers by column affinity:
        // pickSeekProgress 40 is stored as "40" and read back as 40.
        for (int i = 0; i < values.length; i++) {
            row.put(TEMPLATE_COLUMNS[i], String.valueOf(values[i]));
        }
        // SQLiteDatabase.insert returns the new row id as a long, or -1 on failure; the cast
        // passes -1 on unchanged.
        return (int) getWritableDatabase().insert("TEMPLATES2", null, row);
    }

    /** The designs of one type, oldest first. */
    public ArrayList<TemplateItem> getTemplates(String type) {
        ArrayList<TemplateItem> items = new ArrayList<>();
        // Matches TYPE exactly, and ordering by TEMPLATE_ID gives saving order. A type with no
        // rows gives an empty list.
        Cursor c = getReadableDatabase().query("TEMPLATES2", null, "TYPE = ?", new String[]{type}, null, null, "TEMPLATE_ID");
        while (c.moveToNext()) {
            TemplateItem item = new TemplateItem();
            // Columns are looked up by name, so their order in the table doesn't matter here.
            item.templateId = c.getInt(c.getColumnIndex("TEMPLATE_ID"));
            item.thumbPath = c.getString(c.getColumnIndex("THUMB_PATH"));
            item.name = c.getString(c.getColumnIndex("NAME"));
            item.ratio = c.getString(c.getColumnIndex("RATIO"));
            item.profile = c.getString(c.getColumnIndex("PROFILE"));
            item.tailsProgress = c.getString(c.getColumnIndex("TAILS_PROGRESS"));
            item.type = c.getString(c.getColumnIndex("TYPE"));
            item.tempPath = c.getString(c.getColumnIndex("TEMP_PATH"));
            item.hexColor = c.getString(c.getColumnIndex("HEX_COLOR"));
            item.bgName = c.getString(c.getColumnIndex("BG_NAME"));
            item.pickSeekProgress = c.getInt(c.getColumnIndex("PICK_SEEK"));
            item.tailsSeekProgress = c.getInt(c.getColumnIndex("TAILS_SEEK"));
            item.menuMode = c.getInt(c.getColumnIndex("MENU_MODE"));
            items.add(item);
        }
        // The cursor is closed before returning; the list keeps only the values copied out of it.
        c.close();
        return items;
    }

    /** Stores one text of design templateId, at place order of its stack. */
    public void insertText(int templateId, TextInfo t, int order) {
        // place fills TEMPLATE_ID, the geometry and ORDER_NO, and the text-only columns are added
        // to the same row.
        ContentValues row = place(templateId, t.posX, t.posY, t.width, t.height, t.rotation, order);
        row.put("TEXT", t.text);
        row.put("FONT_NAME", t.fontName);
        row.put("TEXT_COLOR", t.textColor);
        row.put("TEXT_ALPHA", t.textAlpha);
        row.put("SHADOW_COLOR", t.shadowColor);
        row.put("SHADOW_PROG", t.shadowProg);
        row.put("STROKE_COLOR", t.strokeColor);
        row.put("BG_DRAWABLE", t.bgDrawable);
        row.put("BG_COLOR", t.bgColor);
        row.put("BG_ALPHA", t.bgAlpha);
        getWritableDatabase().insert("TEXT_INFO", null, row);
    }

    /** Stores one sticker of design templateId, at place order of its stack. */
    public void insertComponent(int templateId, ComponentInfo ci, int order) {
        ContentValues row = place(templateId, ci.posX, ci.posY, ci.width, ci.height, ci.rotation, order);
        row.put("STICKER_PATH", ci.stickerPath);
        getWritableDatabase().insert("COMPONENT_INFO", null, row);
    }

    /**
     * Shared by insertText and insertComponent, since both tables name these seven columns the
     * same way.
     */
    static ContentValues place(int templateId, float x, float y, int w, int h, float rotation, int order) {
        ContentValues row = new ContentValues();
        row.put("TEMPLATE_ID", templateId);
        row.put("POS_X", x);
        row.put("POS_Y", y);
        row.put("WIDTH", w);
        row.put("HEIGHT", h);
        row.put("ROTATION", rotation);
        row.put("ORDER_NO", order);
        return row;
    }

    /** The texts of design templateId, bottom first. */
    public ArrayList<TextInfo> getTextInfos(int templateId) {
        ArrayList<TextInfo> items = new ArrayList<>();
        // Rows come sorted by ORDER_NO ascending, which is the stacking order given at insert.
        Cursor c = rows("TEXT_INFO", templateId);
        while (c.moveToNext()) {
            TextInfo t = new TextInfo();
            t.text = c.getString(c.getColumnIndex("TEXT"));
            t.fontName = c.getString(c.getColumnIndex("FONT_NAME"));
            t.textColor = c.getInt(c.getColumnIndex("TEXT_COLOR"));
            t.textAlpha = c.getInt(c.getColumnIndex("TEXT_ALPHA"));
            t.shadowColor = c.getInt(c.getColumnIndex("SHADOW_COLOR"));
            t.shadowProg = c.getInt(c.getColumnIndex("SHADOW_PROG"));
            t.strokeColor = c.getInt(c.getColumnIndex("STROKE_COLOR"));
            t.bgDrawable = c.getString(c.getColumnIndex("BG_DRAWABLE"));
            t.bgColor = c.getInt(c.getColumnIndex("BG_COLOR"));
            t.bgAlpha = c.getInt(c.getColumnIndex("BG_ALPHA"));
            t.posX = c.getFloat(c.getColumnIndex("POS_X"));
            t.posY = c.getFloat(c.getColumnIndex("POS_Y"));
            t.width = c.getInt(c.getColumnIndex("WIDTH"));
            t.height = c.getInt(c.getColumnIndex("HEIGHT"));
            t.rotation = c.getFloat(c.getColumnIndex("ROTATION"));
            // order is read back so the caller can restore the stacking; the TEXT_ID key is not
            // read.
            t.order = c.getInt(c.getColumnIndex("ORDER_NO"));
            items.add(t);
        }
        c.close();
        return items;
    }

    /** The stickers of design templateId, bottom first. */
    public ArrayList<ComponentInfo> getComponentInfos(int templateId) {
        ArrayList<ComponentInfo> items = new ArrayList<>();
        Cursor c = rows("COMPONENT_INFO", templateId);
        while (c.moveToNext()) {
            ComponentInfo ci = new ComponentInfo();
            ci.stickerPath = c.getString(c.getColumnIndex("STICKER_PATH"));
            ci.posX = c.getFloat(c.getColumnIndex("POS_X"));
            ci.posY = c.getFloat(c.getColumnIndex("POS_Y"));
            ci.width = c.getInt(c.getColumnIndex("WIDTH"));
            ci.height = c.getInt(c.getColumnIndex("HEIGHT"));
            ci.rotation = c.getFloat(c.getColumnIndex("ROTATION"));
            ci.order = c.getInt(c.getColumnIndex("ORDER_NO"));
            items.add(ci);
        }
        c.close();
        return items;
    }

    Cursor rows(String table, int templateId) {
        // templateId is bound as a string argument. SQLite applies the column's INTEGER affinity
        // when comparing, so 7 and "7" match.
        return getReadableDatabase().query(table, null, "TEMPLATE_ID = ?", new String[]{String.valueOf(templateId)}, null, null, "ORDER_NO");
    }
}
