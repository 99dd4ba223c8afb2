package com.zendemex.core.loyaltychallenge.di;

import com.zendemex.core.loyaltychallenge.featureflag.DefaultLoyaltyChallengeHubFeatureFlagState;
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeHubFeatureFlagState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the default feature flag implementation to the LoyaltyChallengeHubFeatureFlagState
 * interface, so callers depend only on the interface.
 */
public final class LoyaltyChallengeModule_BindsLoyaltyChallengeHubFeatureFlagStateFactory implements Factory<LoyaltyChallengeHubFeatureFlagState> {
  public static LoyaltyChallengeHubFeatureFlagState bindsLoyaltyChallengeHubFeatureFlagState(
      LoyaltyChallengeModule module,
      DefaultLoyaltyChallengeHubFeatureFlagState default_) {
    // The module returns the given default; a null result is rejected by checkNotNullFromProvides
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.bindsLoyaltyChallengeHubFeatureFlagState(default_));
  }
}
