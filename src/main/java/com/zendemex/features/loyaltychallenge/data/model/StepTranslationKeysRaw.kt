/*
 * Carries a set of nullable text fields decoded by kotlinx.serialization from snake_case JSON
 * names into camelCase properties.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings each key must be present in the input,
 * even if its value is null.
 */
@Serializable
data class StepTranslationKeysRaw(
    @SerialName("achievements_title")
    val achievementsTitle: String?,
    @SerialName("banner_description")
    val bannerDescription: String?,
    @SerialName("banner_title")
    val bannerTitle: String?,
    @SerialName("how_it_works_description")
    val howItWorksDescription: String?,
    @SerialName("how_it_works_description_accordion")
    val howItWorksDescriptionAccordion: String?,
    @SerialName("collect_rewards_title")
    val collectRewardsTitle: String?,
)
