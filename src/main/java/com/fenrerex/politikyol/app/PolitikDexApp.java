/*
 * PolitikApp variant that installs MultiDex once the base context is attached, before onCreate.
 */
package com.fenrerex.politikyol.app;

import android.content.Context;

import androidx.multidex.MultiDex;

public class PolitikDexApp extends PolitikApp {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
