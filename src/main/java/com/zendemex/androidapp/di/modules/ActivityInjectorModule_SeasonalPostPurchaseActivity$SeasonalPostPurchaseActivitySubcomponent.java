/*
 * Dagger subcomponent for SeasonalPostPurchaseActivity; inject() fills the activity's injected
 * members, and the nested Factory creates that injector from the activity instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.seasonal.postpurchase.SeasonalPostPurchaseActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_SeasonalPostPurchaseActivity$SeasonalPostPurchaseActivitySubcomponent extends AndroidInjector<SeasonalPostPurchaseActivity> {
  public interface Factory extends AndroidInjector.Factory<SeasonalPostPurchaseActivity> {
  }
}
