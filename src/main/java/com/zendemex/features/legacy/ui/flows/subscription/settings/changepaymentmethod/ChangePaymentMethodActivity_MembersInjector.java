/*
 * Fills four fields of a ChangePaymentMethodActivity from Providers kept since construction: the
 * presenter, the string provider, the route coordinator and the popup bridge. injectMembers asks
 * each Provider for one value per call. It hands that value to a static setter, which assigns the
 * field directly, so those fields cannot be private. The static setters take plain values rather
 * than Providers, so each can set its one field without the others.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod;

import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.popupbridge.PopupBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePaymentMethodActivity_MembersInjector implements MembersInjector<ChangePaymentMethodActivity> {
  private final Provider<ChangePaymentPresenter> presenterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<PopupBridge> popupBridgeProvider;

  public ChangePaymentMethodActivity_MembersInjector(Provider<ChangePaymentPresenter> presenterProvider,
      Provider<StringProvider> stringProvider, Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<PopupBridge> popupBridgeProvider) {
    this.presenterProvider = presenterProvider;
    this.stringProvider = stringProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.popupBridgeProvider = popupBridgeProvider;
  }

  @Override
  public void injectMembers(ChangePaymentMethodActivity instance) {
    // Fields are set in declaration order. Each get() may return a new or a shared instance,
    // depending on how its Provider is scoped. No value is checked for null before it is stored.
    injectPresenter(instance, presenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectPopupBridge(instance, popupBridgeProvider.get());
  }

  public static void injectPresenter(ChangePaymentMethodActivity instance,
      ChangePaymentPresenter presenter) {
    // This is a plain assignment that replaces any earlier presenter, null included.
    instance.presenter = presenter;
  }

  public static void injectStringProvider(ChangePaymentMethodActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(ChangePaymentMethodActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectPopupBridge(ChangePaymentMethodActivity instance, PopupBridge popupBridge) {
    instance.popupBridge = popupBridge;
  }
}
