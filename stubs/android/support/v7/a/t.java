package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Hand-on: the code's name for appcompat-v7's AlertDialog.Builder (served, 28.0.0); each short
 * name calls the real setter and returns this builder.
 */
public class t extends AlertDialog.Builder {

    public t(Context context) {
        super(context);
    }

    /** The title. */
    public t a(CharSequence title) {
        setTitle(title);
        return this;
    }

    public t a(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public t a(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    /** The message. */
    public t b(CharSequence message) {
        setMessage(message);
        return this;
    }

    /** The positive button. */
    public t a(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** The negative button. */
    public t b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** Builds and shows the dialog. */
    public AlertDialog c() {
        return show();
    }
}
