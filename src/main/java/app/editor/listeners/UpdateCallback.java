/*
 * One-method callback interface for reporting that an image has been cropped.
 */
package app.editor.listeners;

public interface UpdateCallback {
    void onImageCropped();
}
