/*
 * Links a unit's optional benefits to an optional promise id; both default to null.
 */
package com.zendemex.data.customerwallet.model

internal data class OfferDistributionUnitRaw(
    val benefits: List<OfferDistributionBenefitRaw>? = null,
    val promiseId: String? = null
)
