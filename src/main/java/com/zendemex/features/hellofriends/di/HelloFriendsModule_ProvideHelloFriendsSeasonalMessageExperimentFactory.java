/*
 * Supplies an Experiment<? extends Variant> from
 * HelloFriendsModule.provideHelloFriendsSeasonalMessageExperiment. It passes an
 * ABExperimentProvider and a Function0<String> customer-id supplier, each taken from its provider.
 * get() resolves both and calls the static helper, which rejects a null result. The customer id
 * travels as a function, so the module gets a way to read it, not a fixed value.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class HelloFriendsModule_ProvideHelloFriendsSeasonalMessageExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  /**
   * This provider yields the customer-id function, which is forwarded to the module uninvoked.
   */
  private final Provider<Function0<String>> customerIdProvider;

  public HelloFriendsModule_ProvideHelloFriendsSeasonalMessageExperimentFactory(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    this.module = module;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Both providers are asked on each call in argument order, and this factory holds no
    // Experiment between calls.
    return provideHelloFriendsSeasonalMessageExperiment(module, abExperimentProviderProvider.get(), customerIdProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsSeasonalMessageExperimentFactory create(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsSeasonalMessageExperimentFactory(module, abExperimentProviderProvider, customerIdProvider);
  }

  public static Experiment<? extends Variant> provideHelloFriendsSeasonalMessageExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // This throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsSeasonalMessageExperiment(abExperimentProvider, customerId));
  }
}
