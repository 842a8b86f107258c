package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Hand-on: the code's name for support-compat's ContextCompat (served, 28.0.0).
 */
public final class a_2 {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
