/*
 * Declares one method that accepts a SeasonalPostPurchaseActivity instance for dependency
 * injection.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase;

public interface SeasonalPostPurchaseActivity_GeneratedInjector {
  void injectSeasonalPostPurchaseActivity(
      SeasonalPostPurchaseActivity seasonalPostPurchaseActivity);
}
