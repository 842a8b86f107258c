/*
 * Initializes Dexter with the application at startup, before any activity runs.
 */
package com.fensatro.poketone;

import android.app.Application;

import com.karumi.dexter.Dexter;

public class PokeToneApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Dexter.initialize(this);
    }
}
