/*
 * AndroidInjector for DeliveryNotesFragment; inject accepts no other type.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes.DeliveryNotesFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DeliveryNotesFragment$DeliveryNotesFragmentSubcomponent extends AndroidInjector<DeliveryNotesFragment> {

    /**
     * Factory typed to DeliveryNotesFragment, so create rejects other fragment types at compile
     * time.
     */
    interface Factory extends AndroidInjector.Factory<DeliveryNotesFragment> {
    }
}
