/*
 * Sets a SeasonalActivity's routeCoordinator field from a provider held since construction.
 * injectMembers fetches the coordinator on each call and passes it to a static setter, which can
 * also be called directly.
 */
package com.zendemex.features.seasonal.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonalActivity_MembersInjector implements MembersInjector<SeasonalActivity> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public SeasonalActivity_MembersInjector(Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(SeasonalActivity instance) {
    com.zendemex.features.seasonal.ui.SeasonalActivity_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectRouteCoordinator(SeasonalActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
