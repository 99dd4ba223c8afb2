/*
 * Injects a CancellationWebPresenter and a RouteCoordinator into a CancellationWebFragment,
 * presenter first. injectMembers resolves each stored Provider with get() and passes the value to
 * a static setter that assigns the fragment's field directly.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CancellationWebFragment_MembersInjector implements MembersInjector<CancellationWebFragment> {
  private final Provider<CancellationWebPresenter> presenterProvider;
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  /**
   * Stores both providers without checks. A null provider only fails once injectMembers calls its
   * get().
   */
  public CancellationWebFragment_MembersInjector(
      Provider<CancellationWebPresenter> presenterProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * If the presenter provider throws, routeCoordinator stays unassigned. Each call resolves both
   * providers again.
   */
  @Override
  public void injectMembers(CancellationWebFragment instance) {
    CancellationWebFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CancellationWebFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Usable without the injector to set only the presenter. The value is stored as given, even
   * null.
   */
  public static void injectPresenter(CancellationWebFragment instance,
      CancellationWebPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(CancellationWebFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
