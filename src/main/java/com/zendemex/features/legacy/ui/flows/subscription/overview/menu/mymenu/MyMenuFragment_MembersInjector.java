/*
 * Fills thirteen fields of a MyMenuFragment: its two presenters, the toolbar and order-summary
 * view models with a bottom-sheet state mapper, four UI delegates, and services for strings,
 * accessibility, in-app review and navigation. Each static method performs one direct field
 * assignment with no validation. A null argument is therefore stored as given, and a repeated call
 * overwrites the earlier value. Because no method reads another field, the thirteen calls can run
 * in any order. The fragment fields must not be private, since this class writes them from the
 * same package.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu;

import com.zendemex.features.legacy.features.editmodetoolbar.EditableMenuToolbarViewModel;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.BasketPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.PaymentDelegate;
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyDeliveriesDelegate;
import com.zendemex.features.menuviewinterface.ui.view.earlycheckin.MenuViewInterfaceListItemSpacingDelegate;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.editableordersummary.ui.EditableOrderSummaryViewModel;
import com.zendemex.menu.editableordersummary.ui.mapper.BottomSheetStateMapper;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.system.services.AccessibilityHelper;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;

public final class MyMenuFragment_MembersInjector {
  public static void injectMyMenuPresenter(MyMenuFragment instance,
      MyMenuPresenter myMenuPresenter) {
    instance.myMenuPresenter = myMenuPresenter;
  }

  /**
   * The basket presenter comes from the sibling basket package. The fragment therefore holds
   * presenters from two packages, each set by its own call.
   */
  public static void injectBasketPresenter(MyMenuFragment instance,
      BasketPresenter basketPresenter) {
    instance.basketPresenter = basketPresenter;
  }

  public static void injectStringProvider(MyMenuFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAccessibilityHelper(MyMenuFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }

  public static void injectToolbarViewModel(MyMenuFragment instance,
      EditableMenuToolbarViewModel toolbarViewModel) {
    instance.toolbarViewModel = toolbarViewModel;
  }

  public static void injectEditableOrderSummaryViewModel(MyMenuFragment instance,
      EditableOrderSummaryViewModel editableOrderSummaryViewModel) {
    instance.editableOrderSummaryViewModel = editableOrderSummaryViewModel;
  }

  /**
   * The mapper is stored beside the order-summary view model injected just above. The two are set
   * by separate calls, and neither assignment reads the other.
   */
  public static void injectBottomSheetStateMapper(MyMenuFragment instance,
      BottomSheetStateMapper bottomSheetStateMapper) {
    instance.bottomSheetStateMapper = bottomSheetStateMapper;
  }

  /**
   * EditableWeekDeepLinksDelegate has no import, so Java resolves it from this same mymenu
   * package.
   */
  public static void injectEditableWeekDeepLinksDelegate(MyMenuFragment instance,
      EditableWeekDeepLinksDelegate editableWeekDeepLinksDelegate) {
    instance.editableWeekDeepLinksDelegate = editableWeekDeepLinksDelegate;
  }

  /**
   * This delegate and the list-item spacing delegate below both come from the menuviewinterface
   * packages rather than from this flow.
   */
  public static void injectMenuViewInterfaceMyDeliveriesDelegate(MyMenuFragment instance,
      MenuViewInterfaceMyDeliveriesDelegate menuViewInterfaceMyDeliveriesDelegate) {
    instance.menuViewInterfaceMyDeliveriesDelegate = menuViewInterfaceMyDeliveriesDelegate;
  }

  public static void injectMenuViewInterfaceListItemSpacingDelegate(MyMenuFragment instance,
      MenuViewInterfaceListItemSpacingDelegate menuViewInterfaceListItemSpacingDelegate) {
    instance.menuViewInterfaceListItemSpacingDelegate = menuViewInterfaceListItemSpacingDelegate;
  }

  public static void injectPaymentDelegate(MyMenuFragment instance,
      PaymentDelegate paymentDelegate) {
    instance.paymentDelegate = paymentDelegate;
  }

  /**
   * The parameter is typed as the concrete InAppReviewManagerImpl, so any value passed here must
   * be that class or a subclass of it.
   */
  public static void injectInAppReviewManager(MyMenuFragment instance,
      InAppReviewManagerImpl inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  public static void injectRouteCoordinator(MyMenuFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
