/*
 * Declares the single call through which a LoyaltyChallengeRewardActivatedConfirmationFragment is
 * handed over to have its dependencies filled in.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated;

public interface LoyaltyChallengeRewardActivatedConfirmationFragment_GeneratedInjector {
  void injectLoyaltyChallengeRewardActivatedConfirmationFragment(
      LoyaltyChallengeRewardActivatedConfirmationFragment loyaltyChallengeRewardActivatedConfirmationFragment);
}
