/*
 * Bundles a benefit's id and kind with its discount and lifecycle policy.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class Benefit(
    val id: Int,
    val type: BenefitType,
    val discount: Discount,
    val lifecyclePolicy: LifecyclePolicy
)
