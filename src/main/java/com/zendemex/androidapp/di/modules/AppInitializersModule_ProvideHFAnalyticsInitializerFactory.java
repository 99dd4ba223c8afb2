/*
 * Supplies an HFAnalyticsInitializer to Dagger by holding one Provider per dependency. On each
 * get() it resolves all ten of them and passes the results to
 * AppInitializersModule.provideHFAnalyticsInitializer. The static create method builds the factory
 * from the same module and providers. The static provideHFAnalyticsInitializer lets a caller that
 * already has resolved dependencies skip the providers. Three of the dependencies are themselves
 * initializers (Firebase, Optimizely and Adjust), so asking for this object also makes their
 * providers supply those initializers. The result goes through a null check, so the module method
 * is not allowed to return null.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.AdjustInitializer;
import com.zendemex.androidapp.appinitializer.FirebaseInitializer;
import com.zendemex.androidapp.appinitializer.HFAnalyticsInitializer;
import com.zendemex.androidapp.appinitializer.OptimizelyInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.androidapp.tracking.debugging.TrackingDebuggingHelper;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.facebook.FacebookTracker;
import com.zendemex.tracking.firebase.FirebaseTracker;
import com.zendemex.tracking.optimizely.OptimizelyTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideHFAnalyticsInitializerFactory implements Factory<HFAnalyticsInitializer> {
  /**
   * The module instance whose provideHFAnalyticsInitializer method builds the object. It is passed
   * in explicitly because the static provide method below cannot reach instance fields.
   */
  private final AppInitializersModule module;

  /**
   * The ten provider fields are kept unresolved, so nothing is built until get() is called. Each
   * get() resolves every one of them again, in declaration order.
   */
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<TrackingDebuggingHelper> trackingDebuggingHelperProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<OptimizelyTracker> optimizelyTrackerProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  private final Provider<FirebaseInitializer> firebaseInitializerProvider;

  private final Provider<OptimizelyInitializer> optimizelyInitializerProvider;

  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  /**
   * Stores the module and providers without null checks, so a null provider would only fail with a
   * NullPointerException when get() calls it.
   */
  public AppInitializersModule_ProvideHFAnalyticsInitializerFactory(
      AppInitializersModule module, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingDebuggingHelper> trackingDebuggingHelperProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelyTracker> optimizelyTrackerProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<OptimizelyInitializer> optimizelyInitializerProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.trackingDebuggingHelperProvider = trackingDebuggingHelperProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.optimizelyTrackerProvider = optimizelyTrackerProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.firebaseInitializerProvider = firebaseInitializerProvider;
    this.optimizelyInitializerProvider = optimizelyInitializerProvider;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public HFAnalyticsInitializer get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order, from
    // the Adjust tracker first to the state tracker last. If one throws, the later ones are not
    // asked and the module is never called. Nothing is cached here, so a second get() repeats the
    // whole resolution.
    return provideHFAnalyticsInitializer(
        module,
        adjustTrackerProvider.get(),
        firebaseTrackerProvider.get(),
        trackingDebuggingHelperProvider.get(),
        customerAttributesRepositoryProvider.get(),
        optimizelyTrackerProvider.get(),
        facebookTrackerProvider.get(),
        firebaseInitializerProvider.get(),
        optimizelyInitializerProvider.get(),
        adjustInitializerProvider.get(),
        stateTrackerProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order. All ten provider types differ,
   * so a swapped pair fails to compile rather than wiring the wrong object.
   */
  public static AppInitializersModule_ProvideHFAnalyticsInitializerFactory create(
      AppInitializersModule module, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingDebuggingHelper> trackingDebuggingHelperProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<OptimizelyTracker> optimizelyTrackerProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<OptimizelyInitializer> optimizelyInitializerProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideHFAnalyticsInitializerFactory(
        module,
        adjustTrackerProvider,
        firebaseTrackerProvider,
        trackingDebuggingHelperProvider,
        customerAttributesRepositoryProvider,
        optimizelyTrackerProvider,
        facebookTrackerProvider,
        firebaseInitializerProvider,
        optimizelyInitializerProvider,
        adjustInitializerProvider,
        stateTrackerProvider);
  }

  public static HFAnalyticsInitializer provideHFAnalyticsInitializer(
      AppInitializersModule instance,
      AdjustTracker adjustTracker,
      FirebaseTracker firebaseTracker,
      TrackingDebuggingHelper trackingDebuggingHelper,
      CustomerAttributesRepository customerAttributesRepository,
      OptimizelyTracker optimizelyTracker,
      FacebookTracker facebookTracker,
      FirebaseInitializer firebaseInitializer,
      OptimizelyInitializer optimizelyInitializer,
      AdjustInitializer adjustInitializer,
      StateTracker stateTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() can rely on a non-null initializer.
    return Preconditions.checkNotNullFromProvides(instance.provideHFAnalyticsInitializer(
        adjustTracker,
        firebaseTracker,
        trackingDebuggingHelper,
        customerAttributesRepository,
        optimizelyTracker,
        facebookTracker,
        firebaseInitializer,
        optimizelyInitializer,
        adjustInitializer,
        stateTracker));
  }
}
