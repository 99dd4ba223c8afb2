/*
 * Declares the AndroidInjector for DemandSteeringChangeDeliveryDateFragment; the type argument
 * restricts inject to that fragment.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DemandSteeringChangeDeliveryDateFragment$DemandSteeringChangeDeliveryDateFragmentSubcomponent extends AndroidInjector<DemandSteeringChangeDeliveryDateFragment> {

    /**
     * create accepts one DemandSteeringChangeDeliveryDateFragment and returns the injector for it.
     */
    interface Factory extends AndroidInjector.Factory<DemandSteeringChangeDeliveryDateFragment> {
    }
}
