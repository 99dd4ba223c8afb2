/*
 * Declares the Dagger subcomponent that performs member injection into
 * SeasonalDescriptionActivity; its Factory takes the activity instance and returns an injector for
 * it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.seasonal.description.SeasonalDescriptionActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_SeasonalDescriptionActivity$SeasonalDescriptionActivitySubcomponent extends AndroidInjector<SeasonalDescriptionActivity> {
  public interface Factory extends AndroidInjector.Factory<SeasonalDescriptionActivity> {
  }
}
