/*
 * Declares one method that accepts a SeasonalLandingActivity for dependency injection.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing;

public interface SeasonalLandingActivity_GeneratedInjector {
  void injectSeasonalLandingActivity(SeasonalLandingActivity seasonalLandingActivity);
}
