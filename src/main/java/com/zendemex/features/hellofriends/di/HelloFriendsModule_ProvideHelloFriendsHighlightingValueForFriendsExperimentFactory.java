package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Provides the highlighting value for friends experiment, with the customer id supplied lazily
 * through a Function0 rather than as a fixed string.
 */
public final class HelloFriendsModule_ProvideHelloFriendsHighlightingValueForFriendsExperimentFactory implements Factory<Experiment<? extends Variant>> {
  public static Experiment<? extends Variant> provideHelloFriendsHighlightingValueForFriendsExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // Null results from the module are rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsHighlightingValueForFriendsExperiment(abExperimentProvider, customerId));
  }
}
