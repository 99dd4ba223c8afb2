/*
 * Injects MainActivity. Its Factory's create takes the activity and returns the injector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.MainActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_MainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
