/*
 * Contract with one method that receives a SeasonalActivity for member injection.
 */
package com.zendemex.features.seasonal.ui;

public interface SeasonalActivity_GeneratedInjector {
  void injectSeasonalActivity(SeasonalActivity seasonalActivity);
}
