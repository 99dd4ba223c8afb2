/*
 * Supplies the HFAnalytics binding by taking a DefaultHFAnalytics from its provider and passing it
 * to AnalyticsModule.provideHFAnalytics. A null return from the module is refused before it
 * reaches any caller.
 */
package com.zendemex.tracking.di;

import com.zendemex.tracking.DefaultHFAnalytics;
import com.zendemex.tracking.HFAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideHFAnalyticsFactory implements Factory<HFAnalytics> {
  private final AnalyticsModule module;

  private final Provider<DefaultHFAnalytics> defaultHFAnalyticsProvider;

  public AnalyticsModule_ProvideHFAnalyticsFactory(AnalyticsModule module, Provider<DefaultHFAnalytics> defaultHFAnalyticsProvider) {
    this.module = module;
    this.defaultHFAnalyticsProvider = defaultHFAnalyticsProvider;
  }

  @Override
  public HFAnalytics get() {
    // The DefaultHFAnalytics is fetched again on every call, and this factory caches nothing, so
    // each get() runs the module method once more.
    return provideHFAnalytics(module, defaultHFAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideHFAnalyticsFactory create(AnalyticsModule module, Provider<DefaultHFAnalytics> defaultHFAnalyticsProvider) {
    return new AnalyticsModule_ProvideHFAnalyticsFactory(module, defaultHFAnalyticsProvider);
  }

  public static HFAnalytics provideHFAnalytics(AnalyticsModule instance,
      DefaultHFAnalytics defaultHFAnalytics) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideHFAnalytics(defaultHFAnalytics));
  }
}
