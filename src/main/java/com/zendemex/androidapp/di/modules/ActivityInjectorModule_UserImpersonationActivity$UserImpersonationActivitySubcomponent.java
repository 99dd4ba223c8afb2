/*
 * Dagger subcomponent for UserImpersonationActivity; its Factory takes the activity instance and
 * returns the injector that fills the activity's injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.login.userimpersonation.UserImpersonationActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_UserImpersonationActivity$UserImpersonationActivitySubcomponent extends AndroidInjector<UserImpersonationActivity> {
  public interface Factory extends AndroidInjector.Factory<UserImpersonationActivity> {
  }
}
