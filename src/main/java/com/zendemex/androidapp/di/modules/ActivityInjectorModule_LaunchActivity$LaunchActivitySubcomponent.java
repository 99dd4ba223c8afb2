/*
 * Injector for LaunchActivity. The nested Factory returns it from create, given the activity
 * instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.launch.LaunchActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_LaunchActivity$LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
  interface Factory extends AndroidInjector.Factory<LaunchActivity> {}
}
