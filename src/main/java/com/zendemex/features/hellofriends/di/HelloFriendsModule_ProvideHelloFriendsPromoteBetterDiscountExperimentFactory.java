/*
 * Supplies an Experiment<? extends Variant> from
 * HelloFriendsModule.provideHelloFriendsPromoteBetterDiscountExperiment. Its inputs are an
 * ABExperimentProvider and a Function0<String> customer-id supplier, each taken from its provider.
 * get() resolves both and delegates to the static helper, which turns a null module result into an
 * exception. The customer id is passed as a function, so the module gets a way to read it rather
 * than a fixed string.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class HelloFriendsModule_ProvideHelloFriendsPromoteBetterDiscountExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  /**
   * This provider yields the customer-id function. The function object, not its string result,
   * reaches the module.
   */
  private final Provider<Function0<String>> customerIdProvider;

  public HelloFriendsModule_ProvideHelloFriendsPromoteBetterDiscountExperimentFactory(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    this.module = module;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // The experiment provider is resolved first, then the customer-id function, both on every
    // call. This factory caches no Experiment.
    return provideHelloFriendsPromoteBetterDiscountExperiment(module, abExperimentProviderProvider.get(), customerIdProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsPromoteBetterDiscountExperimentFactory create(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> customerIdProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsPromoteBetterDiscountExperimentFactory(module, abExperimentProviderProvider, customerIdProvider);
  }

  public static Experiment<? extends Variant> provideHelloFriendsPromoteBetterDiscountExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsPromoteBetterDiscountExperiment(abExperimentProvider, customerId));
  }
}
