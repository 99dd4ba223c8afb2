/*
 * Declares the members injector for SortRecipesBottomSheetDialogFragment; its nested Factory takes
 * the bottom sheet instance and returns the injector that fills its injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.recipe.sort.SortRecipesBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SortRecipesBottomSheetDialogFragment$SortRecipesBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SortRecipesBottomSheetDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<SortRecipesBottomSheetDialogFragment> {}
}
