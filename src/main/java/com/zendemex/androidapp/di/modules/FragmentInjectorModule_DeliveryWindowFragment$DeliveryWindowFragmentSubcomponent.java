/*
 * Injector interface specialised for DeliveryWindowFragment.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DeliveryWindowFragment$DeliveryWindowFragmentSubcomponent extends AndroidInjector<DeliveryWindowFragment> {

    /**
     * create takes the DeliveryWindowFragment to inject and returns a matching injector.
     */
    interface Factory extends AndroidInjector.Factory<DeliveryWindowFragment> {
    }
}
