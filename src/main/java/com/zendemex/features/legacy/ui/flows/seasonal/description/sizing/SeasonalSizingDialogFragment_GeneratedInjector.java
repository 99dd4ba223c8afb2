/*
 * Declares one method that accepts a SeasonalSizingDialogFragment for dependency injection.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing;

public interface SeasonalSizingDialogFragment_GeneratedInjector {
  void injectSeasonalSizingDialogFragment(SeasonalSizingDialogFragment seasonalSizingDialogFragment);
}
