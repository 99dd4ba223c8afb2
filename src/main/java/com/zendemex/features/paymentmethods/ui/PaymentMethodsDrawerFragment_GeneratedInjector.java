/*
 * Declares how a component fills a PaymentMethodsDrawerFragment's injected fields.
 */
package com.zendemex.features.paymentmethods.ui;

public interface PaymentMethodsDrawerFragment_GeneratedInjector {
  void injectPaymentMethodsDrawerFragment(PaymentMethodsDrawerFragment paymentMethodsDrawerFragment);
}
