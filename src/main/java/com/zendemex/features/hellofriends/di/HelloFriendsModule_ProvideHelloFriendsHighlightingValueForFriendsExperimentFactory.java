/*
 * Supplies an Experiment<? extends Variant> from
 * HelloFriendsModule.provideHelloFriendsHighlightingValueForFriendsExperiment. It hands over an
 * ABExperimentProvider and a Function0<String> customer-id supplier, both taken from providers.
 * get() resolves them and calls the static helper, which turns a null module result into an
 * exception. Because the customer id arrives as a function, reading the actual string is left to
 * whoever invokes it.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class HelloFriendsModule_ProvideHelloFriendsHighlightingValueForFriendsExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  /**
   * This holds the provider of the customer-id function. The function is passed on uninvoked.
   */
  private final Provider<Function0<String>> customerIdProvider;

  public HelloFriendsModule_ProvideHelloFriendsHighlightingValueForFriendsExperimentFactory(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    this.module = module;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // The experiment provider and the customer-id function are both resolved afresh on each call.
    // Nothing is cached in this factory.
    return provideHelloFriendsHighlightingValueForFriendsExperiment(module, abExperimentProviderProvider.get(), customerIdProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsHighlightingValueForFriendsExperimentFactory create(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsHighlightingValueForFriendsExperimentFactory(module, abExperimentProviderProvider, customerIdProvider);
  }

  public static Experiment<? extends Variant> provideHelloFriendsHighlightingValueForFriendsExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // This throws a NullPointerException if the module method returns null, so callers always get
    // an Experiment.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsHighlightingValueForFriendsExperiment(abExperimentProvider, customerId));
  }
}
