/*
 * Records a coarse app-wide lifecycle state from every activity's callbacks: only start, stop and
 * destroy change the stored status, and the other callbacks do nothing.
 */
package com.fenrerex.politikyol.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities and keeps the status of the last one that changed.
 */
public class PolitikAppLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Stays INITIAL until the first activity starts; after that it holds the last event from any
     * activity, so it shows whichever screen changed last, not whether any screen is visible.
     */
    private LifecycleStatus status = LifecycleStatus.INITIAL;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        status = LifecycleStatus.STARTED;
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        status = LifecycleStatus.STOPPED;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        status = LifecycleStatus.DESTROYED;
    }
}
