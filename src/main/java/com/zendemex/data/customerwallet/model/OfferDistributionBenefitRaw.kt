/*
 * Holds one benefit and its budget; used defaults to false when omitted.
 */
package com.zendemex.data.customerwallet.model

internal data class OfferDistributionBenefitRaw(
    val applicableTo: String,
    val budget: OfferDistributionBudgetRaw,
    val used: Boolean = false
)
