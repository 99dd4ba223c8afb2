/*
 * Builds the UsercentricsClientWrapper from shared preferences, two data tracking helpers, an
 * opt-in callable and a FirebaseAnalyticsProvider, passing them to
 * UsercentricsClientModule.providesUsercentricsWrapper. get() resolves the five providers, and the
 * static method makes the module call and the null check. Other factories in this package take a
 * UsercentricsClientWrapper provider, so the wrapper built here can be the value they resolve.
 */
package com.zendemex.usercentrics.di;

import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.tracking.DataTrackingTrackingHelper;
import com.zendemex.tracking.datatracking.DataTrackingManager;
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider;
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class UsercentricsClientModule_ProvidesUsercentricsWrapperFactory implements Factory<UsercentricsClientWrapper> {
  private final UsercentricsClientModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<DataTrackingTrackingHelper> dataTrackingTrackingHelperProvider;

  private final Provider<DataTrackingManager> dataTrackingManagerProvider;

  /**
   * Yields a Function0<Boolean>, so the wrapper gets a callable opt-in check, evaluated whenever
   * the wrapper invokes it, instead of a fixed flag.
   */
  private final Provider<Function0<Boolean>> optInProvider;

  /**
   * Supplies the FirebaseAnalyticsProvider, the last argument to the module method.
   */
  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider;

  public UsercentricsClientModule_ProvidesUsercentricsWrapperFactory(UsercentricsClientModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<DataTrackingTrackingHelper> dataTrackingTrackingHelperProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<Function0<Boolean>> optInProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider) {
    this.module = module;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.dataTrackingTrackingHelperProvider = dataTrackingTrackingHelperProvider;
    this.dataTrackingManagerProvider = dataTrackingManagerProvider;
    this.optInProvider = optInProvider;
    this.firebaseAnalyticsProviderProvider = firebaseAnalyticsProviderProvider;
  }

  @Override
  public UsercentricsClientWrapper get() {
    // Providers are called left to right: shared prefs, tracking helper, tracking manager, opt-in
    // callable, then analytics provider. An exception from one stops the rest and skips the module
    // call.
    return providesUsercentricsWrapper(module, sharedPrefsHelperProvider.get(), dataTrackingTrackingHelperProvider.get(), dataTrackingManagerProvider.get(), optInProvider.get(), firebaseAnalyticsProviderProvider.get());
  }

  public static UsercentricsClientModule_ProvidesUsercentricsWrapperFactory create(UsercentricsClientModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<DataTrackingTrackingHelper> dataTrackingTrackingHelperProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<Function0<Boolean>> optInProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider) {
    // Only stores the module and providers; none are resolved at construction.
    return new UsercentricsClientModule_ProvidesUsercentricsWrapperFactory(module, sharedPrefsHelperProvider, dataTrackingTrackingHelperProvider, dataTrackingManagerProvider, optInProvider, firebaseAnalyticsProviderProvider);
  }

  public static UsercentricsClientWrapper providesUsercentricsWrapper(UsercentricsClientModule instance,
      SharedPrefsHelper sharedPrefsHelper, DataTrackingTrackingHelper dataTrackingTrackingHelper,
      DataTrackingManager dataTrackingManager, Function0<Boolean> optIn,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    // Passes the five resolved values in the same order to the module. checkNotNullFromProvides
    // turns a null result into a NullPointerException, so the wrapper returned, and what dependent
    // factories receive through it, is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsercentricsWrapper(sharedPrefsHelper, dataTrackingTrackingHelper, dataTrackingManager, optIn, firebaseAnalyticsProvider));
  }
}
