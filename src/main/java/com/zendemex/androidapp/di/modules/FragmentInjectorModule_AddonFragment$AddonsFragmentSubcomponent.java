/*
 * Declares the dagger.android injector for AddonsFragment. The nested Factory builds it from a
 * fragment instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_AddonFragment$AddonsFragmentSubcomponent extends AndroidInjector<AddonsFragment> {
  interface Factory extends AndroidInjector.Factory<AddonsFragment> {}
}
