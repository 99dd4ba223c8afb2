/*
 * Declares one method that injects dependencies into a PaymentUnskipVerificationActivity.
 */
package com.zendemex.core.payment.verification;

public interface PaymentUnskipVerificationActivity_GeneratedInjector {
  void injectPaymentUnskipVerificationActivity(
      PaymentUnskipVerificationActivity paymentUnskipVerificationActivity);
}
