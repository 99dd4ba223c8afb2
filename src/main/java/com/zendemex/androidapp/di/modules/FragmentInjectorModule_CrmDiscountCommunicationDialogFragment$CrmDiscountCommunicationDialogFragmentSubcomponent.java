/*
 * Injector for CrmDiscountCommunicationDialogFragment, tied to that class only by
 * AndroidInjector's type argument.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.CrmDiscountCommunicationDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_CrmDiscountCommunicationDialogFragment$CrmDiscountCommunicationDialogFragmentSubcomponent extends AndroidInjector<CrmDiscountCommunicationDialogFragment> {

    /**
     * Factory whose create receives the dialog fragment and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<CrmDiscountCommunicationDialogFragment> {
    }
}
