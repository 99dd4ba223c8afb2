/*
 * Holds one payment action read with kotlinx.serialization. The JSON key "type" fills actionType,
 * and paymentMethodType and actionType are the only fields that cannot be null.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentActionRaw(
    val authorisationToken: String?,
    val paymentData: String?,
    val paymentMethodType: String,
    val subtype: String?,
    val token: String?,
    @SerialName("type")
    val actionType: String,
    val url: String?,
    val method: String?,
    val qrCodeData: String?
) {
    companion object {
        /**
         * Arguments are positional, so only authorisationToken and paymentData get null. The other
         * seven fields get empty strings, whether or not they are nullable.
         */
        val EMPTY = PaymentActionRaw(
            null,
            null,
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }
}
