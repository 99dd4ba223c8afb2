/*
 * Declares the dagger.android injector for UserOnboardingStepsFragment; the nested Factory turns
 * each fragment instance into an injector that fills its dependencies.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.useronboarding.steps.UserOnboardingStepsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UserOnboardingStepsFragment$UserOnboardingStepsFragmentSubcomponent extends AndroidInjector<UserOnboardingStepsFragment> {
    interface Factory extends AndroidInjector.Factory<UserOnboardingStepsFragment> {
    }
}
