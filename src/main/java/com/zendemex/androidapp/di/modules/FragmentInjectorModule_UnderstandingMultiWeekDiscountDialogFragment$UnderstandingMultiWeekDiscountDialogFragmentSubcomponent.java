/*
 * Members injector for UnderstandingMultiWeekDiscountDialogFragment; the nested Factory's create()
 * takes one dialog fragment instance and returns the injector whose inject() then populates that
 * dialog fragment's injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.UnderstandingMultiWeekDiscountDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_UnderstandingMultiWeekDiscountDialogFragment$UnderstandingMultiWeekDiscountDialogFragmentSubcomponent extends AndroidInjector<UnderstandingMultiWeekDiscountDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<UnderstandingMultiWeekDiscountDialogFragment> {}
}
