/*
 * Contract with one method that receives a RewardsPopupFragment for member injection.
 */
package com.zendemex.features.rewardspopup.ui;

public interface RewardsPopupFragment_GeneratedInjector {
  void injectRewardsPopupFragment(RewardsPopupFragment rewardsPopupFragment);
}
