/*
 * Produces an EventParametersProvider from a TrackingDataCollector and a production-build flag
 * through TrackingModule.provideEventsParamsProvider. get reads both providers each time, and the
 * static method applies the null check to the module's result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.EventParametersProvider;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideEventsParamsProviderFactory implements Factory<EventParametersProvider> {
  private final TrackingModule module;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  /**
   * The flag arrives boxed as Boolean, while the static method takes a primitive boolean.
   */
  private final Provider<Boolean> isProductionBuildProvider;

  public TrackingModule_ProvideEventsParamsProviderFactory(TrackingModule module,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<Boolean> isProductionBuildProvider) {
    this.module = module;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.isProductionBuildProvider = isProductionBuildProvider;
  }

  @Override
  public EventParametersProvider get() {
    // isProductionBuildProvider.get() is auto-unboxed into the boolean parameter, so a null
    // Boolean from that provider throws NullPointerException before the module method is called.
    return provideEventsParamsProvider(module, trackingDataCollectorProvider.get(), isProductionBuildProvider.get());
  }

  public static TrackingModule_ProvideEventsParamsProviderFactory create(TrackingModule module,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<Boolean> isProductionBuildProvider) {
    return new TrackingModule_ProvideEventsParamsProviderFactory(module, trackingDataCollectorProvider, isProductionBuildProvider);
  }

  public static EventParametersProvider provideEventsParamsProvider(TrackingModule instance,
      TrackingDataCollector trackingDataCollector, boolean isProductionBuild) {
    // Throws NullPointerException if provideEventsParamsProvider returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsParamsProvider(trackingDataCollector, isProductionBuild));
  }
}
