/*
 * Wires five collaborators into a MainActivity through Dagger's MembersInjector contract. The
 * constructor keeps the five providers without resolving them. injectMembers later calls get() on
 * each one in this order: presenter, route coordinator, fragment provider, back-navigation handler
 * and reactivation button helper. Each result goes to a static setter that writes the activity's
 * field directly.
 */
package com.zendemex.features.legacy.ui.flows.main;

import com.zendemex.core.stickybutton.ui.ReactivationButtonUiHelper;
import com.zendemex.navigation.FragmentProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<FragmentProvider> fragmentProviderProvider;

  private final Provider<MainFlowBackNavigationHandler> mainFlowBackNavigationHandlerProvider;

  private final Provider<ReactivationButtonUiHelper> reactivationButtonUiHelperProvider;

  /**
   * Storing providers rather than values defers creating each dependency until injectMembers runs.
   * A later call can receive a different object when the binding is unscoped.
   */
  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider, Provider<RouteCoordinator> routeCoordinatorProvider, Provider<FragmentProvider> fragmentProviderProvider, Provider<MainFlowBackNavigationHandler> mainFlowBackNavigationHandlerProvider, Provider<ReactivationButtonUiHelper> reactivationButtonUiHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.fragmentProviderProvider = fragmentProviderProvider;
    this.mainFlowBackNavigationHandlerProvider = mainFlowBackNavigationHandlerProvider;
    this.reactivationButtonUiHelperProvider = reactivationButtonUiHelperProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each assignment happens before the next get() call. If a later provider throws, the fields
    // set earlier stay set and the rest keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectFragmentProvider(instance, fragmentProviderProvider.get());
    injectMainFlowBackNavigationHandler(instance, mainFlowBackNavigationHandlerProvider.get());
    injectReactivationButtonUiHelper(instance, reactivationButtonUiHelperProvider.get());
  }

  /**
   * The static setters assign fields on the activity from outside its class, so those fields must
   * stay accessible within this package. The setters store the argument as given, null included.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteCoordinator(MainActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectFragmentProvider(MainActivity instance,
      FragmentProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }

  public static void injectMainFlowBackNavigationHandler(MainActivity instance,
      MainFlowBackNavigationHandler mainFlowBackNavigationHandler) {
    instance.mainFlowBackNavigationHandler = mainFlowBackNavigationHandler;
  }

  public static void injectReactivationButtonUiHelper(MainActivity instance,
      ReactivationButtonUiHelper reactivationButtonUiHelper) {
    instance.reactivationButtonUiHelper = reactivationButtonUiHelper;
  }
}
