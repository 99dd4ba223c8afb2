/*
 * Holds one payment token's decoded fields as nullable strings; createdAt stays unparsed text
 * here.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentTokenRaw(
    val type: String?,
    val method: String?,
    val provider: String?,
    val link: String?,
    val id: String?,
    val createdAt: String?
)
