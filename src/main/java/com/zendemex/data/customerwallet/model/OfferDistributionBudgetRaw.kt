package com.zendemex.data.customerwallet.model

/**
 * Budget value is a Float, so amounts carry float precision; type is kept as a raw string.
 */
internal data class OfferDistributionBudgetRaw(
    val type: String,
    val value: Float
)
