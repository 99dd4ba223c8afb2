/*
 * Declares the one entry point that injects the dependencies of a given
 * ChangePaymentMethodActivity.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod;

public interface ChangePaymentMethodActivity_GeneratedInjector {
  void injectChangePaymentMethodActivity(ChangePaymentMethodActivity activity);
}
