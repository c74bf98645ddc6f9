/*
 * Reads and writes int, string and boolean values in one private SharedPreferences file, looking
 * the file up by name on each call.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：本地配置的读写
 */
public class PreferenceUtils {

    /**
     * Returns defValue when the key is absent. A key stored with a different type throws
     * ClassCastException.
     */
    public static int getInt2(Context ctx, String key, int defValue) {
        return ctx.getSharedPreferences("elearns_sharedpreferences",
                Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static String getString2(Context ctx, String key,
                                    String defValue) {
        return ctx.getSharedPreferences("elearns_sharedpreferences",
                Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static boolean getBoolean2(Context ctx, String key,
                                      boolean defValue) {
        return ctx.getSharedPreferences("elearns_sharedpreferences",
                Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putInt(Context ctx, String key, int value) {
        SharedPreferences setPreferences = ctx.getSharedPreferences(
                "elearns_sharedpreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setPreferences.edit();
        editor.putInt(key, value);
        // apply updates memory at once and writes to disk in the background. A following get sees
        // the new value, but a process crash right after may lose it.
        editor.apply();
    }

    public static void putString(Context ctx, String key, String str) {
        SharedPreferences setPreferences = ctx.getSharedPreferences(
                "elearns_sharedpreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setPreferences.edit();
        editor.putString(key, str);
        editor.apply();
    }

    public static void putBoolean(Context ctx, String key, boolean b) {
        SharedPreferences setPreferences = ctx.getSharedPreferences(
                "elearns_sharedpreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setPreferences.edit();
        editor.putBoolean(key, b);
        editor.apply();
    }
}
