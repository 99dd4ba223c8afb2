/*
 * Declares the dagger.android injector that fills NotificationsFragment's dependencies; its nested
 * Factory builds an injector from the fragment instance being injected.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.main.notifications.NotificationsFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_NotificationsFragment$NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
    }
}
