/*
 * Fills a SeasonalLandingActivity's presenter and routeCoordinator fields from two providers kept
 * since construction. injectMembers pulls one value from each provider, presenter first, and
 * passes it to a static setter that assigns the field directly. The setters also work alone when
 * only one field needs setting.
 */
package com.zendemex.features.food.seasonal.legacy.landing;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonalLandingActivity_MembersInjector implements MembersInjector<SeasonalLandingActivity> {
  private final Provider<SeasonalLandingPresenter> presenterProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public SeasonalLandingActivity_MembersInjector(
      Provider<SeasonalLandingPresenter> presenterProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(SeasonalLandingActivity instance) {
    // Each injection calls get() again, so sharing of the presenter between activities is decided
    // by the provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectPresenter(SeasonalLandingActivity instance,
      SeasonalLandingPresenter presenter) {
    // Plain assignment with no null check; the activity's field must be reachable from this
    // package.
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(SeasonalLandingActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
