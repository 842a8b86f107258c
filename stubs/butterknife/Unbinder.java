package butterknife;

/**
 * Stand-in for ButterKnife's runtime (the served runtime does not fit the code's binder types):
 * what a binder returns; unbind() clears what it bound.
 */
public interface Unbinder {
    void unbind();
}
