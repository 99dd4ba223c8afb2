/*
 * Renders a threeDS2 step of a payment as an Adyen action map.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentThreeDS2Action(
    val authorisationToken: String?,
    val paymentData: String?,
    val paymentMethodType: String,
    val subtype: String?,
    val token: String?,
) : PaymentAction {
    /**
     * All six keys are always present, and null fields become null values, which is why the map's
     * value type is nullable.
     */
    override fun generateAdyenAction(): Map<String, String?> =
        mapOf(
            "paymentMethodType" to paymentMethodType,
            "paymentData" to paymentData,
            "type" to "threeDS2",
            "token" to token,
            "subtype" to subtype,
            "authorisationToken" to authorisationToken,
        )
}
