/*
 * Creates Tracer instances from a PerformanceProvider. get() fetches the PerformanceProvider from
 * its provider on each call and constructs a new Tracer every time. newInstance builds one
 * directly from a PerformanceProvider the caller supplies.
 */
package com.zendemex.performance;

import com.zendemex.performance.provider.PerformanceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Tracer_Factory implements Factory<Tracer> {
  private final Provider<PerformanceProvider> performerProvider;

  public Tracer_Factory(Provider<PerformanceProvider> performerProvider) {
    this.performerProvider = performerProvider;
  }

  @Override
  public Tracer get() {
    return newInstance(performerProvider.get());
  }

  public static Tracer_Factory create(Provider<PerformanceProvider> performerProvider) {
    return new Tracer_Factory(performerProvider);
  }

  public static Tracer newInstance(PerformanceProvider performer) {
    return new Tracer(performer);
  }
}
