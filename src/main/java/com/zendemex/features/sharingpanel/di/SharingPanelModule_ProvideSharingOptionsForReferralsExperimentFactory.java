/*
 * Builds the sharing-options-for-referrals Experiment by delegating to a SharingPanelModule
 * instance. The create method keeps the module and two Providers. Each get() call fetches the
 * locale function and the ABExperimentProvider, then passes them to the module's provide method
 * through the static helper. That helper rejects a null result, so callers always receive a
 * non-null Experiment or an exception.
 */
package com.zendemex.features.sharingpanel.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SharingPanelModule_ProvideSharingOptionsForReferralsExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final SharingPanelModule module;

  private final Provider<Function0<String>> getCurrentLocaleProvider;

  private final Provider<ABExperimentProvider> abExperimentProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SharingPanelModule_ProvideSharingOptionsForReferralsExperimentFactory(
      SharingPanelModule module, Provider<Function0<String>> getCurrentLocaleProvider,
      Provider<ABExperimentProvider> abExperimentProvider) {
    this.module = module;
    this.getCurrentLocaleProvider = getCurrentLocaleProvider;
    this.abExperimentProvider = abExperimentProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Calls each Provider and the module once per get(), so without an outer scope every call
    // builds a new Experiment. The Provider yields the locale function itself, and this class
    // never calls that function.
    return provideSharingOptionsForReferralsExperiment(module, getCurrentLocaleProvider.get(), abExperimentProvider.get());
  }

  public static SharingPanelModule_ProvideSharingOptionsForReferralsExperimentFactory create(
      SharingPanelModule module, Provider<Function0<String>> getCurrentLocaleProvider,
      Provider<ABExperimentProvider> abExperimentProvider) {
    return new SharingPanelModule_ProvideSharingOptionsForReferralsExperimentFactory(module, getCurrentLocaleProvider, abExperimentProvider);
  }

  public static Experiment<? extends Variant> provideSharingOptionsForReferralsExperiment(
      SharingPanelModule instance, Function0<String> getCurrentLocale,
      ABExperimentProvider abExperimentProvider) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null. Otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingOptionsForReferralsExperiment(getCurrentLocale, abExperimentProvider));
  }
}
