/*
 * Member-injection subcomponent for SubscriptionReactivationActivity; Dagger implements it along
 * with the nested Factory, which creates an injector from each activity instance it receives.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.SubscriptionReactivationActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_SubscriptionReactivationActivity$SubscriptionReactivationActivitySubcomponent extends AndroidInjector<SubscriptionReactivationActivity> {
  public interface Factory extends AndroidInjector.Factory<SubscriptionReactivationActivity> {
  }
}
