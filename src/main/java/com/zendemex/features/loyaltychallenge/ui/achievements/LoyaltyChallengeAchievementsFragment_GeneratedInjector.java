/*
 * Declares one void method that takes a LoyaltyChallengeAchievementsFragment for field injection.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements;

public interface LoyaltyChallengeAchievementsFragment_GeneratedInjector {
  void injectLoyaltyChallengeAchievementsFragment(LoyaltyChallengeAchievementsFragment loyaltyChallengeAchievementsFragment);
}
