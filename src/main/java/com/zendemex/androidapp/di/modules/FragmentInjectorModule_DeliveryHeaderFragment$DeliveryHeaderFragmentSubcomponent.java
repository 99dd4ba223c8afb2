/*
 * Injector contract typed to DeliveryHeaderFragment.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.deliveryheader.DeliveryHeaderFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DeliveryHeaderFragment$DeliveryHeaderFragmentSubcomponent extends AndroidInjector<DeliveryHeaderFragment> {

    /**
     * create binds a DeliveryHeaderFragment instance and returns the injector used on it.
     */
    interface Factory extends AndroidInjector.Factory<DeliveryHeaderFragment> {
    }
}
