/*
 * Injector interface for SeasonalLandingActivity, with a Factory that Dagger uses to create an
 * injector for each activity instance handed to it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.seasonal.landing.SeasonalLandingActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_SeasonalLandingActivity$SeasonalLandingActivitySubcomponent extends AndroidInjector<SeasonalLandingActivity> {
  public interface Factory extends AndroidInjector.Factory<SeasonalLandingActivity> {
  }
}
