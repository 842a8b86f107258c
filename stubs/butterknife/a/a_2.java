package butterknife.a;

import android.view.View;

/**
 * Stand-in for ButterKnife's runtime: the click listener that the binders set; a click calls
 * {@link #a(View)}.
 */
public abstract class a_2 implements View.OnClickListener {

    public abstract void a(View view);

    @Override
    public final void onClick(View view) {
        a(view);
    }
}
