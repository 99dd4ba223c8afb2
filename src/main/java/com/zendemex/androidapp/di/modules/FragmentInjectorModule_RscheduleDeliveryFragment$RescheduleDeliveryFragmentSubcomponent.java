/*
 * Declares the dagger.android injector for RescheduleDeliveryFragment, with a nested Factory that
 * takes the fragment instance and returns the injector that fills it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.RescheduleDeliveryFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_RscheduleDeliveryFragment$RescheduleDeliveryFragmentSubcomponent extends AndroidInjector<RescheduleDeliveryFragment> {
    interface Factory extends AndroidInjector.Factory<RescheduleDeliveryFragment> {
    }
}
