/*
 * Declares the one method an injector component uses to fill a SeasonalPostPurchaseActivity's
 * fields.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase;

public interface SeasonalPostPurchaseActivity_GeneratedInjector {
  void injectSeasonalPostPurchaseActivity(
      SeasonalPostPurchaseActivity seasonalPostPurchaseActivity);
}
