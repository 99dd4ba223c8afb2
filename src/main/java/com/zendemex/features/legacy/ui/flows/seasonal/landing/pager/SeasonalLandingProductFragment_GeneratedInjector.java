/*
 * Declares one method that accepts a SeasonalLandingProductFragment instance for dependency
 * injection.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing.pager;

public interface SeasonalLandingProductFragment_GeneratedInjector {
  void injectSeasonalLandingProductFragment(
      SeasonalLandingProductFragment seasonalLandingProductFragment);
}
