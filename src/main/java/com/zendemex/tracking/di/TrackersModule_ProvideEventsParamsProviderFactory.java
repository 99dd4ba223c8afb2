/*
 * Produces an EventParametersProvider from a TrackingDataCollector, an enabled flag and a profile
 * id string, all resolved from providers on each get() and forwarded to
 * TrackersModule.provideEventsParamsProvider. The static method takes a primitive boolean, so the
 * boxed provider value is unboxed on the way in.
 */
package com.zendemex.tracking.di;

import com.zendemex.tracking.EventParametersProvider;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackersModule_ProvideEventsParamsProviderFactory implements Factory<EventParametersProvider> {
  private final TrackersModule module;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  /**
   * The Boolean from this provider is unboxed to boolean when get() calls the static method, so a
   * null from the provider throws NullPointerException before the module is reached.
   */
  private final Provider<Boolean> eventsParamsEnabledProvider;

  private final Provider<String> iterableUserProfileIdProvider;

  public TrackersModule_ProvideEventsParamsProviderFactory(TrackersModule module, Provider<TrackingDataCollector> trackingDataCollectorProvider, Provider<Boolean> eventsParamsEnabledProvider, Provider<String> iterableUserProfileIdProvider) {
    this.module = module;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.eventsParamsEnabledProvider = eventsParamsEnabledProvider;
    this.iterableUserProfileIdProvider = iterableUserProfileIdProvider;
  }

  @Override
  public EventParametersProvider get() {
    // Arguments are resolved left to right: collector, flag, then the profile id string.
    return provideEventsParamsProvider(module, trackingDataCollectorProvider.get(), eventsParamsEnabledProvider.get(), iterableUserProfileIdProvider.get());
  }

  /**
   * Building the factory touches none of the providers; they are read only inside get().
   */
  public static TrackersModule_ProvideEventsParamsProviderFactory create(TrackersModule module, Provider<TrackingDataCollector> trackingDataCollectorProvider, Provider<Boolean> eventsParamsEnabledProvider, Provider<String> iterableUserProfileIdProvider) {
    return new TrackersModule_ProvideEventsParamsProviderFactory(module, trackingDataCollectorProvider, eventsParamsEnabledProvider, iterableUserProfileIdProvider);
  }

  public static EventParametersProvider provideEventsParamsProvider(TrackersModule instance,
      TrackingDataCollector trackingDataCollector, boolean eventsParamsEnabled,
      String iterableUserProfileId) {
    // The module's return value is checked for null, and a null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsParamsProvider(trackingDataCollector, eventsParamsEnabled, iterableUserProfileId));
  }
}
