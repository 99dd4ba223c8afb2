/*
 * Injects members into an AppSettingsActivity. The nested Factory's create takes that activity and
 * returns the injector bound to it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.more.appsettings.AppSettingsActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_AppSettingsActivity$AppSettingsActivitySubcomponent extends AndroidInjector<AppSettingsActivity> {
  interface Factory extends AndroidInjector.Factory<AppSettingsActivity> {}
}
