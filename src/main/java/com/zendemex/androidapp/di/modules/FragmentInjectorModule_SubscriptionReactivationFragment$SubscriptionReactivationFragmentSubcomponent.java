/*
 * Declares the dagger.android injector for SubscriptionReactivationFragment; its nested Factory
 * receives each fragment instance and returns an injector that populates its injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.SubscriptionReactivationFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SubscriptionReactivationFragment$SubscriptionReactivationFragmentSubcomponent extends AndroidInjector<SubscriptionReactivationFragment> {
    interface Factory extends AndroidInjector.Factory<SubscriptionReactivationFragment> {
    }
}
