/*
 * Declares one method that injects a SeasonalDescriptionActivity's dependencies.
 */
package com.zendemex.features.food.seasonal.legacy.description;

public interface SeasonalDescriptionActivity_GeneratedInjector {
  void injectSeasonalDescriptionActivity(SeasonalDescriptionActivity seasonalDescriptionActivity);
}
