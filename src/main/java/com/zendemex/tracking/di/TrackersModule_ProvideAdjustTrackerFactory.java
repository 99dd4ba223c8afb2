/*
 * Builds an AdjustTracker by resolving five dependencies from their providers and passing them,
 * with the module, to TrackersModule.provideAdjustTracker. The two Function0<String> values are
 * passed on as callables that have not yet been run. get() handles the lookup and the static
 * method handles the call and the null check, so the static method can also be used without a
 * factory instance.
 */
package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackersModule_ProvideAdjustTrackerFactory implements Factory<AdjustTracker> {
  private final TrackersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields a Function0<String> itself, not a string, so the tracker receives something it can call
   * later rather than a value fixed at construction time.
   */
  private final Provider<Function0<String>> isLoggingEnabledProviderProvider;

  /**
   * Like the field above, this provides a callable, and the module method gets the function
   * object, not its result.
   */
  private final Provider<Function0<String>> resolvedPixelIdFromChinaProviderProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  public TrackersModule_ProvideAdjustTrackerFactory(TrackersModule module, Provider<Context> contextProvider, Provider<Function0<String>> isLoggingEnabledProviderProvider, Provider<Function0<String>> resolvedPixelIdFromChinaProviderProvider, Provider<TrackingDataCollector> trackingDataCollectorProvider, Provider<AdjustWrapper> adjustWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isLoggingEnabledProviderProvider = isLoggingEnabledProviderProvider;
    this.resolvedPixelIdFromChinaProviderProvider = resolvedPixelIdFromChinaProviderProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
  }

  @Override
  public AdjustTracker get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // the two functions, the data collector, then the wrapper, and only after that does the module
    // method run.
    return provideAdjustTracker(module, contextProvider.get(), isLoggingEnabledProviderProvider.get(), resolvedPixelIdFromChinaProviderProvider.get(), trackingDataCollectorProvider.get(), adjustWrapperProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved until get() is called.
   */
  public static TrackersModule_ProvideAdjustTrackerFactory create(TrackersModule module, Provider<Context> contextProvider, Provider<Function0<String>> isLoggingEnabledProviderProvider, Provider<Function0<String>> resolvedPixelIdFromChinaProviderProvider, Provider<TrackingDataCollector> trackingDataCollectorProvider, Provider<AdjustWrapper> adjustWrapperProvider) {
    return new TrackersModule_ProvideAdjustTrackerFactory(module, contextProvider, isLoggingEnabledProviderProvider, resolvedPixelIdFromChinaProviderProvider, trackingDataCollectorProvider, adjustWrapperProvider);
  }

  public static AdjustTracker provideAdjustTracker(TrackersModule instance, Context context,
      Function0<String> isLoggingEnabledProvider,
      Function0<String> resolvedPixelIdFromChinaProvider,
      TrackingDataCollector trackingDataCollector, AdjustWrapper adjustWrapper) {
    // Passes the already-resolved values through unchanged and throws NullPointerException if the
    // module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustTracker(context, isLoggingEnabledProvider, resolvedPixelIdFromChinaProvider, trackingDataCollector, adjustWrapper));
  }
}
