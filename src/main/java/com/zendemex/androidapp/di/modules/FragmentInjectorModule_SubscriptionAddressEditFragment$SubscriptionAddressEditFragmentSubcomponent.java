/*
 * Members injector for SubscriptionAddressEditFragment; the nested Factory's create() receives one
 * fragment and yields the injector whose inject() populates that fragment's injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.view.SubscriptionAddressEditFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SubscriptionAddressEditFragment$SubscriptionAddressEditFragmentSubcomponent extends AndroidInjector<SubscriptionAddressEditFragment> {
  public interface Factory extends AndroidInjector.Factory<SubscriptionAddressEditFragment> {}
}
