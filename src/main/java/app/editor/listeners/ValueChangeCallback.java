package app.editor.listeners;

public interface ValueChangeCallback {
    /**
     * The colour picked from the poster (0 when none was), the control it is for, and the picker's
     * visiPosition.
     */
    void onValueChanged(int color, String way, int visiPosition);
}
