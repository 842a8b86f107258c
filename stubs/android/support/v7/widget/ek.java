package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Hand-on: the code's name for recyclerview-v7's RecyclerView.Adapter (served, 28.0.0). The real
 * RecyclerView calls the real members, which go to the short names that the code implements.
 */
public abstract class ek<VH extends fk> extends RecyclerView.Adapter<VH> {

    /** The item count. */
    public abstract int a();

    /** Creates a view holder. */
    public abstract VH a(ViewGroup parent, int viewType);

    /** Binds a view holder to the item at position. */
    public abstract void a(VH holder, int position);

    /** The item at position has changed. */
    public final void c(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        a(holder, position);
    }
}
