/*
 * Declares how a component fills an AdyenDropInService's injected fields.
 */
package com.zendemex.features.paymentmethods.adyen;

public interface AdyenDropInService_GeneratedInjector {
  void injectAdyenDropInService(AdyenDropInService adyenDropInService);
}
