/*
 * Declares an AndroidInjector for ChangePasswordFragment with no members of its own.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.settings.editpassword.ChangePasswordFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    /**
     * Its create method takes the fragment and returns the injector.
     */
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
}
