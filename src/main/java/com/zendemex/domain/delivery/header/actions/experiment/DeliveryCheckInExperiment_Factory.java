/*
 * Builds DeliveryCheckInExperiment for Dagger from the same two inputs as the chat-only experiment
 * factory: a country-code Function0 and an ExperimentProvider.
 */
package com.zendemex.domain.delivery.header.actions.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DeliveryCheckInExperiment_Factory implements Factory<DeliveryCheckInExperiment> {
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public DeliveryCheckInExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public DeliveryCheckInExperiment get() {
    // Both providers are resolved on each call, country code first, and a new experiment object is
    // returned every time. The Function0 is passed through without being invoked.
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static DeliveryCheckInExperiment_Factory create(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    return new DeliveryCheckInExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  /**
   * Static and stateless, so a module or test holding ready objects can build the experiment
   * without any Provider wrappers.
   */
  public static DeliveryCheckInExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    return new DeliveryCheckInExperiment(countryCode, experimentProvider);
  }
}
