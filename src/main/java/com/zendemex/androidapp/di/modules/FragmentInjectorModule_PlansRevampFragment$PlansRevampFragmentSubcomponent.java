/*
 * Declares the dagger.android injector for PlansRevampFragment; the nested Factory builds one
 * injector per fragment instance it receives.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.shop.plans.PlansRevampFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_PlansRevampFragment$PlansRevampFragmentSubcomponent extends AndroidInjector<PlansRevampFragment> {
    interface Factory extends AndroidInjector.Factory<PlansRevampFragment> {
    }
}
