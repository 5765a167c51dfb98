/*
 * Implements ActivityComponent by building a graph of providers once, in initialize, from three
 * module instances supplied through Builder. Most bindings are wrapped in DoubleCheck, so the
 * first get() runs the module method and later calls return that same object for the life of this
 * component. The six view-holder factories are left unwrapped and are recreated on every lookup.
 * The interface methods only read these providers, and inject(BaseActivity) only sets the
 * activity's application field.
 */
package com.fenrerex.politikyol.di.components;

import android.app.Application;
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
import com.fenrerex.politikyol.di.modules.ApplicationModule;
import com.fenrerex.politikyol.di.modules.ApplicationModule_ProvidesApplicationFactory;
import com.fenrerex.politikyol.di.modules.NetModule;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideCloudInterfaceFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideGsonFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideOkHttpClientFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideReferenceFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideRetrofitFactory;
import com.fenrerex.politikyol.di.modules.NetModule_ProvideWebInterfaceFactory;
import com.fenrerex.politikyol.ui.activities.BaseActivity;
import com.fenrerex.politikyol.ui.activities.BaseActivity_MembersInjector;
import com.fenrerex.politikyol.util.services.CloudInterface;
import com.fenrerex.politikyol.util.services.WebInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RequestManager> provideRequestManagerProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderFeaturedProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderClassicProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderBigProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderTileProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderTileRightProvider;

  private Provider<PostsViewHolderFactory> provideViewHolderListProvider;

  /**
   * Maps integer keys 0 to 5 to holder factories. The map is assembled from the six unscoped
   * providers, so each get() of it asks those providers again.
   */
  private Provider<Map<Integer, PostsViewHolderFactory>> mapOfIntegerAndPostsViewHolderFactoryProvider;

  private Provider<WidgetAdapter> provideWidgetAdapterProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WebInterface> provideWebInterfaceProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<DatabaseReference> provideReferenceProvider;

  private Provider<CloudInterface> provideCloudInterfaceProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * the three modules.
   */
  private DaggerActivityComponent(ApplicationModule applicationModuleParam,
      NetModule netModuleParam, AdapterModule adapterModuleParam) {

    initialize(applicationModuleParam, netModuleParam, adapterModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the provider fields it depends on as
   * they are at that moment. Gson and OkHttp must be set before Retrofit, Retrofit before the web
   * interface, the database reference before the cloud interface, and context, request manager and
   * holder map before the adapter and layout manager. Moving a line earlier would hand a factory a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetModule netModuleParam, final AdapterModule adapterModuleParam) {

    // This Application provider belongs to this component alone and memoizes separately from the
    // one held by DaggerApplicationComponent, even though both call the same module method.
    this.providesApplicationProvider = DoubleCheck.provider(
        ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));

    this.provideGsonProvider = DoubleCheck.provider(
        NetModule_ProvideGsonFactory.create(netModuleParam));

    this.provideOkHttpClientProvider = DoubleCheck.provider(
        NetModule_ProvideOkHttpClientFactory.create(netModuleParam));

    // Retrofit is built lazily: its Gson and OkHttpClient are created only when Retrofit is first
    // requested, for example by webService().
    this.provideRetrofitProvider = DoubleCheck.provider(
        NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider,
            provideOkHttpClientProvider));

    this.provideWebInterfaceProvider = DoubleCheck.provider(
        NetModule_ProvideWebInterfaceFactory.create(netModuleParam, provideRetrofitProvider));

    this.provideReferenceProvider = DoubleCheck.provider(
        NetModule_ProvideReferenceFactory.create(netModuleParam));

    this.provideCloudInterfaceProvider = DoubleCheck.provider(
        NetModule_ProvideCloudInterfaceFactory.create(netModuleParam, provideReferenceProvider));

    this.provideContextProvider = DoubleCheck.provider(
        AdapterModule_ProvideContextFactory.create(adapterModuleParam));

    this.provideRequestManagerProvider = DoubleCheck.provider(
        AdapterModule_ProvideRequestManagerFactory.create(adapterModuleParam));

    // Not wrapped in DoubleCheck, so every get() calls the module's featured factory method again
    // and can return a new factory.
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

    // builder(6) sizes the map for its six entries. Keys 0 to 5 map in turn to the featured,
    // classic, big, tile, tile-right and list holder factories, so get(3) yields the tile factory,
    // and a key outside 0 to 5 gets null from the map.
    this.mapOfIntegerAndPostsViewHolderFactoryProvider =
        MapFactory.<Integer, PostsViewHolderFactory>builder(6)
            .put(0, provideViewHolderFeaturedProvider)
            .put(1, provideViewHolderClassicProvider)
            .put(2, provideViewHolderBigProvider)
            .put(3, provideViewHolderTileProvider)
            .put(4, provideViewHolderTileRightProvider)
            .put(5, provideViewHolderListProvider)
            .build();

    // The adapter is created once per component and receives the shared context, the
    // RequestManager and the holder map provider.
    this.provideWidgetAdapterProvider = DoubleCheck.provider(AdapterModule_ProvideWidgetAdapterFactory.create(adapterModuleParam,provideContextProvider, provideRequestManagerProvider, mapOfIntegerAndPostsViewHolderFactoryProvider));
    // Uses the same memoized context provider as the adapter, so both receive the one context that
    // AdapterModule returns first.
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AdapterModule_ProvideLinearLayoutManagerFactory.create(adapterModuleParam, provideContextProvider));
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public WebInterface webService() {
    // Repeated calls return the same WebInterface because its provider is memoized.
    return provideWebInterfaceProvider.get();
  }

  @Override
  public CloudInterface cloudInterface() {
    return provideCloudInterfaceProvider.get();
  }

  @Override
  public WidgetAdapter adapter() {
    return provideWidgetAdapterProvider.get();
  }

  @Override
  public LinearLayoutManager layoutManager() {
    return provideLinearLayoutManagerProvider.get();
  }

  /**
   * Only the Application is injected here; the other bindings reach callers through the accessor
   * methods.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    return instance;
  }

  /**
   * Collects the three modules before build(); each setter rejects null through checkNotNull and
   * returns this so that calls can be chained.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private AdapterModule adapterModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    /**
     * ApplicationModule and AdapterModule are mandatory, and checkBuilderRequirement throws
     * IllegalStateException if either was never set. A missing NetModule is instead replaced by a
     * new default one.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      Preconditions.checkBuilderRequirement(adapterModule, AdapterModule.class);
      return new DaggerActivityComponent(applicationModule, netModule, adapterModule);
    }
  }
}
