/*
 * Single static setter that stores the given presenter in the presenter field of a
 * SeasonalLandingActivity.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing;

public final class SeasonalLandingActivity_MembersInjector {
  public static void injectPresenter(SeasonalLandingActivity instance,
      SeasonalLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
