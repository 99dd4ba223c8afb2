/*
 * Wraps the decoded list of issuers, read from the JSON key "result" into issuerList.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentIdealIssuerResultRaw(
    @SerialName("result") val issuerList: List<PaymentIdealIssuerDataRaw>
)
