/*
 * Static setters that assign a presenter and a string provider directly to fields of a
 * PaymentUnskipVerificationActivity. Each setter touches only its own field, so the calls are
 * order-independent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification;

import com.zendemex.localisation.StringProvider;

public final class PaymentUnskipVerificationActivity_MembersInjector {
  public static void injectPresenter(PaymentUnskipVerificationActivity instance,
      PaymentUnskipVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(PaymentUnskipVerificationActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
