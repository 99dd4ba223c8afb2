/*
 * Member injector for MyRecipesActivity. The nested Factory builds it from the activity passed to
 * create.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.MyRecipesActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_MyRecipesActivity$MyRecipesActivitySubcomponent extends AndroidInjector<MyRecipesActivity> {
  interface Factory extends AndroidInjector.Factory<MyRecipesActivity> {}
}
