/*
 * Declares the AndroidInjector for SubscriptionsListFragment; its nested Factory builds the
 * injector from a fragment instance, which inject() then fills.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionsListFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SubscriptionsListFragment$SubscriptionsListFragmentSubcomponent extends AndroidInjector<SubscriptionsListFragment> {
  public interface Factory extends AndroidInjector.Factory<SubscriptionsListFragment> {}
}
