/*
 * Declares the members injector for SettingsSubscriptionsListFragment; the nested Factory creates
 * it from one fragment instance, and inject() then populates that instance's members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.SettingsSubscriptionsListFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SettingsSubscriptionsListFragment$SettingsSubscriptionsListFragmentSubcomponent extends AndroidInjector<SettingsSubscriptionsListFragment> {
  public interface Factory extends AndroidInjector.Factory<SettingsSubscriptionsListFragment> {}
}
