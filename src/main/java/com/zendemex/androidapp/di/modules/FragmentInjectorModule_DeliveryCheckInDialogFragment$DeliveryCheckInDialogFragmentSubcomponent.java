/*
 * Declares the AndroidInjector used to inject DeliveryCheckInDialogFragment, with no methods
 * beyond those inherited.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views.DeliveryCheckInDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DeliveryCheckInDialogFragment$DeliveryCheckInDialogFragmentSubcomponent extends AndroidInjector<DeliveryCheckInDialogFragment> {

    /**
     * Builds the injector for the dialog fragment given to create.
     */
    interface Factory extends AndroidInjector.Factory<DeliveryCheckInDialogFragment> {
    }
}
