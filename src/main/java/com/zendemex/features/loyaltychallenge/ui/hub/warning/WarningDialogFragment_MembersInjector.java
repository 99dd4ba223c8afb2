/*
 * Sets the route coordinator of a WarningDialogFragment, its one injected dependency, from a
 * Provider held since construction. injectMembers reads the Provider on every call. The static
 * setter assigns the field directly and can be used without a Provider.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning;

import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningDialogFragment_MembersInjector implements MembersInjector<WarningDialogFragment> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public WarningDialogFragment_MembersInjector(Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(WarningDialogFragment instance) {
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectRouteCoordinator(WarningDialogFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
