/*
 * Holds the translation keys one step carries for its banner, how-it-works texts, achievements
 * title and collect-rewards title, each read by Gson from the snake_case JSON field named in its
 * SerializedName.
 */
package com.zendemex.features.loyaltychallenge.data.model

import com.google.gson.annotations.SerializedName

data class StepTranslationKeysV2Raw(
    @SerializedName("achievements_title")
    val achievementsTitle: String,
    @SerializedName("banner_description")
    val bannerDescription: String,
    @SerializedName("banner_title")
    val bannerTitle: String,
    @SerializedName("how_it_works_description")
    val howItWorksDescription: String,
    @SerializedName("how_it_works_description_accordion")
    val howItWorksDescriptionAccordion: String,
    @SerializedName("collect_rewards_title")
    val collectRewardsTitle: String
)
