/*
 * Sets three fields on a ReactivationWebFragment from Dagger providers that the constructor
 * stores: the presenter, the deeplinkIntentFactory and the routeCoordinator. On every call,
 * injectMembers pulls one value from each provider and passes it to the matching static setter. A
 * second call may therefore hand the fragment new objects when a provider's binding is unscoped.
 * The static setters can also be called directly to wire a fragment by hand, for example in a
 * test.
 */
package com.zendemex.features.reactivationwebview.ui.view;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.reactivationwebview.ui.mvp.ReactivationWebPresenter;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivationWebFragment_MembersInjector implements MembersInjector<ReactivationWebFragment> {
  private final Provider<ReactivationWebPresenter> presenterProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public ReactivationWebFragment_MembersInjector(Provider<ReactivationWebPresenter> presenterProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * Calls get() on each provider at injection time, not at construction, so dependencies are
   * resolved only once a fragment instance exists. The order is presenter, then deeplink factory,
   * then route coordinator.
   */
  @Override
  public void injectMembers(ReactivationWebFragment instance) {
    com.zendemex.features.reactivationwebview.ui.view.ReactivationWebFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.zendemex.features.reactivationwebview.ui.view.ReactivationWebFragment_MembersInjector.injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
    com.zendemex.features.reactivationwebview.ui.view.ReactivationWebFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectPresenter(ReactivationWebFragment instance, ReactivationWebPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeeplinkIntentFactory(ReactivationWebFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectRouteCoordinator(ReactivationWebFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
