/*
 * Lists Adyen payment method types, each paired with its lowercase string value.
 */
package com.zendemex.features.paymentmethods.adyen

internal enum class AdyenPaymentMethodType(
    val value: String,
) {
    SCHEME("scheme"),
    IDEAL("ideal"),
    SEPADIRECTDEBIT("sepadirectdebit"),
    KLARNA("klarna"),
    BCMC_MOBILE("bcmc_mobile"),
}
