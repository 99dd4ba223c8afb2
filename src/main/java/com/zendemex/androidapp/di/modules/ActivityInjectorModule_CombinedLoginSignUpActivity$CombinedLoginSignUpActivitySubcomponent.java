/*
 * Fills the injected fields of a CombinedLoginSignUpActivity. The Factory's create takes the
 * activity and returns its injector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_CombinedLoginSignUpActivity$CombinedLoginSignUpActivitySubcomponent extends AndroidInjector<CombinedLoginSignUpActivity> {
  interface Factory extends AndroidInjector.Factory<CombinedLoginSignUpActivity> {}
}
