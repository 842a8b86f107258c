package com.fensatro.poketone;

import android.app.Application;

public class PokeToneApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any activity is created.
        com.karumi.dexter.b.a(this);
    }
}
