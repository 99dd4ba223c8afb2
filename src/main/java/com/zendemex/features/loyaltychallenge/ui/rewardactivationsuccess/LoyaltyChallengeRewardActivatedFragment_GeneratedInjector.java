/*
 * Declares the one entry point that injects the dependencies of a given
 * LoyaltyChallengeRewardActivatedFragment.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess;

public interface LoyaltyChallengeRewardActivatedFragment_GeneratedInjector {
  void injectLoyaltyChallengeRewardActivatedFragment(LoyaltyChallengeRewardActivatedFragment fragment);
}
