/*
 * Writes the given SeasonalLandingPresenter into the presenter field of a SeasonalLandingActivity
 * instance.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing;

public final class SeasonalLandingActivity_MembersInjector {
  public static void injectPresenter(SeasonalLandingActivity instance,
      SeasonalLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
