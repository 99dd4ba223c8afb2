/*
 * Supplies an Experiment<? extends Variant> from
 * HelloFriendsModule.provideHelloFriendsSocialProofExperiment. It feeds in an ABExperimentProvider
 * and a Function0<String> customer-id supplier, both taken from providers. get() resolves them and
 * forwards them to the static helper, which turns a null module result into an exception. The
 * customer id is handed over as a function, so reading the string is left to whoever invokes it.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class HelloFriendsModule_ProvideHelloFriendsSocialProofExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  /**
   * This holds the provider of the customer-id function. The function object, not a string, is
   * passed on.
   */
  private final Provider<Function0<String>> customerIdProvider;

  public HelloFriendsModule_ProvideHelloFriendsSocialProofExperimentFactory(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    this.module = module;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // The experiment provider and the customer-id function are resolved anew on every call. No
    // Experiment is cached here.
    return provideHelloFriendsSocialProofExperiment(module, abExperimentProviderProvider.get(), customerIdProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsSocialProofExperimentFactory create(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsSocialProofExperimentFactory(module, abExperimentProviderProvider, customerIdProvider);
  }

  public static Experiment<? extends Variant> provideHelloFriendsSocialProofExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsSocialProofExperiment(abExperimentProvider, customerId));
  }
}
