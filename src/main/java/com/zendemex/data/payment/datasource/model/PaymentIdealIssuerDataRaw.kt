/*
 * One decoded issuer entry; id and name must be non-null strings.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentIdealIssuerDataRaw(
    val id: String,
    val name: String
)
