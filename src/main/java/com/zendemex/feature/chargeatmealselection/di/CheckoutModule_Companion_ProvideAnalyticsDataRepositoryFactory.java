/*
 * Provides an AnalyticsDataRepository from the CheckoutModule companion. That provide method takes
 * no inputs, so this factory holds no fields or providers.
 */
package com.zendemex.feature.chargeatmealselection.di;

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutModule_Companion_ProvideAnalyticsDataRepositoryFactory implements Factory<AnalyticsDataRepository> {
  @Override
  public AnalyticsDataRepository get() {
    return provideAnalyticsDataRepository();
  }

  public static AnalyticsDataRepository provideAnalyticsDataRepository() {
    // Throws if the companion returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.Companion.provideAnalyticsDataRepository());
  }
}
