/*
 * Enumerates six named payment method kinds plus an UNKNOWN value.
 */
package com.zendemex.features.paymentmethods.ui.model

enum class PaymentMethodType {
    CREDIT_CARD,
    KLARNA,
    IDEAL,
    SEPA,
    PAYPAL,
    BANCONTACT,
    UNKNOWN,
}
