/*
 * Receives a chosen sticker's grid index, category position and file path.
 */
package app.sticker.grid;

public interface StickerSelectListener {

    void onStickerSelected(int resId, int type,String path);
}
