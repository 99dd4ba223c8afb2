/*
 * Assembles a List<AppInitializer> that the module builds from sixteen individual initializers.
 * The factory holds one Provider per initializer, and get() resolves them all in a fixed order. It
 * passes the instances to AppInitializersModule.provideListOfAppInitializers, which decides what
 * goes into the list and in what order. Several of these initializers are built from others among
 * them: the analytics one takes the Firebase, Optimizely and Adjust ones, Optimizely takes the
 * app-config one, and app-config takes the network-helper one. Resolving this list therefore pulls
 * in that whole chain, and the returned list reference is null-checked.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.AdjustInitializer;
import com.zendemex.androidapp.appinitializer.AppImageLoaderInitializer;
import com.zendemex.androidapp.appinitializer.AppInitializer;
import com.zendemex.androidapp.appinitializer.SydalioInitializer;
import com.zendemex.androidapp.appinitializer.ClipboardInitializer;
import com.zendemex.androidapp.appinitializer.DataTrackingInitializer;
import com.zendemex.androidapp.appinitializer.FirebaseInitializer;
import com.zendemex.androidapp.appinitializer.ForterInitializer;
import com.zendemex.androidapp.appinitializer.HFAnalyticsInitializer;
import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer;
import com.zendemex.androidapp.appinitializer.NetworkHelperInitializer;
import com.zendemex.androidapp.appinitializer.OptimizelyInitializer;
import com.zendemex.androidapp.appinitializer.SalesForceInitializer;
import com.zendemex.androidapp.appinitializer.StrictModeInitializer;
import com.zendemex.androidapp.appinitializer.StringProviderInitializer;
import com.zendemex.androidapp.appinitializer.ThreeTenAbpInitializer;
import com.zendemex.androidapp.appinitializer.TimberInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements Factory<List<AppInitializer>>, so the binding it serves is the whole list, while each
 * initializer arrives through its own provider.
 */
public final class AppInitializersModule_ProvideListOfAppInitializersFactory implements Factory<List<AppInitializer>> {
  /**
   * Needed at get() time because provideListOfAppInitializers is an instance method on the module;
   * the static helper receives it as instance.
   */
  private final AppInitializersModule module;

  /**
   * Each of the sixteen provider fields matches one parameter of the module method. All sixteen
   * element types differ, so a mismatch among them is a compile error rather than a silent
   * misassignment.
   */
  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<InitAppConfigInitializer> initAppConfigInitializerProvider;

  private final Provider<AppImageLoaderInitializer> appImageLoaderInitializerProvider;

  private final Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider;

  private final Provider<NetworkHelperInitializer> networkHelperInitializerProvider;

  /**
   * The sf prefix pairs with the salesForceInitializer parameter of the static and module methods.
   * Wiring is purely positional and by type, so the name difference has no effect.
   */
  private final Provider<SalesForceInitializer> sfInitializerProvider;

  private final Provider<OptimizelyInitializer> optimizelyInitializerProvider;

  private final Provider<StrictModeInitializer> strictModeInitializerProvider;

  private final Provider<SydalioInitializer> sydalioInitializerProvider;

  private final Provider<FirebaseInitializer> firebaseInitializerProvider;

  private final Provider<ClipboardInitializer> clipboardInitializerProvider;

  private final Provider<StringProviderInitializer> stringProviderInitializerProvider;

  private final Provider<DataTrackingInitializer> dataTrackingInitializerProvider;

  private final Provider<ForterInitializer> forterInitializerProvider;

  private final Provider<TimberInitializer> timberInitializerProvider;

  private final Provider<ThreeTenAbpInitializer> threeTenAbpInitializerProvider;

  /**
   * Stores all providers as given. None is checked for null, so a null provider only shows up as a
   * NullPointerException when get() reaches it.
   */
  public AppInitializersModule_ProvideListOfAppInitializersFactory(AppInitializersModule module,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<AppImageLoaderInitializer> appImageLoaderInitializerProvider,
      Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider,
      Provider<NetworkHelperInitializer> networkHelperInitializerProvider,
      Provider<SalesForceInitializer> sfInitializerProvider,
      Provider<OptimizelyInitializer> optimizelyInitializerProvider,
      Provider<StrictModeInitializer> strictModeInitializerProvider,
      Provider<SydalioInitializer> sydalioInitializerProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<ClipboardInitializer> clipboardInitializerProvider,
      Provider<StringProviderInitializer> stringProviderInitializerProvider,
      Provider<DataTrackingInitializer> dataTrackingInitializerProvider,
      Provider<ForterInitializer> forterInitializerProvider,
      Provider<TimberInitializer> timberInitializerProvider,
      Provider<ThreeTenAbpInitializer> threeTenAbpInitializerProvider) {
    this.module = module;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.initAppConfigInitializerProvider = initAppConfigInitializerProvider;
    this.appImageLoaderInitializerProvider = appImageLoaderInitializerProvider;
    this.hfAnalyticsInitializerProvider = hfAnalyticsInitializerProvider;
    this.networkHelperInitializerProvider = networkHelperInitializerProvider;
    this.sfInitializerProvider = sfInitializerProvider;
    this.optimizelyInitializerProvider = optimizelyInitializerProvider;
    this.strictModeInitializerProvider = strictModeInitializerProvider;
    this.sydalioInitializerProvider = sydalioInitializerProvider;
    this.firebaseInitializerProvider = firebaseInitializerProvider;
    this.clipboardInitializerProvider = clipboardInitializerProvider;
    this.stringProviderInitializerProvider = stringProviderInitializerProvider;
    this.dataTrackingInitializerProvider = dataTrackingInitializerProvider;
    this.forterInitializerProvider = forterInitializerProvider;
    this.timberInitializerProvider = timberInitializerProvider;
    this.threeTenAbpInitializerProvider = threeTenAbpInitializerProvider;
  }

  @Override
  public List<AppInitializer> get() {
    // Arguments are evaluated left to right, so the Adjust initializer is resolved first and
    // ThreeTenAbp last. A provider that throws stops the sequence, and the module method is not
    // called. Resolving the analytics initializer fourth also asks its own dependencies, including
    // Firebase, Optimizely and Adjust initializers, before the Optimizely and Firebase providers
    // further along this list are reached. Nothing in this class caches the result, so each get()
    // rebuilds every argument and calls the module again.
    return provideListOfAppInitializers(module, adjustInitializerProvider.get(), initAppConfigInitializerProvider.get(), appImageLoaderInitializerProvider.get(), hfAnalyticsInitializerProvider.get(), networkHelperInitializerProvider.get(), sfInitializerProvider.get(), optimizelyInitializerProvider.get(), strictModeInitializerProvider.get(), sydalioInitializerProvider.get(), firebaseInitializerProvider.get(), clipboardInitializerProvider.get(), stringProviderInitializerProvider.get(), dataTrackingInitializerProvider.get(), forterInitializerProvider.get(), timberInitializerProvider.get(), threeTenAbpInitializerProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter order, for creating the
   * factory from a set of providers without calling new.
   */
  public static AppInitializersModule_ProvideListOfAppInitializersFactory create(
      AppInitializersModule module, Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<InitAppConfigInitializer> initAppConfigInitializerProvider,
      Provider<AppImageLoaderInitializer> appImageLoaderInitializerProvider,
      Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider,
      Provider<NetworkHelperInitializer> networkHelperInitializerProvider,
      Provider<SalesForceInitializer> sfInitializerProvider,
      Provider<OptimizelyInitializer> optimizelyInitializerProvider,
      Provider<StrictModeInitializer> strictModeInitializerProvider,
      Provider<SydalioInitializer> sydalioInitializerProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<ClipboardInitializer> clipboardInitializerProvider,
      Provider<StringProviderInitializer> stringProviderInitializerProvider,
      Provider<DataTrackingInitializer> dataTrackingInitializerProvider,
      Provider<ForterInitializer> forterInitializerProvider,
      Provider<TimberInitializer> timberInitializerProvider,
      Provider<ThreeTenAbpInitializer> threeTenAbpInitializerProvider) {
    return new AppInitializersModule_ProvideListOfAppInitializersFactory(module, adjustInitializerProvider, initAppConfigInitializerProvider, appImageLoaderInitializerProvider, hfAnalyticsInitializerProvider, networkHelperInitializerProvider, sfInitializerProvider, optimizelyInitializerProvider, strictModeInitializerProvider, sydalioInitializerProvider, firebaseInitializerProvider, clipboardInitializerProvider, stringProviderInitializerProvider, dataTrackingInitializerProvider, forterInitializerProvider, timberInitializerProvider, threeTenAbpInitializerProvider);
  }

  /**
   * Takes already-resolved initializers, so a caller can build the list without any providers. The
   * parameter named salesForceInitializer receives what get() pulls from sfInitializerProvider.
   */
  public static List<AppInitializer> provideListOfAppInitializers(AppInitializersModule instance,
      AdjustInitializer adjustInitializer, InitAppConfigInitializer initAppConfigInitializer,
      AppImageLoaderInitializer appImageLoaderInitializer,
      HFAnalyticsInitializer hfAnalyticsInitializer,
      NetworkHelperInitializer networkHelperInitializer,
      SalesForceInitializer salesForceInitializer, OptimizelyInitializer optimizelyInitializer,
      StrictModeInitializer strictModeInitializer, SydalioInitializer sydalioInitializer,
      FirebaseInitializer firebaseInitializer, ClipboardInitializer clipboardInitializer,
      StringProviderInitializer stringProviderInitializer,
      DataTrackingInitializer dataTrackingInitializer, ForterInitializer forterInitializer,
      TimberInitializer timberInitializer, ThreeTenAbpInitializer threeTenAbpInitializer) {
    // Only the list reference is checked: a null list throws a NullPointerException, while an
    // empty list or null elements inside it pass through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideListOfAppInitializers(adjustInitializer, initAppConfigInitializer, appImageLoaderInitializer, hfAnalyticsInitializer, networkHelperInitializer, salesForceInitializer, optimizelyInitializer, strictModeInitializer, sydalioInitializer, firebaseInitializer, clipboardInitializer, stringProviderInitializer, dataTrackingInitializer, forterInitializer, timberInitializer, threeTenAbpInitializer));
  }
}
