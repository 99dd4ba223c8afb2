/*
 * AndroidInjector specialised for BlockedDeliveryFragment, so inject accepts only that fragment
 * type.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_BlockedDeliveryFragment$BlockedDeliveryFragmentSubcomponent extends AndroidInjector<BlockedDeliveryFragment> {

    /**
     * create takes the BlockedDeliveryFragment being injected and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<BlockedDeliveryFragment> {
    }
}
