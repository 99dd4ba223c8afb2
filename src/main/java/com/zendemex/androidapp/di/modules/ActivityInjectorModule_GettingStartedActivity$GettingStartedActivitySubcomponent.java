/*
 * Fills the injected members of GettingStartedActivity. The Factory takes the activity through
 * create and returns the matching injector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.gettingstarted.GettingStartedActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_GettingStartedActivity$GettingStartedActivitySubcomponent extends AndroidInjector<GettingStartedActivity> {
  interface Factory extends AndroidInjector.Factory<GettingStartedActivity> {}
}
