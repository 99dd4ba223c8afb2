/*
 * Injector for AccountSettingsFragment instances; its inject method fills the fragment's
 * dependencies.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.settings.AccountSettingsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_AccountSettingsFragment$AccountSettingsFragmentSubcomponent extends AndroidInjector<AccountSettingsFragment> {

    /**
     * create takes the fragment and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<AccountSettingsFragment> {
    }
}
