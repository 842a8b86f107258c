/*
 * Shows a short toast telling the user the app needs storage permission.
 */
package com.fensatro.poketone.util;

import android.content.Context;
import android.widget.Toast;

public class StorageWarning {

    public static void showStorageWarning(final Context context) {
        Toast.makeText(context, "This app won't work without storage permission", Toast.LENGTH_SHORT).show();
    }
}
