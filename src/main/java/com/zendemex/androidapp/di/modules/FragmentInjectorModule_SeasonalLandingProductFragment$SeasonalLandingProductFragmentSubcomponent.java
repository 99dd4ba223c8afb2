/*
 * Members injector for SeasonalLandingProductFragment; the nested Factory turns one fragment
 * instance into the AndroidInjector that later injects that same instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.seasonal.landing.pager.SeasonalLandingProductFragment;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule_SeasonalLandingProductFragment$SeasonalLandingProductFragmentSubcomponent extends AndroidInjector<SeasonalLandingProductFragment> {
  public interface Factory extends AndroidInjector.Factory<SeasonalLandingProductFragment> {}
}
