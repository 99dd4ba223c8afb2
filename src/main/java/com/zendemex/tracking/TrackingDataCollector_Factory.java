package com.zendemex.tracking;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No caching: every get() yields a separate collector instance.
 */
public final class TrackingDataCollector_Factory implements Factory<TrackingDataCollector> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public TrackingDataCollector_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingDataCollector get() {
    // Resolves the context and Gson on each call, then builds a new collector.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static TrackingDataCollector_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new TrackingDataCollector_Factory(contextProvider, gsonProvider);
  }

  public static TrackingDataCollector newInstance(Context context, Gson gson) {
    return new TrackingDataCollector(context, gson);
  }
}
