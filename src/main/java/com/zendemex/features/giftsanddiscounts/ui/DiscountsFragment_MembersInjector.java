/*
 * Fills the presenter and routeCoordinator fields of a DiscountsFragment from two providers held
 * since construction. Because the constructor is private, create is the only way to obtain an
 * instance. injectMembers then draws one value from each provider per call and hands it to the
 * static setters, which callers can also use to set a field without any provider.
 */
package com.zendemex.features.giftsanddiscounts.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscountsFragment_MembersInjector implements MembersInjector<DiscountsFragment> {
  @Override
  public void injectMembers(DiscountsFragment instance) {
    // The presenter is set before routeCoordinator. Each call asks both providers again, so
    // injecting the same fragment twice replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static MembersInjector<DiscountsFragment> create(
      Provider<DiscountsPresenter> presenterProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new DiscountsFragment_MembersInjector(presenterProvider, routeCoordinatorProvider);
  }

  public static void injectPresenter(DiscountsFragment instance, DiscountsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(DiscountsFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  private final Provider<DiscountsPresenter> presenterProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private DiscountsFragment_MembersInjector(
      Provider<DiscountsPresenter> presenterProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }
}
