/*
 * Typed AndroidInjector for CookingStepFragment instances.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.recipe.cooking.step.CookingStepFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CookingStepFragment$CookingStepFragmentSubcomponent extends AndroidInjector<CookingStepFragment> {

    /**
     * create takes one CookingStepFragment and returns the injector that injects it.
     */
    interface Factory extends AndroidInjector.Factory<CookingStepFragment> {
    }
}
