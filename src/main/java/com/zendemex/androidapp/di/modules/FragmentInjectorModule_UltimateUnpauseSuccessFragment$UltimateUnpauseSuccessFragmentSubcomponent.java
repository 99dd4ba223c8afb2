/*
 * Declares the AndroidInjector for UltimateUnpauseSuccessFragment; its nested Factory turns one
 * fragment instance into the injector that fills that same instance's injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success.UltimateUnpauseSuccessFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UltimateUnpauseSuccessFragment$UltimateUnpauseSuccessFragmentSubcomponent extends AndroidInjector<UltimateUnpauseSuccessFragment> {
  public interface Factory extends AndroidInjector.Factory<UltimateUnpauseSuccessFragment> {}
}
