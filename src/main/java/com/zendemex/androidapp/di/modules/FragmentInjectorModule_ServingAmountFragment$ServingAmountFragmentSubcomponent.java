/*
 * Declares the AndroidInjector for ServingAmountFragment; the nested Factory builds it from one
 * fragment instance before inject() supplies that fragment's members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_ServingAmountFragment$ServingAmountFragmentSubcomponent extends AndroidInjector<ServingAmountFragment> {
  public interface Factory extends AndroidInjector.Factory<ServingAmountFragment> {}
}
