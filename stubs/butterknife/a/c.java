package butterknife.a;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for ButterKnife's runtime: the finder that looks views up in an activity or a view.
 */
public final class c {

    /** The view with this id, which must be there. */
    public View a(Object source, int id, String who) {
        View view = source instanceof Activity
                ? ((Activity) source).findViewById(id)
                : ((View) source).findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    /** The view with this id, as the given type. */
    public <T> T a(Object source, int id, String who, Class<T> type) {
        return type.cast(a(source, id, who));
    }
}
