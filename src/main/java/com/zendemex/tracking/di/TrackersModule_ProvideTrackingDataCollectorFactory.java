package com.zendemex.tracking.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for TrackingDataCollector, built from context and the injected Gson.
 */
public final class TrackersModule_ProvideTrackingDataCollectorFactory implements Factory<TrackingDataCollector> {
  public static TrackingDataCollector provideTrackingDataCollector(TrackersModule instance,
      Context context, Gson gson) {
    // A null collector from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingDataCollector(context, gson));
  }
}
