/*
 * Supplies a LogoutBehaviour.Async built from a TrackingDataCollector, not a repository, by
 * LogoutModule.bindTrackingData.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindTrackingDataFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  public LogoutModule_BindTrackingDataFactory(LogoutModule module,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    this.module = module;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
  }

  /**
   * The collector is requested from the provider on every call, before the module method runs.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindTrackingData(module, trackingDataCollectorProvider.get());
  }

  /**
   * A null from bindTrackingData is turned into a NullPointerException, so callers always get a
   * non-null value.
   */
  public static LogoutBehaviour.Async bindTrackingData(LogoutModule module,
      TrackingDataCollector trackingDataCollector) {
    return Preconditions.checkNotNullFromProvides(module.bindTrackingData(trackingDataCollector));
  }
}
