/*
 * Dagger module that hands out app-level objects: the Application passed to its constructor, a
 * Crashlytics core with default settings, a PolitikAppLifecycle tracker and a Calligraphy config.
 */
package com.fenrerex.politikyol.di.modules;

import android.app.Application;

import com.crashlytics.android.core.CrashlyticsCore;
import com.fenrerex.politikyol.app.PolitikAppLifecycle;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

/**
 * Application-wide bindings: the application itself, crash reporting, the lifecycle tracker and
 * the default font.
 */
@Module
public class ApplicationModule {
    private Application application;

    /**
     * The application must be given here, since providesApplication only returns this stored
     * reference.
     */
    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }

    @Provides
    @Singleton
    CrashlyticsCore provideCrashlyticsCore() {
        return new CrashlyticsCore.Builder().build();
    }

    @Provides
    @Singleton
    PolitikAppLifecycle provideAppLifecycle() {
        return new PolitikAppLifecycle();
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        // Calligraphy reads this path from the app's assets, so the font file must exist there
        // under fonts/.
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/AvenirNext-Medium.ttf")
                .build();
    }
}
