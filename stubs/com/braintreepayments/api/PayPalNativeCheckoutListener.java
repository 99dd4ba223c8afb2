// Stand-in for Braintree PayPal native checkout, which no registry serves: like any billing stand-in
// it answers "unpaid": every checkout ends in onPayPalFailure and no nonce is ever made.
package com.braintreepayments.api;

public interface PayPalNativeCheckoutListener {
    void onPayPalSuccess(PayPalNativeCheckoutAccountNonce payPalAccountNonce);

    void onPayPalFailure(Exception error);
}
