/*
 * Assigns five dependencies directly into a MyDeliveriesFragment's fields: four presenters and a
 * StringProvider. Each static method writes one field and does nothing else. There is no null
 * check, so a null argument just leaves that field null. The methods do not depend on each other,
 * so their call order does not matter. All of them must run before the fragment uses those fields.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessFloatingActionPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.snackbar.EarlyCheckInSnackbarPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarPresenter;
import com.zendemex.i18n.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDeliveriesFragment_MembersInjector {
  // A second call overwrites the presenter set earlier, so only the last value stays.
  public static void injectMyDeliveriesPresenter(MyDeliveriesFragment instance,
      MyDeliveriesPresenter myDeliveriesPresenter) {
    instance.myDeliveriesPresenter = myDeliveriesPresenter;
  }

  public static void injectDeliveryToolbarPresenter(MyDeliveriesFragment instance,
      DeliveryToolbarPresenter deliveryToolbarPresenter) {
    instance.deliveryToolbarPresenter = deliveryToolbarPresenter;
  }

  public static void injectDiscountAwarenessFloatingActionPresenter(MyDeliveriesFragment instance,
      DiscountAwarenessFloatingActionPresenter discountAwarenessFloatingActionPresenter) {
    instance.discountAwarenessFloatingActionPresenter = discountAwarenessFloatingActionPresenter;
  }

  public static void injectEarlyCheckInSnackbarPresenter(MyDeliveriesFragment instance,
      EarlyCheckInSnackbarPresenter earlyCheckInSnackbarPresenter) {
    instance.earlyCheckInSnackbarPresenter = earlyCheckInSnackbarPresenter;
  }

  public static void injectStringProvider(MyDeliveriesFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
