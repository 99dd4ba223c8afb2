// Stand-in for Braintree PayPal native checkout, which no registry serves: like any billing stand-in
// it answers "unpaid": every checkout ends in onPayPalFailure and no nonce is ever made.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class PayPalNativeCheckoutClient {
    private final BraintreeClient braintreeClient;
    private PayPalNativeCheckoutListener listener;

    public PayPalNativeCheckoutClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(PayPalNativeCheckoutListener listener) {
        this.listener = listener;
    }

    public void launchNativeCheckout(FragmentActivity activity, PayPalNativeRequest request) {
        if (listener != null) {
            listener.onPayPalFailure(new BraintreeException("PayPal native checkout is not available in this build"));
        }
    }
}
