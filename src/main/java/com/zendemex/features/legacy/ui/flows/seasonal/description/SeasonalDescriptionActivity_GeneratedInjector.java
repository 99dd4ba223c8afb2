/*
 * Declares one method that accepts a SeasonalDescriptionActivity for dependency injection.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description;

public interface SeasonalDescriptionActivity_GeneratedInjector {
  void injectSeasonalDescriptionActivity(SeasonalDescriptionActivity seasonalDescriptionActivity);
}
