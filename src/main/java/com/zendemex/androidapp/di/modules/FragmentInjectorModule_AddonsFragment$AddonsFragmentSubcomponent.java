/*
 * Per-instance injector type for AddonsFragment.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_AddonsFragment$AddonsFragmentSubcomponent extends AndroidInjector<AddonsFragment> {

    /**
     * Factory whose create receives an AddonsFragment and yields the injector used for it.
     */
    interface Factory extends AndroidInjector.Factory<AddonsFragment> {
    }
}
