/*
 * Declares the single call through which a LoyaltyChallengeRewardInformationFragment is handed
 * over to have its dependencies filled in.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation;

public interface LoyaltyChallengeRewardInformationFragment_GeneratedInjector {
  void injectLoyaltyChallengeRewardInformationFragment(
      LoyaltyChallengeRewardInformationFragment loyaltyChallengeRewardInformationFragment);
}
