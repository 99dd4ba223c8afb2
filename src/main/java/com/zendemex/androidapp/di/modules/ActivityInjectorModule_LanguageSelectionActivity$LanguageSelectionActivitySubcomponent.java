/*
 * Injects LanguageSelectionActivity members. The Factory's create accepts that activity and
 * returns an injector bound to it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.view.LanguageSelectionActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_LanguageSelectionActivity$LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
  interface Factory extends AndroidInjector.Factory<LanguageSelectionActivity> {}
}
