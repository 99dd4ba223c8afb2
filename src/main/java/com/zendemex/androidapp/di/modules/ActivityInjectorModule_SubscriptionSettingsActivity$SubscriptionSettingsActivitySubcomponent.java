/*
 * Declares how SubscriptionSettingsActivity is injected: the nested Factory yields an
 * AndroidInjector for an activity instance, and that injector populates its dependencies.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_SubscriptionSettingsActivity$SubscriptionSettingsActivitySubcomponent extends AndroidInjector<SubscriptionSettingsActivity> {
  public interface Factory extends AndroidInjector.Factory<SubscriptionSettingsActivity> {
  }
}
