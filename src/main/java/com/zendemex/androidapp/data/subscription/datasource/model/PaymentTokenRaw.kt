/*
 * Holds a payment token record in which every field may be null.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

data class PaymentTokenRaw(
    val type: String?,
    val method: String?,
    val provider: String?,
    val link: String?,
    val id: String?,
    val createdAt: String?
)
