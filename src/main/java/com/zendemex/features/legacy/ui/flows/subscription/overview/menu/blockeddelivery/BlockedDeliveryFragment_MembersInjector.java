/*
 * Injects the presenter and route coordinator into a BlockedDeliveryFragment through Dagger's
 * MembersInjector. injectMembers takes a value from each stored Provider and assigns it straight
 * into the fragment's package-visible field, presenter first and route coordinator second.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlockedDeliveryFragment_MembersInjector implements MembersInjector<BlockedDeliveryFragment> {
  private final Provider<BlockedDeliveryPresenter> presenterProvider;
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public BlockedDeliveryFragment_MembersInjector(
      Provider<BlockedDeliveryPresenter> presenterProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * If the presenter provider throws, the route coordinator field is not assigned. A null instance
   * fails at the first assignment, after the presenter provider has already been asked for its
   * value.
   */
  @Override
  public void injectMembers(BlockedDeliveryFragment instance) {
    BlockedDeliveryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BlockedDeliveryFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Can be called alone to set only the presenter. A null argument is stored without any check.
   */
  public static void injectPresenter(BlockedDeliveryFragment instance,
      BlockedDeliveryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(BlockedDeliveryFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
