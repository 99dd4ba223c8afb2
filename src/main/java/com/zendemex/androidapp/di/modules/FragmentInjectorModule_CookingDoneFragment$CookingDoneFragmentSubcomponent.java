/*
 * Injector interface for CookingDoneFragment; inject supplies the fragment's dependencies.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.recipe.cooking.done.CookingDoneFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CookingDoneFragment$CookingDoneFragmentSubcomponent extends AndroidInjector<CookingDoneFragment> {

    /**
     * Factory producing that injector from the CookingDoneFragment passed to create.
     */
    interface Factory extends AndroidInjector.Factory<CookingDoneFragment> {
    }
}
