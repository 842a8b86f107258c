package com.a.a.d.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Hand-on: the code's name for Glide's DiskCacheStrategy (served, 3.7.0).
 */
public enum e {
    ALL(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    e(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
