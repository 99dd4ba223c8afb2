/*
 * Static setters that write MyMenuFragment's six dependencies into its fields: the menu and basket
 * presenters, the tooltip and feature-discovery display handlers, a string provider and an
 * accessibility helper. Each method assigns one field directly, so those fields must be reachable
 * from this package rather than private. Nothing here checks for null or for repeat calls, so a
 * later call simply overwrites the earlier value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.system.services.AccessibilityHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.BasketPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityFeatureDiscoveryDisplayHandler;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler;

public final class MyMenuFragment_MembersInjector {
  /**
   * Each setter touches only its own field, so the order in which the six are called does not
   * change the result.
   */
  public static void injectMyMenuPresenter(MyMenuFragment instance,
      MyMenuPresenter myMenuPresenter) {
    instance.myMenuPresenter = myMenuPresenter;
  }

  public static void injectBasketPresenter(MyMenuFragment instance, BasketPresenter basketPresenter
      ) {
    instance.basketPresenter = basketPresenter;
  }

  public static void injectTooltipDisplayHandler(MyMenuFragment instance,
      MyMenuTooltipDisplayHandler tooltipDisplayHandler) {
    instance.tooltipDisplayHandler = tooltipDisplayHandler;
  }

  public static void injectModularityFeatureDiscoveryDisplayHandler(MyMenuFragment instance,
      ModularityFeatureDiscoveryDisplayHandler modularityFeatureDiscoveryDisplayHandler) {
    instance.modularityFeatureDiscoveryDisplayHandler = modularityFeatureDiscoveryDisplayHandler;
  }

  public static void injectStringProvider(MyMenuFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAccessibilityHelper(MyMenuFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}
