/*
 * Injector contract for ChangeEmailFragment; inject supplies its dependencies.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.settings.editemail.ChangeEmailFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {

    /**
     * Builds that injector from the ChangeEmailFragment given to create.
     */
    interface Factory extends AndroidInjector.Factory<ChangeEmailFragment> {
    }
}
