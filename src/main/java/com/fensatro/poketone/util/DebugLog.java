package com.fensatro.poketone.util;

/** Logging hook; does nothing in this build. */
public class DebugLog {

    /**
     * Both arguments are ignored, so callers may pass any values.
     */
    public static void log(String tag, String message) {
    }
}
