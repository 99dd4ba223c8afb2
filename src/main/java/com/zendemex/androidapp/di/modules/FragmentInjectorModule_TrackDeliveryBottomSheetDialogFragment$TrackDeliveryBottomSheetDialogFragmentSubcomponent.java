/*
 * Declares the members injector for TrackDeliveryBottomSheetDialogFragment; its nested Factory
 * takes one bottom sheet instance and returns the injector whose inject() fills that instance's
 * injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_TrackDeliveryBottomSheetDialogFragment$TrackDeliveryBottomSheetDialogFragmentSubcomponent extends AndroidInjector<TrackDeliveryBottomSheetDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<TrackDeliveryBottomSheetDialogFragment> {}
}
