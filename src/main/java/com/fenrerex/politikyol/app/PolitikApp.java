/*
 * Application subclass that builds the Dagger component at startup and fills its injected fields.
 * It then starts logging, Firebase, OneSignal push handling, the activity lifecycle callbacks and
 * Calligraphy font injection. It also keeps data shared across screens: categories and authors in
 * static fields, which Page and PYCons read directly, and a widget list sorted by index.
 */
package com.fenrerex.politikyol.app;

import android.app.Application;

import com.crashlytics.android.core.CrashlyticsCore;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;
import com.fenrerex.politikyol.data.firebase.Author;
import com.fenrerex.politikyol.data.firebase.Widget;
import com.fenrerex.politikyol.data.wordpress.Category;
import com.fenrerex.politikyol.di.components.ApplicationComponent;
import com.fenrerex.politikyol.di.components.DaggerApplicationComponent;
import com.fenrerex.politikyol.di.modules.ApplicationModule;
import com.fenrerex.politikyol.util.log.CrashlyticsTree;
import com.fenrerex.politikyol.util.receiver.NotificationOpenReceiver;
import com.socks.library.KLog;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PolitikApp extends Application {

    /**
     * Static and shared, and null until the setters below run.
     */
    public static List<Category> categories;
    public static Collection<Author> authors;
    @Inject
    PolitikAppLifecycle lifecycle;
    @Inject
    CrashlyticsCore core;
    @Inject
    CalligraphyConfig calligraphyConfig;
    private ApplicationComponent component;
    private Collection<Widget> widgets;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initDebugMode, which registers the injected lifecycle and uses the
        // injected Calligraphy config; in the other order both would still be null.
        initComponent();
        initDebugMode();
    }

    public void initComponent() {
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        component().inject(this);
    }

    public void initDebugMode() {
        KLog.init(false);
        Timber.plant(new CrashlyticsTree());
        FirebaseApp.initializeApp(this);
        // Opened notifications go to NotificationOpenReceiver, and notifications arriving while
        // the app is in front show as an in-app alert.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.InAppAlert).setNotificationOpenedHandler(
                new NotificationOpenReceiver(this))
                .unsubscribeWhenNotificationsAreDisabled(true).init();
        registerActivityLifecycleCallbacks(lifecycle);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(calligraphyConfig))
                .build());
    }

    public ApplicationComponent component() {
        return component;
    }

    public Collection<Widget> getWidgets() {
        return widgets;
    }

    public void setCategories(List<Category> categories) {
        PolitikApp.categories = categories;
    }

    /**
     * Matches on display name, not slug, and returns 0 when nothing matches. There is no null
     * check here, unlike Page's lookup, so setCategories must have run first.
     */
    public int getCategoryId(String name) {
        for (Category next : categories) {
            if (next.getName().equals(name)) {
                return next.getId();
            }
        }
        return 0;
    }

    public Collection<Author> getAuthors() {
        return authors;
    }

    public void setAuthors(Collection<Author> authors) {
        PolitikApp.authors = authors;
    }

    /**
     * Copies the widgets into a new list and sorts it ascending by index, leaving the caller's
     * collection as it was; indexes 3, 1, 2 come out as 1, 2, 3.
     */
    public void setWidgets(Collection<Widget> widgets) {
        ArrayList<Widget> collection = new ArrayList<>();
        collection.addAll(widgets);
        Collections.sort(collection, (o1, o2) -> o1.getIndex() - o2.getIndex());

        this.widgets = collection;
    }
}
