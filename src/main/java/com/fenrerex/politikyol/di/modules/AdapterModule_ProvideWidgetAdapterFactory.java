/*
 * Exposes AdapterModule.provideWidgetAdapter as a Provider that first resolves its three inputs
 * from other providers. Those inputs are the application context, the Glide request manager and
 * the integer-keyed map of view holder factories. The static helper hands them to the module
 * method and throws NullPointerException if it returns null.
 */
package com.fenrerex.politikyol.di.modules;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.fenrerex.politikyol.adapters.WidgetAdapter;
import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AdapterModule_ProvideWidgetAdapterFactory implements Factory<WidgetAdapter> {
  private final AdapterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RequestManager> requestsProvider;

  /**
   * Supplies the map of view holder factories keyed 0 to 5 that the adapter is built with.
   */
  private final Provider<Map<Integer, PostsViewHolderFactory>> viewHolderFactoriesProvider;

  public AdapterModule_ProvideWidgetAdapterFactory(AdapterModule module,
      Provider<Context> contextProvider, Provider<RequestManager> requestsProvider,
      Provider<Map<Integer, PostsViewHolderFactory>> viewHolderFactoriesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestsProvider = requestsProvider;
    this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
  }

  @Override
  public WidgetAdapter get() {
    // Dependencies are resolved in argument order on every get. Inside the component this provider
    // sits behind DoubleCheck, so it runs once and the map is fetched only once.
    return provideWidgetAdapter(module, contextProvider.get(), requestsProvider.get(), viewHolderFactoriesProvider.get());
  }

  public static AdapterModule_ProvideWidgetAdapterFactory create(AdapterModule module,
      Provider<Context> contextProvider, Provider<RequestManager> requestsProvider,
      Provider<Map<Integer, PostsViewHolderFactory>> viewHolderFactoriesProvider) {
    return new AdapterModule_ProvideWidgetAdapterFactory(module, contextProvider, requestsProvider, viewHolderFactoriesProvider);
  }

  public static WidgetAdapter provideWidgetAdapter(AdapterModule instance, Context context,
      RequestManager requests, Map<Integer, PostsViewHolderFactory> factories) {
    return Preconditions.checkNotNull(instance.provideWidgetAdapter(context, requests, factories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
