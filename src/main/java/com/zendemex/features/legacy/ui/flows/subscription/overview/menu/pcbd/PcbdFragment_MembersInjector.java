/*
 * Injects a RouteCoordinator and a PcbdPresenter into a PcbdFragment, route coordinator first.
 * injectMembers resolves each stored Provider with get() and passes the value to a static setter
 * that writes the field directly.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PcbdFragment_MembersInjector implements MembersInjector<PcbdFragment> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;
  private final Provider<PcbdPresenter> presenterProvider;

  public PcbdFragment_MembersInjector(Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<PcbdPresenter> presenterProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If the route coordinator provider throws, the presenter is never requested or assigned.
   */
  @Override
  public void injectMembers(PcbdFragment instance) {
    PcbdFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    PcbdFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRouteCoordinator(PcbdFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * Can be used on its own to swap the presenter. Null is accepted and stored.
   */
  public static void injectPresenter(PcbdFragment instance, PcbdPresenter presenter) {
    instance.presenter = presenter;
  }
}
