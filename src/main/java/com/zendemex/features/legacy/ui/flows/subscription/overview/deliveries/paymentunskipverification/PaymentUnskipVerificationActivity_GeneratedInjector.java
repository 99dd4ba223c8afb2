/*
 * Declares one method that accepts a PaymentUnskipVerificationActivity instance so its
 * dependencies can be supplied.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification;

public interface PaymentUnskipVerificationActivity_GeneratedInjector {
  void injectPaymentUnskipVerificationActivity(
      PaymentUnskipVerificationActivity paymentUnskipVerificationActivity);
}
