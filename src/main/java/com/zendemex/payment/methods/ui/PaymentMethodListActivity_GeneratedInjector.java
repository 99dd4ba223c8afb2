/*
 * Declares one method that performs field injection into a PaymentMethodListActivity.
 */
package com.zendemex.payment.methods.ui;

public interface PaymentMethodListActivity_GeneratedInjector {
  void injectPaymentMethodListActivity(PaymentMethodListActivity paymentMethodListActivity);
}
