/*
 * Injector for CookItFragment, inheriting inject from AndroidInjector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CookItFragment$CookItFragmentSubcomponent extends AndroidInjector<CookItFragment> {

    /**
     * Factory form whose create is typed to CookItFragment.
     */
    interface Factory extends AndroidInjector.Factory<CookItFragment> {
    }
}
