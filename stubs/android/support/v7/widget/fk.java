package android.support.v7.widget;

import android.view.View;

/**
 * Hand-on: the code's name for recyclerview-v7's RecyclerView.ViewHolder (served, 28.0.0).
 */
public abstract class fk extends RecyclerView.ViewHolder {

    public fk(View itemView) {
        super(itemView);
    }

    /** The adapter position. */
    public final int e() {
        return getAdapterPosition();
    }
}
