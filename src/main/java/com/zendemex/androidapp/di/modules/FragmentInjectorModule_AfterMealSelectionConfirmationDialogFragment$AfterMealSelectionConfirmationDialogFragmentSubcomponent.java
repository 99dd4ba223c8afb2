/*
 * Declares the injector that supplies dependencies to an
 * AfterMealSelectionConfirmationDialogFragment through AndroidInjector's inject.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation.AfterMealSelectionConfirmationDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_AfterMealSelectionConfirmationDialogFragment$AfterMealSelectionConfirmationDialogFragmentSubcomponent extends AndroidInjector<AfterMealSelectionConfirmationDialogFragment> {

    /**
     * Nested factory that builds one such injector for each fragment instance passed to create.
     */
    interface Factory extends AndroidInjector.Factory<AfterMealSelectionConfirmationDialogFragment> {
    }
}
