/*
 * Two static helpers: one asks the ConnectivityManager for the active network and reports whether
 * it is connected, the other writes a boolean into the app's default SharedPreferences.
 */
package c.e.b.b.e.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

/**
 * The app's network check and boolean preference writer.
 */
public class RT {
    /** True when a network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as not available.
        return info != null && info.isConnected();
    }

    /** Saves a boolean in the default preferences. */
    public static void saveBoolean(String key, Boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
