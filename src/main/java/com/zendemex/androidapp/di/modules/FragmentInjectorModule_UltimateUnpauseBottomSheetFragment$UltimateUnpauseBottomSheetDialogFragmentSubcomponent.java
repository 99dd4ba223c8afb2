/*
 * Members injector whose target, set by the type argument rather than the interface name, is
 * UltimateUnpauseBottomSheetDialogFragment; the nested Factory builds it from one instance of that
 * class.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UltimateUnpauseBottomSheetFragment$UltimateUnpauseBottomSheetDialogFragmentSubcomponent extends AndroidInjector<UltimateUnpauseBottomSheetDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<UltimateUnpauseBottomSheetDialogFragment> {}
}
