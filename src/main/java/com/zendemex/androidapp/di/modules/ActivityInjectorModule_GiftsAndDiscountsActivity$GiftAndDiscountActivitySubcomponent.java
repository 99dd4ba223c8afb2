/*
 * Injector for GiftAndDiscountActivity. Its nested Factory creates the injector from the activity
 * instance passed to create.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.GiftAndDiscountActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_GiftsAndDiscountsActivity$GiftAndDiscountActivitySubcomponent extends AndroidInjector<GiftAndDiscountActivity> {
  interface Factory extends AndroidInjector.Factory<GiftAndDiscountActivity> {}
}
