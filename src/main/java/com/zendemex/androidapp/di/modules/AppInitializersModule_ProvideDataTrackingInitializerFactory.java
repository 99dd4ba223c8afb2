/*
 * Builds the DataTrackingInitializer, which depends on three other initializers
 * (AdjustInitializer, FirebaseInitializer, HFAnalyticsInitializer) plus a DataTrackingManager and
 * a StateTracker. get() draws one value from each of the five providers and passes them to
 * AppInitializersModule.provideDataTrackingInitializer, so resolving this binding also resolves
 * those three initializer bindings first. create wires the providers for the component; the static
 * provide method takes already-resolved values.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.AdjustInitializer;
import com.zendemex.androidapp.appinitializer.DataTrackingInitializer;
import com.zendemex.androidapp.appinitializer.FirebaseInitializer;
import com.zendemex.androidapp.appinitializer.HFAnalyticsInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.androidapp.tracking.DataTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideDataTrackingInitializerFactory implements Factory<DataTrackingInitializer> {
  private final AppInitializersModule module;

  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<FirebaseInitializer> firebaseInitializerProvider;

  private final Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider;

  private final Provider<DataTrackingManager> dataTrackingManagerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideDataTrackingInitializerFactory(
      AppInitializersModule module, Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.firebaseInitializerProvider = firebaseInitializerProvider;
    this.hfAnalyticsInitializerProvider = hfAnalyticsInitializerProvider;
    this.dataTrackingManagerProvider = dataTrackingManagerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public DataTrackingInitializer get() {
    // Arguments are evaluated left to right, so the Adjust, Firebase and HFAnalytics initializers
    // are resolved before the DataTrackingManager and StateTracker; nothing is cached, so each
    // call repeats all five lookups and the module call.
    return provideDataTrackingInitializer(module, adjustInitializerProvider.get(), firebaseInitializerProvider.get(), hfAnalyticsInitializerProvider.get(), dataTrackingManagerProvider.get(), stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideDataTrackingInitializerFactory create(
      AppInitializersModule module, Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<HFAnalyticsInitializer> hfAnalyticsInitializerProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    // The argument order must match the constructor's parameters; since all five provider types
    // differ, a swapped pair fails to compile rather than wiring the wrong dependency.
    return new AppInitializersModule_ProvideDataTrackingInitializerFactory(module, adjustInitializerProvider, firebaseInitializerProvider, hfAnalyticsInitializerProvider, dataTrackingManagerProvider, stateTrackerProvider);
  }

  public static DataTrackingInitializer provideDataTrackingInitializer(
      AppInitializersModule module, AdjustInitializer adjustInitializer,
      FirebaseInitializer firebaseInitializer, HFAnalyticsInitializer hfAnalyticsInitializer,
      DataTrackingManager dataTrackingManager, StateTracker stateTracker) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDataTrackingInitializer(adjustInitializer, firebaseInitializer, hfAnalyticsInitializer, dataTrackingManager, stateTracker));
  }
}
