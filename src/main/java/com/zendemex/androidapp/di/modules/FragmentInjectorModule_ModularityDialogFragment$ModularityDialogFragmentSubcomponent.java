/*
 * Declares the dagger.android injector for ModularityDialogFragment. Its nested Factory creates
 * one injector from the dialog fragment instance passed to it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_ModularityDialogFragment$ModularityDialogFragmentSubcomponent extends AndroidInjector<ModularityDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ModularityDialogFragment> {}
}
