/*
 * Injector contract for ShopPurchaseActivity; Dagger implements both interfaces, and the Factory
 * makes an injector from the activity being injected.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_ShopPurchaseActivity$ShopPurchaseActivitySubcomponent extends AndroidInjector<ShopPurchaseActivity> {
  public interface Factory extends AndroidInjector.Factory<ShopPurchaseActivity> {
  }
}
