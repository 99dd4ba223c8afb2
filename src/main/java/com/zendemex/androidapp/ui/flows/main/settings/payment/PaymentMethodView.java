/*
 * View contract for a payment-method row: set its text, enable or hide it, open the change view,
 * or show a three-text dialog.
 */
package com.zendemex.androidapp.ui.flows.main.settings.payment;

public interface PaymentMethodView {

  void setPaymentMethodText(final String paymentMethodText);

  void enablePaymentMethod(final boolean enable);

  void hidePaymentMethod();

  void openChangePaymentView();

  void showPaymentMethodDialog(
      final String primaryText, final String secondaryText, final String actionText
  );
}
