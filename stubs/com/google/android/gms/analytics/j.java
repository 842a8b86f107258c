package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for Google Analytics' event hit builder.
 */
public final class j {

    private final Map<String, String> hit = new HashMap<>();

    /** The category. */
    public j a(String category) {
        hit.put("&ec", category);
        return this;
    }

    /** The action. */
    public j b(String action) {
        hit.put("&ea", action);
        return this;
    }

    /** The label. */
    public j c(String label) {
        hit.put("&el", label);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        Map<String, String> built = new HashMap<>(hit);
        built.put("&t", "event");
        return built;
    }
}
