/*
 * Fills the presenter fields of an existing ManageWeekDialogFragment, one static method per
 * presenter, so Dagger can inject them after the fragment is created rather than through a
 * constructor. Each method writes the given object straight into its field, with no null check, so
 * a null argument is stored as is. Every method touches only its own field, so the calls can run
 * in any order.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxSizePresenter;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDayPresenter;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationPresenter;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationDialogPresenter;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate.DonatePresenter;

public final class ManageWeekDialogFragment_MembersInjector {
  /**
   * Calling any inject method again on the same instance replaces the presenter stored earlier in
   * that field.
   */
  public static void injectPresenter(ManageWeekDialogFragment instance, ManageWeekPresenter presenter) {
    instance.presenter = presenter;
  }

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
}
