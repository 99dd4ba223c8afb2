/*
 * Declares the AndroidInjector for UltimateUnpauseChangeDeliveryDateFragment; its nested Factory
 * receives one fragment instance and returns the injector that populates that fragment's injected
 * members when inject() is called.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UltimateUnpauseChangeDeliveryDateFragment$UltimateUnpauseChangeDeliveryDateFragmentSubcomponent extends AndroidInjector<UltimateUnpauseChangeDeliveryDateFragment> {
  public interface Factory extends AndroidInjector.Factory<UltimateUnpauseChangeDeliveryDateFragment> {}
}
