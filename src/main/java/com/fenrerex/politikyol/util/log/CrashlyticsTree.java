package com.fenrerex.politikyol.util.log;

import com.crashlytics.android.core.CrashlyticsCore;

import timber.log.Timber;

/**
 * Hands every log line, and the exception with it if any, to Crashlytics.
 */
public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        CrashlyticsCore core = CrashlyticsCore.getInstance();
        core.log(priority, tag, message);
        if (t != null) core.logException(t);
    }
}
