/*
 * Assigns the presenter straight into a DeliveryCheckInDialogFragment's field, for fragments
 * Dagger did not construct; that field therefore cannot be private.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.DeliveryCheckInDialogPresenter;

public final class DeliveryCheckInDialogFragment_MembersInjector {
  public static void injectPresenter(DeliveryCheckInDialogFragment instance,
      DeliveryCheckInDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
