/*
 * Supplies TimeWindowsInMyDeliveriesExperiment objects from a country-code function provider and
 * an ABExperimentProvider provider. The constructor and create only store the providers. get()
 * resolves both and delegates to newInstance, which callers can also use directly when they
 * already hold the dependencies.
 */
package com.zendemex.domain.delivery.status.experiment;

import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TimeWindowsInMyDeliveriesExperiment_Factory implements Factory<TimeWindowsInMyDeliveriesExperiment> {
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ABExperimentProvider> experimentProvider;

  public TimeWindowsInMyDeliveriesExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ABExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public TimeWindowsInMyDeliveriesExperiment get() {
    // The country code arrives as a Function0 rather than a String, so the experiment gets
    // something it can call later instead of a value fixed at this point.
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static TimeWindowsInMyDeliveriesExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider,
      Provider<ABExperimentProvider> experimentProvider) {
    return new TimeWindowsInMyDeliveriesExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  public static TimeWindowsInMyDeliveriesExperiment newInstance(
      Function0<String> countryCode, ABExperimentProvider experimentProvider) {
    return new TimeWindowsInMyDeliveriesExperiment(countryCode, experimentProvider);
  }
}
