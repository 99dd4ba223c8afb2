/*
 * Supplies an Experiment<? extends Variant> from
 * HelloFriendsModule.provideHelloFriendsFAQExperiment. It passes an ABExperimentProvider and a
 * Function0<String> customer-id supplier, each taken from its provider. get() resolves both and
 * delegates to the static helper, which rejects a null result. The customer id goes in as a
 * function rather than a string, so the module receives a way to read it, not a fixed value.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class HelloFriendsModule_ProvideHelloFriendsFAQExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  /**
   * This provider yields the customer-id function. The function object itself is forwarded, not a
   * string it would return.
   */
  private final Provider<Function0<String>> customerIdProvider;

  public HelloFriendsModule_ProvideHelloFriendsFAQExperimentFactory(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    this.module = module;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Both providers are asked on every call, and the factory keeps no Experiment between calls.
    return provideHelloFriendsFAQExperiment(module, abExperimentProviderProvider.get(), customerIdProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsFAQExperimentFactory create(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsFAQExperimentFactory(module, abExperimentProviderProvider, customerIdProvider);
  }

  public static Experiment<? extends Variant> provideHelloFriendsFAQExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsFAQExperiment(abExperimentProvider, customerId));
  }
}
