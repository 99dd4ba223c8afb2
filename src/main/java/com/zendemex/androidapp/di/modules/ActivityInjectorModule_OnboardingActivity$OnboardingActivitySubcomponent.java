/*
 * Injects OnboardingActivity. The Factory's create accepts the activity instance and returns its
 * injector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.features.onboarding.presentation.OnboardingActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule_OnboardingActivity$OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
  interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
}
