package butterknife;

/**
 * Stand-in for ButterKnife's runtime (the served runtime does not fit the code's binder types):
 * what a binder returns. The code's binders keep no unbind step.
 */
public interface Unbinder {
}
