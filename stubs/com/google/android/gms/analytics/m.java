package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for Google Analytics' screen view hit builder.
 */
public final class m {

    private final Map<String, String> hit = new HashMap<>();

    /** A custom dimension. */
    public m a(int index, String value) {
        hit.put("&cd" + index, value);
        return this;
    }

    /** Campaign parameters. */
    public m d(String campaign) {
        hit.put("&cn", campaign);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        Map<String, String> built = new HashMap<>(hit);
        built.put("&t", "screenview");
        return built;
    }
}
