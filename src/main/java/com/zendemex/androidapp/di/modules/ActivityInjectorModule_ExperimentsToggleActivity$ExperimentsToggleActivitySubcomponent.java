/*
 * Injector for ExperimentsToggleActivity. Through its inherited create, the nested Factory turns
 * an activity instance into that instance's injector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles.ExperimentsToggleActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_ExperimentsToggleActivity$ExperimentsToggleActivitySubcomponent extends AndroidInjector<ExperimentsToggleActivity> {
  interface Factory extends AndroidInjector.Factory<ExperimentsToggleActivity> {}
}
