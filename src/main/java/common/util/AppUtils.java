package common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view and text helpers shared by the adapters.
 */
public class AppUtils {
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
