package com.zendemex.core.loyaltychallenge.domain.model

/**
 * The private key still counts in equals, hashCode and copy, so two instances differing only there
 * are unequal.
 */
data class RewardTranslationKeys(
    val informationDescription: DynamicTranslation,
    val informationDescriptionHeader: DynamicTranslation,
    val informationDescriptionBeforeActivation: DynamicTranslation,
    val informationDescriptionAfterActivation: DynamicTranslation,
    val activatedDescription: DynamicTranslation,
    private val milestoneBoxNumberTitle: DynamicTranslation,
    val rewardLockedInformation: DynamicTranslation,
    val rewardAvailableCta: DynamicTranslation,
)
