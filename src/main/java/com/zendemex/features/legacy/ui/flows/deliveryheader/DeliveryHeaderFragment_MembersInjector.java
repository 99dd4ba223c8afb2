/*
 * Five static setters each assign one collaborator directly to a matching field of a
 * DeliveryHeaderFragment. Each writes a single field and reads nothing, so they share no state and
 * can run in any order. Calling one twice leaves the later value in place.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.legacy.ui.flows.deliveryheader.delegates.MenuViewInterfaceDelegate;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.system.services.AccessibilityHelper;

public final class DeliveryHeaderFragment_MembersInjector {
  public static void injectDeliveryHeaderPresenter(DeliveryHeaderFragment instance,
      DeliveryHeaderPresenter deliveryHeaderPresenter) {
    // This direct write from a separate class compiles only because the field is not private and
    // both classes share a package. Making the field private would break every setter here.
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
