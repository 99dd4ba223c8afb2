/*
 * Injector type for ShopLandingFragment; the nested Factory turns a fragment instance into the
 * injector whose inject() supplies its members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_ShopLandingFragment$ShopLandingFragmentSubcomponent extends AndroidInjector<ShopLandingFragment> {
  public interface Factory extends AndroidInjector.Factory<ShopLandingFragment> {}
}
