/*
 * Fills five fields of a DeliveryHeaderFragment through Dagger's MembersInjector interface: its
 * presenter, accessibility helper, deeplink intent factory, menu view delegate and route
 * coordinator. The constructor captures one javax.inject Provider per field without calling them.
 * Each injectMembers call then asks every provider for a value in constructor order. It passes
 * each value to a static setter that writes the field directly, so none of these fragment fields
 * may be private.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.view;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryHeaderPresenter;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.system.services.AccessibilityHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeliveryHeaderFragment_MembersInjector implements MembersInjector<DeliveryHeaderFragment> {
  private final Provider<DeliveryHeaderPresenter> deliveryHeaderPresenterProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  /**
   * MenuViewInterfaceDelegate has no import, so it resolves to a type in this same package.
   */
  private final Provider<MenuViewInterfaceDelegate> menuViewInterfaceDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public DeliveryHeaderFragment_MembersInjector(
      Provider<DeliveryHeaderPresenter> deliveryHeaderPresenterProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider,
      Provider<MenuViewInterfaceDelegate> menuViewInterfaceDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.deliveryHeaderPresenterProvider = deliveryHeaderPresenterProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.menuViewInterfaceDelegateProvider = menuViewInterfaceDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(DeliveryHeaderFragment instance) {
    // The order of these calls is the order in which the fields are set. If any get() throws, the
    // later fields in this list stay unassigned while the earlier ones keep their values.
    injectDeliveryHeaderPresenter(instance, deliveryHeaderPresenterProvider.get());
    injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
    injectMenuViewInterfaceDelegate(instance, menuViewInterfaceDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * The static setters let a caller set one field by hand without going through the providers, and
   * none of them checks for null.
   */
  public static void injectDeliveryHeaderPresenter(DeliveryHeaderFragment instance,
      DeliveryHeaderPresenter deliveryHeaderPresenter) {
    instance.deliveryHeaderPresenter = deliveryHeaderPresenter;
  }

  public static void injectAccessibilityHelper(DeliveryHeaderFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }

  public static void injectDeeplinkIntentFactory(DeliveryHeaderFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectMenuViewInterfaceDelegate(DeliveryHeaderFragment instance,
      MenuViewInterfaceDelegate menuViewInterfaceDelegate) {
    instance.menuViewInterfaceDelegate = menuViewInterfaceDelegate;
  }

  public static void injectRouteCoordinator(DeliveryHeaderFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
