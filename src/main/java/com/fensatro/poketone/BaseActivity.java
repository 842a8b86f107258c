package com.fensatro.poketone;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fensatro.poketone.util.Analytics;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Gets the root layout id.
     *
     * @return the layout id
     */
    protected abstract int getLayoutResId();

    /**
     * Called during the activity lifecycle and before the content view
     * is set.
     */
    protected void onBeforeCreate() {
    }

    /**
     * A method that can be used to prepare the activity for ads.
     */
    protected void setupAds() {
    }

    /**
     * The root layout id of the activity.
     */
    private int layoutResId;

    /**
     * Sets the root layout, binds the views, reports the screen name
     * and then calls {@link #onInitialize(Bundle)}.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {

        // Read before onBeforeCreate, so the layout id cannot depend on work done there.
        layoutResId = getLayoutResId();
        // Runs before super.onCreate and before any view exists. InterstitialAdActivity starts its
        // ad setup here.
        onBeforeCreate();

        super.onCreate(savedInstanceState);

        // Goes to super directly, because this class's setContentView always throws.
        super.setContentView(layoutResId);
        ButterKnife.bind(this);

        // The screen name is the last part of the class name with "Activity" removed, so
        // "ui.HomeActivity" gives "Home".
        String[] className = getLocalClassName().split("\\.");
        String lastName = className[className.length - 1];
        String screenName = lastName.contains("Activity") ? lastName.replace("Activity", "") : lastName;

        Analytics.trackScreen(screenName);

        onInitialize(savedInstanceState);
    }


    /**
     * The main method that will be used during the activity lifecycle
     *
     * @param savedInstanceState the bundle.
     */
    protected abstract void onInitialize(Bundle savedInstanceState);

    /**
     * The layout comes from {@link #getLayoutResId()} only.
     *
     * @throws IllegalArgumentException always.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        throw new IllegalArgumentException("Use rootLayout field");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
