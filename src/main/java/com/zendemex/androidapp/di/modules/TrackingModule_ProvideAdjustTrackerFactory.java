/*
 * Builds an AdjustTracker by reading a Context, a country-code function, a customer-id function, a
 * TrackingDataCollector and an AdjustWrapper from their providers and passing them to
 * TrackingModule.provideAdjustTracker. The component first calls create to store the module and
 * the five providers. It then calls get each time it needs a tracker, and get asks every provider
 * again on each call. The static provideAdjustTracker holds the actual call, so it can also be
 * used with objects that are already built.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideAdjustTrackerFactory implements Factory<AdjustTracker> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider yields a no-argument function rather than a string, so no country code is read
   * here and only the function is passed on.
   */
  private final Provider<Function0<String>> countryCodeProvider;

  /**
   * Like the country code, the customer id is passed on as a function and is not evaluated while
   * the tracker is built.
   */
  private final Provider<Function0<String>> customerIdProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  public TrackingModule_ProvideAdjustTrackerFactory(TrackingModule module,
      Provider<Context> contextProvider, Provider<Function0<String>> countryCodeProvider,
      Provider<Function0<String>> customerIdProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<AdjustWrapper> adjustWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.customerIdProvider = customerIdProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
  }

  @Override
  public AdjustTracker get() {
    // The providers are read in parameter order, and any exception they throw propagates before
    // the module method runs.
    return provideAdjustTracker(module, contextProvider.get(), countryCodeProvider.get(), customerIdProvider.get(), trackingDataCollectorProvider.get(), adjustWrapperProvider.get());
  }

  public static TrackingModule_ProvideAdjustTrackerFactory create(TrackingModule module,
      Provider<Context> contextProvider, Provider<Function0<String>> countryCodeProvider,
      Provider<Function0<String>> customerIdProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<AdjustWrapper> adjustWrapperProvider) {
    return new TrackingModule_ProvideAdjustTrackerFactory(module, contextProvider, countryCodeProvider, customerIdProvider, trackingDataCollectorProvider, adjustWrapperProvider);
  }

  public static AdjustTracker provideAdjustTracker(TrackingModule instance, Context context,
      Function0<String> countryCode, Function0<String> customerId,
      TrackingDataCollector trackingDataCollector, AdjustWrapper adjustWrapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustTracker(context, countryCode, customerId, trackingDataCollector, adjustWrapper));
  }
}
