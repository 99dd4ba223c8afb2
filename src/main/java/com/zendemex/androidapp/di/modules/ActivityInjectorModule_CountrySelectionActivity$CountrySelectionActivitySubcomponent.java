/*
 * Injector for CountrySelectionActivity. Its Factory inherits create, which accepts the activity
 * instance and returns the injector for it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.more.appsettings.country.CountrySelectionActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_CountrySelectionActivity$CountrySelectionActivitySubcomponent extends AndroidInjector<CountrySelectionActivity> {
  interface Factory extends AndroidInjector.Factory<CountrySelectionActivity> {}
}
