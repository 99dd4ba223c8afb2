/*
 * Injects a DataTrackingActivity. The nested Factory builds the injector from the activity
 * instance handed to create.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.settings.datatracking.DataTrackingActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_DataTrackingActivity$DataTrackingActivitySubcomponent extends AndroidInjector<DataTrackingActivity> {
  interface Factory extends AndroidInjector.Factory<DataTrackingActivity> {}
}
