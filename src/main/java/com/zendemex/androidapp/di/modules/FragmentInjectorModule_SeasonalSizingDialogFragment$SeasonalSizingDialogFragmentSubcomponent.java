/*
 * Members injector for SeasonalSizingDialogFragment; the nested Factory takes the dialog fragment
 * and returns the injector whose inject() fills its injected members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.seasonal.description.sizing.SeasonalSizingDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SeasonalSizingDialogFragment$SeasonalSizingDialogFragmentSubcomponent extends AndroidInjector<SeasonalSizingDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<SeasonalSizingDialogFragment> {}
}
