package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for AdjustTracker; both string settings arrive as Function0 so they are read when
 * invoked, not at construction.
 */
public final class TrackersModule_ProvideAdjustTrackerFactory implements Factory<AdjustTracker> {
  public static AdjustTracker provideAdjustTracker(TrackersModule instance, Context context,
      Function0<String> isLoggingEnabledProvider,
      Function0<String> resolvedPixelIdFromChinaProvider,
      TrackingDataCollector trackingDataCollector, AdjustWrapper adjustWrapper) {
    // Arguments pass through unchanged; a null result from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustTracker(context, isLoggingEnabledProvider, resolvedPixelIdFromChinaProvider, trackingDataCollector, adjustWrapper));
  }
}
