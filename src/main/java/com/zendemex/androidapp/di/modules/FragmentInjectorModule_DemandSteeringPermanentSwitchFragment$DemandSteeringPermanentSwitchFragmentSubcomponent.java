/*
 * Injector typed to DemandSteeringPermanentSwitchFragment, inheriting inject unchanged from
 * AndroidInjector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DemandSteeringPermanentSwitchFragment$DemandSteeringPermanentSwitchFragmentSubcomponent extends AndroidInjector<DemandSteeringPermanentSwitchFragment> {

    /**
     * Nested factory; create takes the fragment instance and returns the injector used to fill its
     * dependencies.
     */
    interface Factory extends AndroidInjector.Factory<DemandSteeringPermanentSwitchFragment> {
    }
}
