/*
 * Declares the dagger.android injector for DiscountAwarenessDialogFragment. Its nested Factory
 * creates one injector from the dialog fragment instance passed to it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog.DiscountAwarenessDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_DiscountAwarenessDialogRobot$DiscountAwarenessDialogFragmentSubcomponent extends AndroidInjector<DiscountAwarenessDialogFragment> {
  interface Factory extends AndroidInjector.Factory<DiscountAwarenessDialogFragment> {}
}
