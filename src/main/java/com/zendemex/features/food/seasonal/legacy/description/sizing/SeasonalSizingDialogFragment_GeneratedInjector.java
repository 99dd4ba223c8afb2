/*
 * Declares the one method an injector component uses to fill a SeasonalSizingDialogFragment's
 * fields.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing;

public interface SeasonalSizingDialogFragment_GeneratedInjector {
  void injectSeasonalSizingDialogFragment(SeasonalSizingDialogFragment seasonalSizingDialogFragment);
}
