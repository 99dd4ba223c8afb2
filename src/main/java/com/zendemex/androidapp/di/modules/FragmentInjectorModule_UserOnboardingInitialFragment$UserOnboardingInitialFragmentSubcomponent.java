/*
 * Declares the dagger.android injector for UserOnboardingInitialFragment, with a nested Factory
 * that builds an injector from the fragment instance to be injected.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.useronboarding.initial.UserOnboardingInitialFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UserOnboardingInitialFragment$UserOnboardingInitialFragmentSubcomponent extends AndroidInjector<UserOnboardingInitialFragment> {
    interface Factory extends AndroidInjector.Factory<UserOnboardingInitialFragment> {
    }
}
