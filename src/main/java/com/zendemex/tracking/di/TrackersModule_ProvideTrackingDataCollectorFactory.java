/*
 * Produces a TrackingDataCollector from a Context and a Gson instance, resolved from providers on
 * each get() and passed to TrackersModule.provideTrackingDataCollector. The static method holds
 * the null check.
 */
package com.zendemex.tracking.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackersModule_ProvideTrackingDataCollectorFactory implements Factory<TrackingDataCollector> {
  private final TrackersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public TrackersModule_ProvideTrackingDataCollectorFactory(TrackersModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingDataCollector get() {
    // Context is resolved before Gson because of Java's left-to-right argument evaluation.
    return provideTrackingDataCollector(module, contextProvider.get(), gsonProvider.get());
  }

  public static TrackersModule_ProvideTrackingDataCollectorFactory create(TrackersModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new TrackersModule_ProvideTrackingDataCollectorFactory(module, contextProvider, gsonProvider);
  }

  public static TrackingDataCollector provideTrackingDataCollector(TrackersModule instance,
      Context context, Gson gson) {
    // The module's result is checked, and a null triggers NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingDataCollector(context, gson));
  }
}
