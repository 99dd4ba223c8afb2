/*
 * Holds one DynamicTranslation per screen text; each fits the mapper's Params.translation to
 * resolve its copy.
 */
package com.zendemex.core.loyaltychallenge.domain.model

data class CurrentStepTranslationKeys(
    val bannerTitle: DynamicTranslation,
    val bannerDescription: DynamicTranslation,
    val achievementsTitle: DynamicTranslation,
    val howItWorksDescription: DynamicTranslation,
    val howItWorksDescriptionAccordion: DynamicTranslation,
    val collectRewardsTitle: DynamicTranslation
)
