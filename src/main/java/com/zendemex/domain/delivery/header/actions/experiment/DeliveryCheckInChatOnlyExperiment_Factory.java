/*
 * Creates DeliveryCheckInChatOnlyExperiment objects for Dagger from an ExperimentProvider and a
 * Kotlin Function0 that returns the country code. get() resolves both providers and forwards them
 * to the constructor through newInstance.
 */
package com.zendemex.domain.delivery.header.actions.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DeliveryCheckInChatOnlyExperiment_Factory implements Factory<DeliveryCheckInChatOnlyExperiment> {
  /**
   * Yields a function, not a String. The factory passes the function along as is and never reads
   * the country code itself; reading it is left to the experiment.
   */
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public DeliveryCheckInChatOnlyExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public DeliveryCheckInChatOnlyExperiment get() {
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static DeliveryCheckInChatOnlyExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider, Provider<ExperimentProvider> experimentProvider) {
    return new DeliveryCheckInChatOnlyExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  public static DeliveryCheckInChatOnlyExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    return new DeliveryCheckInChatOnlyExperiment(countryCode, experimentProvider);
  }
}
