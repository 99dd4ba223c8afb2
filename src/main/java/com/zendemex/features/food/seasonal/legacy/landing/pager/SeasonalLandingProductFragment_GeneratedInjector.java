/*
 * Declares the one method an injector component uses to fill a SeasonalLandingProductFragment's
 * fields.
 */
package com.zendemex.features.food.seasonal.legacy.landing.pager;

public interface SeasonalLandingProductFragment_GeneratedInjector {
  void injectSeasonalLandingProductFragment(
      SeasonalLandingProductFragment seasonalLandingProductFragment);
}
