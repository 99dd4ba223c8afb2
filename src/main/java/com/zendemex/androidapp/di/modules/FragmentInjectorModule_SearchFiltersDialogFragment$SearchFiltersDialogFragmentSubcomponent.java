/*
 * Declares the injector for SearchFiltersDialogFragment; the nested Factory builds it from a given
 * dialog fragment, and inject() then fills that instance's members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.SearchFiltersDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SearchFiltersDialogFragment$SearchFiltersDialogFragmentSubcomponent extends AndroidInjector<SearchFiltersDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<SearchFiltersDialogFragment> {}
}
