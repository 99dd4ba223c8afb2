/*
 * Member injector for OpenSourceLicensesActivity. Its nested Factory creates the injector from the
 * activity given to create.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.more.appsettings.OpenSourceLicensesActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_OpenSourceLicencesActivity$OpenSourceLicensesActivitySubcomponent extends AndroidInjector<OpenSourceLicensesActivity> {
  interface Factory extends AndroidInjector.Factory<OpenSourceLicensesActivity> {}
}
