/*
 * Static helpers that read and write int values in one private preferences file, shared by
 * subclasses such as AdFrequency.
 */
package com.fensatro.poketone.util;

import android.content.Context;
import android.content.SharedPreferences;

abstract public class PrefsHelper {

    public static void saveInt(Context context, String name, int value) {
        final SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(name, value);
        // apply writes to disk in the background, and the in-memory value can be read at once.
        editor.apply();
    }

    public static int getInt(Context context, String name, int defValue) {
        return getPrefs(context).getInt(name, defValue);
    }


    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("poketone.prefs", Context.MODE_PRIVATE);
    }
}
