/*
 * Fills BaseActivity's application field from a Provider. injectMembers asks the provider for a
 * value on each call and hands it to the static injectApplication, which can also be called
 * directly to set the field without a provider.
 */
package com.fenrerex.politikyol.ui.activities;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
	private final Provider<Application> applicationProvider;

	public BaseActivity_MembersInjector(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	public static MembersInjector<BaseActivity> create(Provider<Application> applicationProvider) {
		return new BaseActivity_MembersInjector(applicationProvider);
	}

	@Override
	public void injectMembers(BaseActivity instance) {
		injectApplication(instance, applicationProvider.get());
	}

	public static void injectApplication(BaseActivity instance, Application application) {
		instance.application = application;
	}
}
