package com.zendemex.tracking.di;

import com.zendemex.tracking.DefaultHFAnalytics;
import com.zendemex.tracking.HFAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the HFAnalytics binding, produced by AnalyticsModule from a
 * DefaultHFAnalytics.
 */
public final class AnalyticsModule_ProvideHFAnalyticsFactory implements Factory<HFAnalytics> {
  public static HFAnalytics provideHFAnalytics(AnalyticsModule instance,
      DefaultHFAnalytics defaultHFAnalytics) {
    // A null from the module method fails here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideHFAnalytics(defaultHFAnalytics));
  }
}
