/*
 * Injector for NutritionalCardActivity. The nested Factory's create receives the activity and
 * returns an injector tied to it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionalCardActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_NutritionalCardActivity$NutritionalCardActivitySubcomponent extends AndroidInjector<NutritionalCardActivity> {
  interface Factory extends AndroidInjector.Factory<NutritionalCardActivity> {}
}
