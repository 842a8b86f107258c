package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.d.b.e;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Hand-on: the code's name for Glide (served, 3.7.0), with the chain that the code calls:
 * with(context).load(resource id).diskCacheStrategy(strategy).into(view).
 */
public final class f_2 {

    private final RequestManager requestManager;
    private DrawableRequestBuilder<Integer> request;

    private f_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /** Glide.with. */
    public static f_2 b(Context context) {
        return new f_2(Glide.with(context));
    }

    /** load. */
    public f_2 a(int resourceId) {
        request = requestManager.load(resourceId);
        return this;
    }

    /** diskCacheStrategy. */
    public f_2 a(e strategy) {
        request = request.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** into. */
    public void a(ImageView view) {
        request.into(view);
    }
}
