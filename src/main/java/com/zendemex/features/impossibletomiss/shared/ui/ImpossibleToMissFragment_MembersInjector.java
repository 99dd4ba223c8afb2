/*
 * Supplies an ImpossibleToMissFragment with its RouteCoordinator. create wraps a provider, and
 * injectMembers pulls a value from it on every call and stores it through the static
 * injectRouteCoordinator. That setter can also be called on its own with a ready value.
 */
package com.zendemex.features.impossibletomiss.shared.ui;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImpossibleToMissFragment_MembersInjector implements MembersInjector<ImpossibleToMissFragment> {
  @Override
  public void injectMembers(ImpossibleToMissFragment instance) {
    // The provider is asked on every injection, so whether fragments share one coordinator is
    // decided by the provider, not by this class.
    injectRouteCoordinator(instance, this.routeCoordinatorProvider.get());
  }

  public static MembersInjector<ImpossibleToMissFragment> create(
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new ImpossibleToMissFragment_MembersInjector(routeCoordinatorProvider);
  }

  public static void injectRouteCoordinator(ImpossibleToMissFragment instance,
      RouteCoordinator routeCoordinator) {
    // This writes the field directly, so the field must be visible to this package.
    instance.routeCoordinator = routeCoordinator;
  }

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private ImpossibleToMissFragment_MembersInjector(
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }
}
