/*
 * Declares the dagger.android subcomponent that performs member injection on a RecipeIndexingWork,
 * along with the factory that creates it for a given instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.util.RecipeIndexingWork;

import dagger.android.AndroidInjector;

public interface WorkerInjectorModule_RecipeIndexingWork$RecipeIndexingWorkSubcomponent extends AndroidInjector<RecipeIndexingWork> {

  public interface Factory extends AndroidInjector.Factory<RecipeIndexingWork> {}
}
