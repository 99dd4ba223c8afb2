/*
 * Declares the single call through which a LoyaltyChallengeRewardActivatedFragment is handed over
 * to have its dependencies filled in.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardsuccessfullyactivated;

public interface LoyaltyChallengeRewardActivatedFragment_GeneratedInjector {
  void injectLoyaltyChallengeRewardActivatedFragment(
      LoyaltyChallengeRewardActivatedFragment loyaltyChallengeRewardActivatedFragment);
}
