/*
 * Declares one void method that takes a LoyaltyChallengeNoOngoingChallengesFragment for field
 * injection.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges;

public interface LoyaltyChallengeNoOngoingChallengesFragment_GeneratedInjector {
  void injectLoyaltyChallengeNoOngoingChallengesFragment(
      LoyaltyChallengeNoOngoingChallengesFragment loyaltyChallengeNoOngoingChallengesFragment);
}
