/*
 * Writes a presenter and an error-handling helper straight into a DeliveryFrequencyFragment's
 * fields, with one static method per field, so an already constructed fragment can be filled in.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency;

import com.zendemex.androidapp.util.ErrorHandleUtils;

public final class DeliveryFrequencyFragment_MembersInjector {
  public static void injectDeliveryFrequencyPresenter(DeliveryFrequencyFragment instance,
      DeliveryFrequencyPresenter deliveryFrequencyPresenter) {
    instance.deliveryFrequencyPresenter = deliveryFrequencyPresenter;
  }

  public static void injectErrorHandleUtils(DeliveryFrequencyFragment instance,
      ErrorHandleUtils errorHandleUtils) {
    instance.errorHandleUtils = errorHandleUtils;
  }
}
