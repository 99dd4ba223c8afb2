/*
 * Supplies SeasonalLandingProductPresenter objects to Dagger, each built around one
 * SeasonalTrackingHelper. get() asks the stored provider for a helper on every call and passes it
 * to newInstance, which calls the presenter constructor. create just wraps the provider without
 * resolving it.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing.pager;

import com.zendemex.androidapp.ui.flows.seasonal.SeasonalTrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonalLandingProductPresenter_Factory implements Factory<SeasonalLandingProductPresenter> {
  private final Provider<SeasonalTrackingHelper> trackingHelperProvider;

  public SeasonalLandingProductPresenter_Factory(
      Provider<SeasonalTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public SeasonalLandingProductPresenter get() {
    // Each call constructs a separate presenter; whether presenters share one helper depends on
    // the provider.
    return newInstance(trackingHelperProvider.get());
  }

  public static SeasonalLandingProductPresenter_Factory create(
      Provider<SeasonalTrackingHelper> trackingHelperProvider) {
    return new SeasonalLandingProductPresenter_Factory(trackingHelperProvider);
  }

  public static SeasonalLandingProductPresenter newInstance(
      SeasonalTrackingHelper trackingHelper) {
    return new SeasonalLandingProductPresenter(trackingHelper);
  }
}
