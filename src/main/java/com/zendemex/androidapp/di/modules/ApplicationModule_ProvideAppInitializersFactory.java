/*
 * Supplies the array of AppInitializer objects to the dependency graph by taking each dependency
 * from its Provider and handing them all to ApplicationModule.provideAppInitializers. The
 * constructor or create() only stores the module and fifteen providers, so nothing is built until
 * get() runs. On each get() call thirteen dependencies are resolved at once, while the
 * configuration repository and the universal toggle are passed as Lazy wrappers, so the module
 * decides if and when those two are built. Because each get() resolves the providers again,
 * whether repeated calls share instances depends on how those providers are scoped, not on this
 * class. The static provideAppInitializers method makes the same null-checked call for callers
 * that already hold the instances.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.androidapp.appinitializer.AdjustInitializer;
import com.zendemex.androidapp.appinitializer.AppInitializer;
import com.zendemex.androidapp.appinitializer.HFAnalyticsInitializer;
import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer;
import com.zendemex.androidapp.appinitializer.NetworkHelperInitializer;
import com.zendemex.androidapp.appinitializer.OptimizelyInitializer;
import com.zendemex.androidapp.appinitializer.SalesForceInitializer;
import com.zendemex.androidapp.data.localfeaturetoggles.DevSettingsRepository;
import com.zendemex.androidapp.image.loader.ImageLoaderInitializer;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.tracking.DataTrackingManager;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.tracking.appboy.AppboyWrapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class ApplicationModule_ProvideAppInitializersFactory implements Factory<AppInitializer[]> {
  /**
   * Module instance whose provideAppInitializers builds the array; this class adds only the
   * dependency lookup and the null check.
   */
  private final ApplicationModule module;

  private final Provider<AppboyWrapper> appboyWrapperProvider;

  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<InitAppConfigInitializer> initAppConfigInitializerProvider;

  /**
   * Supplies a whole array of Timber trees as a single dependency, which is passed to the module
   * as given.
   */
  private final Provider<Timber.Tree[]> timberTreesProvider;

  private final Provider<ImageLoaderInitializer> imageLoaderInitializerProvider;

  private final Provider<DataTrackingManager> dataTrackingManagerProvider;

  private final Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Android Context handed to the module as given; which context it is depends on how the graph
   * binds Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<NetworkHelperInitializer> networkHelperInitializerProvider;

  /**
   * Never called directly; get() wraps it in DoubleCheck.lazy so the repository is built only if
   * the module asks for it.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Wrapped the same way as the configuration repository, which defers the toggle until the module
   * calls get() on its Lazy.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<SalesForceInitializer> sfInitializerProvider;

  private final Provider<OptimizelyInitializer> optimizelyInitializerProvider;

  /**
   * Stores the providers without calling them, so creating the factory builds none of the
   * dependencies; the parameter order matches the module method's arguments.
   */
  public ApplicationModule_ProvideAppInitializersFactory(ApplicationModule module,
      Provider<AppboyWrapper> appboyWrapperProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<Timber.Tree[]> timberTreesProvider,
      Provider<ImageLoaderInitializer> imageLoaderInitializerProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider,
      Provider<StringProvider> stringProvider, Provider<Context> contextProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<NetworkHelperInitializer> networkHelperInitializerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SalesForceInitializer> sfInitializerProvider,
      Provider<OptimizelyInitializer> optimizelyInitializerProvider) {
    this.module = module;
    this.appboyWrapperProvider = appboyWrapperProvider;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.initAppConfigInitializerProvider = initAppConfigInitializerProvider;
    this.timberTreesProvider = timberTreesProvider;
    this.imageLoaderInitializerProvider = imageLoaderInitializerProvider;
    this.dataTrackingManagerProvider = dataTrackingManagerProvider;
    this.hfAnalyticsInitializerProvider = hfAnalyticsInitializerProvider;
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.networkHelperInitializerProvider = networkHelperInitializerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.sfInitializerProvider = sfInitializerProvider;
    this.optimizelyInitializerProvider = optimizelyInitializerProvider;
  }

  @Override
  public AppInitializer[] get() {
    // Java evaluates the arguments left to right, so the eager providers are resolved in that
    // order before the module runs. A fresh Lazy is made on each call, so each call's DoubleCheck
    // caches its own first repository and toggle instance. If the module returns null,
    // checkNotNull throws NullPointerException with the quoted message instead of returning it.
    return Preconditions.checkNotNull(module.provideAppInitializers(appboyWrapperProvider.get(), adjustInitializerProvider.get(), initAppConfigInitializerProvider.get(), timberTreesProvider.get(), imageLoaderInitializerProvider.get(), dataTrackingManagerProvider.get(), hfAnalyticsInitializerProvider.get(), stringProvider.get(), contextProvider.get(), devSettingsRepositoryProvider.get(), networkHelperInitializerProvider.get(), DoubleCheck.lazy(configurationRepositoryProvider), DoubleCheck.lazy(universalToggleProvider), sfInitializerProvider.get(), optimizelyInitializerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it also stores the providers without resolving any of
   * them.
   */
  public static ApplicationModule_ProvideAppInitializersFactory create(ApplicationModule module,
      Provider<AppboyWrapper> appboyWrapperProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<Timber.Tree[]> timberTreesProvider,
      Provider<ImageLoaderInitializer> imageLoaderInitializerProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider,
      Provider<StringProvider> stringProvider, Provider<Context> contextProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<NetworkHelperInitializer> networkHelperInitializerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<SalesForceInitializer> sfInitializerProvider,
      Provider<OptimizelyInitializer> optimizelyInitializerProvider) {
    return new ApplicationModule_ProvideAppInitializersFactory(module, appboyWrapperProvider, adjustInitializerProvider, initAppConfigInitializerProvider, timberTreesProvider, imageLoaderInitializerProvider, dataTrackingManagerProvider, hfAnalyticsInitializerProvider, stringProvider, contextProvider, devSettingsRepositoryProvider, networkHelperInitializerProvider, configurationRepositoryProvider, universalToggleProvider, sfInitializerProvider, optimizelyInitializerProvider);
  }

  /**
   * Makes the same call as get() for callers that already hold resolved objects: the two Lazy
   * arguments are passed through as given, and a null result from the module still throws
   * NullPointerException. Unlike get(), it does no provider lookups, so the order in which
   * arguments are resolved is up to the caller.
   */
  public static AppInitializer[] provideAppInitializers(ApplicationModule module,
      AppboyWrapper appboyWrapper, AdjustInitializer adjustInitializer,
      InitAppConfigInitializer initAppConfigInitializer, Timber.Tree[] timberTrees,
      ImageLoaderInitializer imageLoaderInitializer,
      DataTrackingManager dataTrackingManager,
      HFAnalyticsInitializer hfAnalyticsInitializer, StringProvider stringProvider, Context context,
      DevSettingsRepository devSettingsRepository,
      NetworkHelperInitializer networkHelperInitializer,
      Lazy<ConfigurationRepository> configurationRepository, Lazy<UniversalToggle> universalToggle,
      SalesForceInitializer sfInitializer, OptimizelyInitializer optimizelyInitializer) {
    return Preconditions.checkNotNull(module.provideAppInitializers(appboyWrapper, adjustInitializer, initAppConfigInitializer, timberTrees, imageLoaderInitializer, dataTrackingManager, hfAnalyticsInitializer, stringProvider, context, devSettingsRepository, networkHelperInitializer, configurationRepository, universalToggle, sfInitializer, optimizelyInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
