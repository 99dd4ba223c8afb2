package com.zendemex.features.loyaltychallenge.ui.hub.model

/**
 * The onboarding block of the hub header; EMPTY stands for no onboarding shown.
 */
data class HubOnboardingSectionUiModel(
    val howItWorksTitle: String,
    val howItWorksDescription: String,
    val rewardsTitle: String,
    val rewardsDescription: String
) {
    companion object {
        val EMPTY = HubOnboardingSectionUiModel(
            howItWorksTitle = "",
            howItWorksDescription = "",
            rewardsTitle = "",
            rewardsDescription = ""
        )
    }
}
