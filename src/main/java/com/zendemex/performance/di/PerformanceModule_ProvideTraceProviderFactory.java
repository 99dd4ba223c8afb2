/*
 * Supplies a PerformanceProvider by calling provideTraceProvider on the held PerformanceModule at
 * each get. Nothing is cached, and a null return raises NullPointerException through
 * checkNotNullFromProvides instead of reaching callers.
 */
package com.zendemex.performance.di;

import com.zendemex.performance.provider.PerformanceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvideTraceProviderFactory implements Factory<PerformanceProvider> {
  private final PerformanceModule module;

  public PerformanceModule_ProvideTraceProviderFactory(PerformanceModule module) {
    this.module = module;
  }

  @Override
  public PerformanceProvider get() {
    return provideTraceProvider(module);
  }

  public static PerformanceProvider provideTraceProvider(PerformanceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTraceProvider());
  }
}
