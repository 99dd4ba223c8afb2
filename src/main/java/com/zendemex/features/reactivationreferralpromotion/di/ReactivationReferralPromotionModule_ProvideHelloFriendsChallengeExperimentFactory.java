/*
 * Yields one Experiment for the referral promotion feature by combining a country-code function
 * and an ExperimentProvider in
 * ReactivationReferralPromotionModule.provideHelloFriendsChallengeExperiment. get() resolves both
 * dependencies from their providers and forwards them, in the same order, to the static method,
 * which then null-checks the module's result.
 */
package com.zendemex.features.reactivationreferralpromotion.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ReactivationReferralPromotionModule_ProvideHelloFriendsChallengeExperimentFactory implements Provider<Experiment<? extends Variant>> {
  private final ReactivationReferralPromotionModule module;

  /**
   * Holds a provider of a Function0<String>, not of a String, so what comes out is a function the
   * module can call later for the country code.
   */
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public ReactivationReferralPromotionModule_ProvideHelloFriendsChallengeExperimentFactory(
      ReactivationReferralPromotionModule module,
      Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Only the function is passed on, never its value, so the country code is not read here; it is
    // read only when and if the module invokes it.
    return provideHelloFriendsChallengeExperiment(module, countryCodeProvider.get(), experimentProvider.get());
  }

  public static Experiment<? extends Variant> provideHelloFriendsChallengeExperiment(
      ReactivationReferralPromotionModule instance, Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    // The argument order here, country code then ExperimentProvider, matches the module method's
    // signature.
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsChallengeExperiment(countryCode, experimentProvider));
  }
}
