/*
 * A serializable budget that pairs a type string with a Float value.
 */
package com.zendemex.data.customerwallet.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferDistributionBudgetRaw(
    val type: String,
    val value: Float
)
