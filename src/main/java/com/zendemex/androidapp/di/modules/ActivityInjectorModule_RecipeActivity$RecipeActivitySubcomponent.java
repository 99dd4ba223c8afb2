/*
 * Dagger subcomponent that injects a RecipeActivity; its nested Factory builds one injector per
 * activity instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_RecipeActivity$RecipeActivitySubcomponent extends AndroidInjector<RecipeActivity> {
  public interface Factory extends AndroidInjector.Factory<RecipeActivity> {
  }
}
