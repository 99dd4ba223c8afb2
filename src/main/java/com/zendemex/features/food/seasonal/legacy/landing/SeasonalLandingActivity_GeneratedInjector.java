/*
 * Declares the one method an injector component uses to fill a SeasonalLandingActivity's fields.
 */
package com.zendemex.features.food.seasonal.legacy.landing;

public interface SeasonalLandingActivity_GeneratedInjector {
  void injectSeasonalLandingActivity(SeasonalLandingActivity seasonalLandingActivity);
}
