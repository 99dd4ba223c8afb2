/*
 * Holds one applied one-off change as decoded by kotlinx.serialization; every field is nullable,
 * and dates and times stay unparsed strings.
 */
package com.zendemex.data.subscription.datasource.model

import kotlinx.serialization.Serializable

@Serializable
class OneOffChangeAppliedRaw(
    val id: String?,
    val status: String?,
    val date: String?,
    val sku: String?,
    val deliveryInterval: String?,
    val deliveryWeekday: Int?,
    val deliveryTime: String?,
    val unitPrice: Double?,
    val link: String?,
    val createdAt: String?,
)
