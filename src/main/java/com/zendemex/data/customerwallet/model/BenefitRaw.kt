/*
 * Serializable raw benefit as received; usedValue defaults to zero when the input omits it.
 */
package com.zendemex.data.customerwallet.model

import kotlinx.serialization.Serializable

@Serializable
data class BenefitRaw(
    val applicableTo: String,
    val budget: OfferDistributionBudgetRaw,
    val expectedValue: Float,
    val usedValue: Float = 0f
)
