/*
 * Hilt entry point, installed in the activity component, which implements its one method to fill a
 * ShopPurchaseActivity's injected fields.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopPurchaseActivity_GeneratedInjector {
  void injectShopPurchaseActivity(ShopPurchaseActivity shopPurchaseActivity);
}
