/*
 * Lists the benefit kinds that Benefit and PrizeBenefit carry, with UNKNOWN as a separate choice.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

enum class BenefitType {
    ADDON,
    SURCHARGE,
    UNKNOWN
}
