/*
 * Declares the members injector for RecipePreviewDialogFragment; its nested Factory takes one
 * fragment instance and returns the injector whose inject() fills that fragment's members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_RecipePreviewDialogFragment$RecipePreviewDialogFragmentSubcomponent extends AndroidInjector<RecipePreviewDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<RecipePreviewDialogFragment> {}
}
