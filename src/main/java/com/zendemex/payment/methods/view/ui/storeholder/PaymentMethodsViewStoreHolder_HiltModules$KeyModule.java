/*
 * Returns the store holder class's fully qualified name as a fixed string constant.
 */
package com.zendemex.payment.methods.view.ui.storeholder;

public final class PaymentMethodsViewStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.payment.methods.view.ui.storeholder.PaymentMethodsViewStoreHolder";
  }
}
