package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Provides the social proof experiment, forwarding the provider and customer id function to the
 * module.
 */
public final class HelloFriendsModule_ProvideHelloFriendsSocialProofExperimentFactory implements Factory<Experiment<? extends Variant>> {
  public static Experiment<? extends Variant> provideHelloFriendsSocialProofExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // A null experiment is rejected here, failing at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsSocialProofExperiment(abExperimentProvider, customerId));
  }
}
