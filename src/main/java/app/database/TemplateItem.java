/*
 * Plain holder of one TEMPLATES2 row, filled field by field by TemplateDbHelper and read by its
 * insert.
 */
package app.database;

/**
 * One saved design: a TEMPLATES2 row.
 */
public class TemplateItem {
    /**
     * Filled only by getTemplates; insert ignores it and lets the database choose the id.
     */
    public int templateId;
    /** The design's thumbnail file. */
    public String thumbPath;
    /** The background's name: an online image's URL, a frame or the saved background file. */
    public String name;
    public String ratio;
    public String profile;
    public String tailsProgress;
    public String type;
    public String tempPath;
    public String hexColor;
    public String bgName;
    public int pickSeekProgress;
    public int tailsSeekProgress;
    public int menuMode;
}
