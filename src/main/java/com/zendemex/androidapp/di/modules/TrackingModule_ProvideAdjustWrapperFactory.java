/*
 * Supplies an AdjustWrapper built by TrackingModule.provideAdjustWrapper from one
 * TrackingDataCollector. Each get call reads the collector from its provider and passes it to the
 * static method.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideAdjustWrapperFactory implements Factory<AdjustWrapper> {
  private final TrackingModule module;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  public TrackingModule_ProvideAdjustWrapperFactory(TrackingModule module,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    this.module = module;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
  }

  @Override
  public AdjustWrapper get() {
    // Because the collector is requested on every call, repeated get calls can each pass a
    // different collector, depending on how the component binds it.
    return provideAdjustWrapper(module, trackingDataCollectorProvider.get());
  }

  public static TrackingModule_ProvideAdjustWrapperFactory create(TrackingModule module,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    return new TrackingModule_ProvideAdjustWrapperFactory(module, trackingDataCollectorProvider);
  }

  public static AdjustWrapper provideAdjustWrapper(TrackingModule instance,
      TrackingDataCollector trackingDataCollector) {
    // A null result from the module method becomes a NullPointerException here instead of a null
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustWrapper(trackingDataCollector));
  }
}
