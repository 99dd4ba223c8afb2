package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Provides the promote better discount experiment, passing the lazily evaluated customer id
 * through to the module.
 */
public final class HelloFriendsModule_ProvideHelloFriendsPromoteBetterDiscountExperimentFactory implements Factory<Experiment<? extends Variant>> {
  public static Experiment<? extends Variant> provideHelloFriendsPromoteBetterDiscountExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // A null experiment fails injection here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsPromoteBetterDiscountExperiment(abExperimentProvider, customerId));
  }
}
