/*
 * Renders a redirect step of a payment as an Adyen action map.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentRedirectAction(
    val paymentMethodType: String,
    val url: String?,
    val method: String?,
) : PaymentAction {
    /**
     * A null url or method stays as a null entry, so the map always has four keys.
     */
    override fun generateAdyenAction(): Map<String, String?> =
        mapOf(
            "paymentMethodType" to paymentMethodType,
            "type" to "redirect",
            "method" to method,
            "url" to url,
        )
}
