package app.editor.listeners;

public interface ValueChangeCallback {
    /**
     * Takes two ints and a string in that order; the interface gives them no fixed meaning.
     */
    void onValueChanged(int i, String str, int i2);
}
