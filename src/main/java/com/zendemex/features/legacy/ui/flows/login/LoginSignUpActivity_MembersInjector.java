/*
 * Sets the restartAppHandler and routeCoordinator fields of a LoginSignUpActivity through Dagger's
 * MembersInjector interface. The constructor stores a Provider for each field. injectMembers
 * resolves the restart handler first, then the route coordinator, and writes each through its
 * static setter.
 */
package com.zendemex.features.legacy.ui.flows.login;

import com.zendemex.features.legacy.RestartAppHandler;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginSignUpActivity_MembersInjector implements MembersInjector<LoginSignUpActivity> {
  private final Provider<RestartAppHandler> restartAppHandlerProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public LoginSignUpActivity_MembersInjector(Provider<RestartAppHandler> restartAppHandlerProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.restartAppHandlerProvider = restartAppHandlerProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(LoginSignUpActivity instance) {
    // Providers are resolved again on each call, so a second injection may assign different
    // instances depending on their bindings. If the first get() throws, routeCoordinator is never
    // set.
    injectRestartAppHandler(instance, restartAppHandlerProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectRestartAppHandler(LoginSignUpActivity instance,
      RestartAppHandler restartAppHandler) {
    instance.restartAppHandler = restartAppHandler;
  }

  public static void injectRouteCoordinator(LoginSignUpActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
