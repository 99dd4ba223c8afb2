/*
 * Contract with one method that receives a RewardProgressionDetailsFragment for member injection.
 */
package com.zendemex.features.rewardprogressiondetails;

public interface RewardProgressionDetailsFragment_GeneratedInjector {
  void injectRewardProgressionDetailsFragment(
      RewardProgressionDetailsFragment rewardProgressionDetailsFragment);
}
