/*
 * Injects dependencies into EmailPreferencesActivity. Its Factory's create receives the activity
 * and returns an injector for it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.settings.account.preferences.EmailPreferencesActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_EmailPreferencesActivity$EmailPreferencesActivitySubcomponent extends AndroidInjector<EmailPreferencesActivity> {
  interface Factory extends AndroidInjector.Factory<EmailPreferencesActivity> {}
}
