/*
 * Dagger subcomponent that supplies SubscriptionActivity's dependencies; its nested Factory is the
 * entry point, producing an injector for a given activity.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.SubscriptionActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_SubscriptionActivity$SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
  public interface Factory extends AndroidInjector.Factory<SubscriptionActivity> {
  }
}
