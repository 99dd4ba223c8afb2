/*
 * Injector type for SettingsListFragment; its nested Factory receives the fragment and returns the
 * injector that fills its injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.manageplan.SettingsListFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SettingsListFragment$SettingsListFragmentSubcomponent extends AndroidInjector<SettingsListFragment> {
  public interface Factory extends AndroidInjector.Factory<SettingsListFragment> {}
}
