/*
 * Dagger.android injector contract for RecipeSearchActivity: the Factory creates an injector bound
 * to a given activity, which then fills its injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.recipe.search.RecipeSearchActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_RecipeSearchActivity$RecipeSearchActivitySubcomponent extends AndroidInjector<RecipeSearchActivity> {
  public interface Factory extends AndroidInjector.Factory<RecipeSearchActivity> {
  }
}
