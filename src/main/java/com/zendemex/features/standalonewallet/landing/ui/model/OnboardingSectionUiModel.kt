/*
 * Groups onboarding items under one section title. EMPTY has a blank title and no items.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

data class OnboardingSectionUiModel(
    val title: String,
    val items: List<OnboardingUiModel>
) {
    companion object {
        val EMPTY = OnboardingSectionUiModel(
            title = "",
            items = emptyList()
        )
    }
}
