/*
 * Holds a sticker's title, path and text, each starting empty.
 */
package app.sticker.text;

import java.util.ArrayList;

public class StickerItem {
    public String title = "";
    public String path = "";
    public String text = "";

    public static void prepareItems(ArrayList<StickerItem> items) {
    }
}
