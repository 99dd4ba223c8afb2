/*
 * Types an AndroidInjector for RecipePreviewFragment; the nested Factory receives the fragment and
 * returns the injector that supplies its injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_RecipePreviewFragment$RecipePreviewFragmentSubcomponent extends AndroidInjector<RecipePreviewFragment> {
  public interface Factory extends AndroidInjector.Factory<RecipePreviewFragment> {}
}
