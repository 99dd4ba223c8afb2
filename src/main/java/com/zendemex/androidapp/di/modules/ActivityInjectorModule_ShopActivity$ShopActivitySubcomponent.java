/*
 * Subcomponent injecting ShopActivity; the Factory receives the activity and returns an
 * AndroidInjector that populates its dependencies.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.shop.ShopActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_ShopActivity$ShopActivitySubcomponent extends AndroidInjector<ShopActivity> {
  public interface Factory extends AndroidInjector.Factory<ShopActivity> {
  }
}
