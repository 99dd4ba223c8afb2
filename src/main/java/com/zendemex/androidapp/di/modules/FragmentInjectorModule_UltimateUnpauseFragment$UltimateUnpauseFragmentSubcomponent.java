/*
 * Members injector for UltimateUnpauseFragment; the nested Factory takes the fragment and returns
 * the injector whose inject() supplies that fragment's members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UltimateUnpauseFragment$UltimateUnpauseFragmentSubcomponent extends AndroidInjector<UltimateUnpauseFragment> {
  public interface Factory extends AndroidInjector.Factory<UltimateUnpauseFragment> {}
}
