/*
 * Static setters that assign already-built presenters and a StringProvider to fields of a
 * ManageWeekDialogFragment. Each method writes one field directly, so those fields cannot be
 * private. The injector imposes no call order and does not check for null values.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxSizePresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ChangeDeliveryDayPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonatePresenter;

public final class ManageWeekDialogFragment_MembersInjector {
  /**
   * Overwrites any presenter already set; passing null stores null without complaint.
   */
  public static void injectPresenter(ManageWeekDialogFragment instance, ManageWeekPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each sub-presenter setter below follows the same pattern: one field per method, no return
   * value and no checks. Calling a setter twice replaces the earlier value.
   */
  public static void injectChangeDeliveryDayPresenter(ManageWeekDialogFragment instance,
      ChangeDeliveryDayPresenter changeDeliveryDayPresenter) {
    instance.changeDeliveryDayPresenter = changeDeliveryDayPresenter;
  }

  public static void injectChangeDeliveryDayConfirmationPresenter(ManageWeekDialogFragment instance,
      ChangeDeliveryDayConfirmationPresenter changeDeliveryDayConfirmationPresenter) {
    instance.changeDeliveryDayConfirmationPresenter = changeDeliveryDayConfirmationPresenter;
  }

  public static void injectChangeBoxSizePresenter(ManageWeekDialogFragment instance,
      ChangeBoxSizePresenter changeBoxSizePresenter) {
    instance.changeBoxSizePresenter = changeBoxSizePresenter;
  }

  public static void injectDonatePresenter(ManageWeekDialogFragment instance,
      DonatePresenter donatePresenter) {
    instance.donatePresenter = donatePresenter;
  }

  public static void injectDiscountCommunicationDialogPresenter(ManageWeekDialogFragment instance,
      DiscountCommunicationDialogPresenter discountCommunicationDialogPresenter) {
    instance.discountCommunicationDialogPresenter = discountCommunicationDialogPresenter;
  }

  /**
   * The StringProvider is stored alongside the presenters in the same direct way.
   */
  public static void injectStringProvider(ManageWeekDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
