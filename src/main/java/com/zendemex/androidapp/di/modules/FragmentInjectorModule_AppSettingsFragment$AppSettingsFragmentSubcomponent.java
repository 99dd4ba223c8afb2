/*
 * Injector interface for AppSettingsFragment, built on AndroidInjector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.more.appsettings.AppSettingsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_AppSettingsFragment$AppSettingsFragmentSubcomponent extends AndroidInjector<AppSettingsFragment> {

    /**
     * Produces the injector from the AppSettingsFragment passed to create.
     */
    interface Factory extends AndroidInjector.Factory<AppSettingsFragment> {
    }
}
