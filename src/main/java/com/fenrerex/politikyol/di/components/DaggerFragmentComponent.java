/*
 * Implements FragmentComponent by wiring providers from an AdapterModule and a NetModule into one
 * object graph, then serving fragment injection and two network accessors from that graph. The
 * Builder collects the modules and calls the private constructor, which runs initialize once to
 * create every provider. Nothing is built until a provider's get is first called. Providers
 * wrapped in DoubleCheck cache their first result, so the context, Glide request manager, adapter,
 * layout manager and all network objects exist once per component instance. The six view holder
 * factory providers are not wrapped, so they yield new factories whenever the map is assembled.
 */
package com.fenrerex.politikyol.di.components;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.fenrerex.politikyol.adapters.WidgetAdapter;
import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideContextFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideLinearLayoutManagerFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideRequestManagerFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideViewHolderBigFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideViewHolderClassicFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideViewHolderFeaturedFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideViewHolderListFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideViewHolderTileFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideViewHolderTileRightFactory;
import com.fenrerex.politikyol.di.modules.AdapterModule_ProvideWidgetAdapterFactory;
import com.fenrerex.politikyol.di.modules.NetModule;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideCloudInterfaceFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideGsonFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideOkHttpClientFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideReferenceFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideRetrofitFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideWebInterfaceFactory;
import com.fenrerex.politikyol.ui.fragments.WidgetFragment;
import com.fenrerex.politikyol.ui.fragments.WidgetFragment_MembersInjector;
import com.fenrerex.politikyol.util.services.CloudInterface;
import com.fenrerex.politikyol.util.services.WebInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<RequestManager> provideRequestManagerProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderFeaturedProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderClassicProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderBigProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderTileProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderTileRightProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderListProvider;

  private Provider<Map<Integer, PostsViewHolderFactory>>
      mapOfIntegerAndPostsViewHolderFactoryProvider;

  private Provider<WidgetAdapter> provideWidgetAdapterProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WebInterface> provideWebInterfaceProvider;

  private Provider<DatabaseReference> provideReferenceProvider;

  private Provider<CloudInterface> provideCloudInterfaceProvider;

  /**
   * Private so that instances come only through Builder, which has already checked or defaulted
   * the modules.
   */
  private DaggerFragmentComponent(AdapterModule adapterModuleParam, NetModule netModuleParam) {

    initialize(adapterModuleParam, netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider object it is handed at
   * that moment. A dependency's field must be set before any provider that uses it, or the
   * dependent would hold null and fail on get. For example, the context provider is assigned first
   * because both the adapter and the layout manager factories take it.
   */
  private void initialize(final AdapterModule adapterModuleParam, final NetModule netModuleParam) {
    this.provideContextProvider =
        DoubleCheck.provider(AdapterModule_ProvideContextFactory.create(adapterModuleParam));
    this.provideRequestManagerProvider =
        DoubleCheck.provider(AdapterModule_ProvideRequestManagerFactory.create(adapterModuleParam));
    // Left unwrapped, so every get on these providers returns a newly constructed factory.
    this.provideViewHolderFeaturedProvider =
        AdapterModule_ProvideViewHolderFeaturedFactory.create(adapterModuleParam);
    this.provideViewHolderClassicProvider =
        AdapterModule_ProvideViewHolderClassicFactory.create(adapterModuleParam);
    this.provideViewHolderBigProvider =
        AdapterModule_ProvideViewHolderBigFactory.create(adapterModuleParam);
    this.provideViewHolderTileProvider =
        AdapterModule_ProvideViewHolderTileFactory.create(adapterModuleParam);
    this.provideViewHolderTileRightProvider =
        AdapterModule_ProvideViewHolderTileRightFactory.create(adapterModuleParam);
    this.provideViewHolderListProvider =
        AdapterModule_ProvideViewHolderListFactory.create(adapterModuleParam);
    // Sized for six entries, one provider per key 0 to 5. Each get on the resulting provider calls
    // every entry's provider and returns a new map.
    this.mapOfIntegerAndPostsViewHolderFactoryProvider =
        MapFactory.<Integer, PostsViewHolderFactory>builder(6)
            .put(0, provideViewHolderFeaturedProvider)
            .put(1, provideViewHolderClassicProvider)
            .put(2, provideViewHolderBigProvider)
            .put(3, provideViewHolderTileProvider)
            .put(4, provideViewHolderTileRightProvider)
            .put(5, provideViewHolderListProvider)
            .build();
    this.provideWidgetAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_ProvideWidgetAdapterFactory.create(
                adapterModuleParam,
                provideContextProvider,
                provideRequestManagerProvider,
                mapOfIntegerAndPostsViewHolderFactoryProvider));
    // Cached, so every fragment injected through this component receives the same
    // LinearLayoutManager instance.
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            AdapterModule_ProvideLinearLayoutManagerFactory.create(
                adapterModuleParam, provideContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam));
    // Retrofit depends on the cached Gson and OkHttpClient. The first webService call builds all
    // three in turn, and later calls reuse them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    this.provideWebInterfaceProvider =
        DoubleCheck.provider(
            NetModule_ProvideWebInterfaceFactory.create(netModuleParam, provideRetrofitProvider));
    this.provideReferenceProvider =
        DoubleCheck.provider(NetModule_ProvideReferenceFactory.create(netModuleParam));
    this.provideCloudInterfaceProvider =
        DoubleCheck.provider(
            NetModule_ProvideCloudInterfaceFactory.create(netModuleParam, provideReferenceProvider));
  }

  @Override
  public void inject(WidgetFragment fragment) {
    injectWidgetFragment(fragment);
  }

  /**
   * Returns the same WebInterface on every call on this component because its provider is wrapped
   * in DoubleCheck.
   */
  @Override
  public WebInterface webService() {
    return provideWebInterfaceProvider.get();
  }

  @Override
  public CloudInterface cloudInterface() {
    return provideCloudInterfaceProvider.get();
  }

  /**
   * The first call constructs the adapter, which resolves the application context. For a module
   * built from a fragment, that fragment must already be attached to an activity at this point.
   */
  private WidgetFragment injectWidgetFragment(WidgetFragment instance) {
    WidgetFragment_MembersInjector.injectAdapter(instance, provideWidgetAdapterProvider.get());
    WidgetFragment_MembersInjector.injectLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Both modules start null. adapterModule must be supplied before build, while netModule is
   * optional.
   */
  public static final class Builder {
    private AdapterModule adapterModule;

    private NetModule netModule;

    private Builder() {}

    public Builder adapterModule(AdapterModule adapterModule) {
      // A null argument throws NullPointerException here rather than surfacing later in build.
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException when adapterModule was never set, since it carries the
      // activity or fragment and cannot be defaulted.
      Preconditions.checkBuilderRequirement(adapterModule, AdapterModule.class);
      // NetModule has a no-argument constructor, so a missing one is created here.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerFragmentComponent(adapterModule, netModule);
    }
  }
}
