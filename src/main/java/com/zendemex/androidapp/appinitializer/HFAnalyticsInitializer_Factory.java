/*
 * Builds HFAnalyticsInitializer from nine providers. Seven dependencies are resolved eagerly on
 * each get(), while the configuration repository and the universal toggle reach the initializer as
 * Lazy handles. The component wires the factory through create, and get() routes through
 * newInstance, so both construction paths share one argument order. Because get() makes a new Lazy
 * each time, each initializer resolves those two dependencies at most once, on first use.
 */
package com.zendemex.androidapp.appinitializer;

import com.zendemex.androidapp.tracking.debugging.TrackingDebuggingHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.appboy.BrazeTracker;
import com.zendemex.tracking.facebook.FacebookTracker;
import com.zendemex.tracking.firebase.FirebaseTracker;
import com.zendemex.tracking.optimizely.OptimizelyTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HFAnalyticsInitializer_Factory implements Factory<HFAnalyticsInitializer> {
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<BrazeTracker> brazeTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<TrackingDebuggingHelper> trackingDebuggingHelperProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<OptimizelyTracker> optimizelyTrackerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  /**
   * All nine provider types are distinct, so swapping two arguments here or in create fails to
   * compile instead of silently miswiring a tracker.
   */
  public HFAnalyticsInitializer_Factory(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BrazeTracker> brazeTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingDebuggingHelper> trackingDebuggingHelperProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelyTracker> optimizelyTrackerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<FacebookTracker> facebookTrackerProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.trackingDebuggingHelperProvider = trackingDebuggingHelperProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.optimizelyTrackerProvider = optimizelyTrackerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
  }

  @Override
  public HFAnalyticsInitializer get() {
    // The seven eager providers are called left to right before construction. DoubleCheck.lazy
    // wraps the other two so that their provider is called only on the first Lazy.get(), and the
    // result is cached. Locking makes concurrent first calls still share one instance.
    return newInstance(adjustTrackerProvider.get(), brazeTrackerProvider.get(), firebaseTrackerProvider.get(), trackingDebuggingHelperProvider.get(), customerAttributesRepositoryProvider.get(), optimizelyTrackerProvider.get(), DoubleCheck.lazy(configurationRepositoryProvider), DoubleCheck.lazy(universalToggleProvider), facebookTrackerProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so wiring the factory resolves no dependency
   * until get().
   */
  public static HFAnalyticsInitializer_Factory create(
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BrazeTracker> brazeTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingDebuggingHelper> trackingDebuggingHelperProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelyTracker> optimizelyTrackerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<FacebookTracker> facebookTrackerProvider) {
    return new HFAnalyticsInitializer_Factory(adjustTrackerProvider, brazeTrackerProvider, firebaseTrackerProvider, trackingDebuggingHelperProvider, customerAttributesRepositoryProvider, optimizelyTrackerProvider, configurationRepositoryProvider, universalToggleProvider, facebookTrackerProvider);
  }

  /**
   * Accepts values that are already resolved plus two Lazy handles, so the initializer can be
   * built without providers. The configuration repository and toggle stay unresolved until the
   * initializer reads them.
   */
  public static HFAnalyticsInitializer newInstance(AdjustTracker adjustTracker,
      BrazeTracker brazeTracker, FirebaseTracker firebaseTracker,
      TrackingDebuggingHelper trackingDebuggingHelper,
      CustomerAttributesRepository customerAttributesRepository,
      OptimizelyTracker optimizelyTracker,
      Lazy<ConfigurationRepository> configurationRepositoryLazy,
      Lazy<UniversalToggle> universalToggleLazy, FacebookTracker facebookTracker) {
    return new HFAnalyticsInitializer(adjustTracker, brazeTracker, firebaseTracker, trackingDebuggingHelper, customerAttributesRepository, optimizelyTracker, configurationRepositoryLazy, universalToggleLazy, facebookTracker);
  }
}
