/*
 * Holds the current step's translation keys as read by Gson, with each Kotlin property bound to a
 * snake_case JSON name.
 */
package com.zendemex.features.loyaltychallenge.data.model

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable, so an absent or null JSON entry reaches callers as a typed null.
 */
internal data class CurrentStepTranslationKeysRaw(
    @SerializedName("banner_title")
    val bannerTitle: String?,
    @SerializedName("banner_description")
    val bannerDescription: String?,
    @SerializedName("achievements_title")
    val achievementsTitle: String?,
    @SerializedName("how_it_works_description")
    val howItWorksDescription: String?,
    @SerializedName("how_it_works_description_accordion")
    val howItWorksDescriptionAccordion: String?,
    @SerializedName("collect_rewards_title")
    val collectRewardsTitle: String?
)
