/*
 * Builders map hit fields to Measurement Protocol keys; build copies them and adds the hit type.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for Google Analytics' hit builders.
 */
public final class HitBuilders {

    /** The event hit builder. */
    public static final class EventBuilder {

        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder setCategory(String category) {
            hit.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("&el", label);
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> built = new HashMap<>(hit);
            built.put("&t", "event");
            return built;
        }
    }

    /** The screen view hit builder. */
    public static final class ScreenViewBuilder {

        private final Map<String, String> hit = new HashMap<>();

        public ScreenViewBuilder setCustomDimension(int index, String value) {
            hit.put("&cd" + index, value);
            return this;
        }

        /** Campaign parameters; this stand-in keeps the whole text as the campaign name. */
        public ScreenViewBuilder setCampaignParamsFromUrl(String campaign) {
            // The library instead parses the URL's utm query parameters into separate campaign
            // fields.
            hit.put("&cn", campaign);
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> built = new HashMap<>(hit);
            built.put("&t", "screenview");
            return built;
        }
    }
}
