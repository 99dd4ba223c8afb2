/*
 * AndroidInjector typed to CookedMealsFragment, adding no methods.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals.CookedMealsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CookedMealsFragment$CookedMealsFragmentSubcomponent extends AndroidInjector<CookedMealsFragment> {

    /**
     * create accepts the CookedMealsFragment instance and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<CookedMealsFragment> {
    }
}
