/*
 * Injector contract for UserOnboardingActivity: its inject method fills that activity's injected
 * members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.useronboarding.UserOnboardingActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_UserOnboardingActivity$UserOnboardingActivitySubcomponent extends AndroidInjector<UserOnboardingActivity> {
    /**
     * Creates the injector for one given activity instance.
     */
    interface Factory extends AndroidInjector.Factory<UserOnboardingActivity> {
    }
}
