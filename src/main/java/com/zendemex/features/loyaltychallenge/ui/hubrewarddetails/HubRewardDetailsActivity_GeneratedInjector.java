/*
 * Declares one void method that takes a HubRewardDetailsActivity for field injection.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails;

public interface HubRewardDetailsActivity_GeneratedInjector {
  void injectHubRewardDetailsActivity(HubRewardDetailsActivity hubRewardDetailsActivity);
}
