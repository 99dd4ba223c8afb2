package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Provides the FAQ experiment; the customer id is passed as a Function0, so it is resolved when
 * the module or experiment calls it.
 */
public final class HelloFriendsModule_ProvideHelloFriendsFAQExperimentFactory implements Factory<Experiment<? extends Variant>> {
  public static Experiment<? extends Variant> provideHelloFriendsFAQExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // A null experiment from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsFAQExperiment(abExperimentProvider, customerId));
  }
}
