/*
 * Injector for DemandSteeringBottomSheetDialogFragment, adding no members to AndroidInjector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DemandSteeringBottomSheetDialogFragment$DemandSteeringBottomSheetDialogFragmentSubcomponent extends AndroidInjector<DemandSteeringBottomSheetDialogFragment> {

    /**
     * Factory whose create receives that bottom sheet fragment and returns the injector that
     * supplies its dependencies.
     */
    interface Factory extends AndroidInjector.Factory<DemandSteeringBottomSheetDialogFragment> {
    }
}
