/*
 * Inflates a layout with the parent's context; root supplies the layout params and receives the
 * view only when attach is true.
 */
package common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A small view helper shared by the adapters.
 */
public class AppUtils {
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
