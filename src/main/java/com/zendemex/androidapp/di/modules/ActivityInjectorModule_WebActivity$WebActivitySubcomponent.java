/*
 * Subcomponent that injects WebActivity; the nested Factory creates an injector for each activity
 * instance passed in.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.web.view.WebActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_WebActivity$WebActivitySubcomponent extends AndroidInjector<WebActivity> {
  public interface Factory extends AndroidInjector.Factory<WebActivity> {
  }
}
