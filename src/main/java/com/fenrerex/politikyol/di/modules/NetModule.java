/*
 * Dagger module for remote data: a Gson that can read WPStatus, a default OkHttp client, a
 * Retrofit built from both for the WordPress service, and the Firebase database root wrapped in
 * CloudInterface. Retrofit depends on Gson and the client, WebInterface on Retrofit, and
 * CloudInterface on the reference.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.app.PYCons;
import com.fenrerex.politikyol.data.wordpress.StatusDeserializer;
import com.fenrerex.politikyol.data.wordpress.WPStatus;
import com.fenrerex.politikyol.util.services.CloudInterface;
import com.fenrerex.politikyol.util.services.WebInterface;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings: the WordPress REST service through Retrofit and the Firebase database.
 */
@Module
public class NetModule {

    public NetModule() {
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // StatusDeserializer is registered for WPStatus, so fields of that type, such as Post's
        // comment_status, are read through it rather than by default field mapping.
        return new GsonBuilder()
                .registerTypeAdapter(WPStatus.class, new StatusDeserializer())
                .create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    /**
     * Reads PYCons.BASE_URL when first called, so it must be set before then.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The RxJava adapter lets WebInterface methods return Observables, which SingleActivity
        // and SplashActivity subscribe to.
        return new Retrofit.Builder()
                .baseUrl(PYCons.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    WebInterface provideWebInterface(Retrofit retrofit) {
        return retrofit.create(WebInterface.class);
    }

    @Provides
    @Singleton
    DatabaseReference provideReference() {
        // Points at the root of the default Firebase database instance.
        return FirebaseDatabase.getInstance().getReference();
    }

    @Provides
    @Singleton
    CloudInterface provideCloudInterface(DatabaseReference reference) {
        return new CloudInterface(reference);
    }
}
