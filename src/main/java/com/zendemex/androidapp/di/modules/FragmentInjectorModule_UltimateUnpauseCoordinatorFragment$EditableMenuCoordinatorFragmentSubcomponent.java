/*
 * The type argument, not the interface name, decides what gets injected:
 * EditableMenuCoordinatorFragment; the nested Factory creates the injector from one instance of
 * that fragment.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.coordinator.EditableMenuCoordinatorFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UltimateUnpauseCoordinatorFragment$EditableMenuCoordinatorFragmentSubcomponent extends AndroidInjector<EditableMenuCoordinatorFragment> {
  public interface Factory extends AndroidInjector.Factory<EditableMenuCoordinatorFragment> {}
}
