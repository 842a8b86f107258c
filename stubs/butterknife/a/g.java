package butterknife.a;

import butterknife.Unbinder;

/**
 * Stand-in for ButterKnife's runtime: the view binder that each {@code <class name>_ViewBinder}
 * implements.
 */
public interface g<T> {
    Unbinder a(c finder, T target, Object source);
}
