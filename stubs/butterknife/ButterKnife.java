package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.a.c;
import butterknife.a.g;

/**
 * Stand-in for ButterKnife's runtime: binds a target through its {@code <class name>_ViewBinder}.
 */
public final class ButterKnife {

    public static Unbinder a(Activity target) {
        return bind(target);
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target);
    }

    public static Unbinder a(Object target, View source) {
        return bind(target, source);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, Object source) {
        String name = target.getClass().getName() + "_ViewBinder";
        try {
            Class<?> binderClass = Class.forName(name, true, target.getClass().getClassLoader());
            g<Object> binder = (g<Object>) binderClass.getDeclaredConstructor().newInstance();
            return binder.a(new c(), target, source);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views with " + name, e);
        }
    }
}
