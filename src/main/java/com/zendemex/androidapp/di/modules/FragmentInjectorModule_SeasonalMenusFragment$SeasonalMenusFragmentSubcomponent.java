/*
 * Declares the injector for SeasonalMenusFragment; its nested Factory creates it from the
 * fragment, and inject() supplies the fragment's members.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.seasonal.common.menus.SeasonalMenusFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SeasonalMenusFragment$SeasonalMenusFragmentSubcomponent extends AndroidInjector<SeasonalMenusFragment> {
  public interface Factory extends AndroidInjector.Factory<SeasonalMenusFragment> {}
}
