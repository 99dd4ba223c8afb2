/*
 * Declares a Dagger subcomponent that injects a ModularityBottomSheetFragment, with a nested
 * factory whose inherited create(instance) call yields the injector for that fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.di;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityBottomSheetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ModularityModule_ModularityDialogFragment$ModularityBottomSheetFragmentSubcomponent extends AndroidInjector<ModularityBottomSheetFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ModularityBottomSheetFragment> {}
}
