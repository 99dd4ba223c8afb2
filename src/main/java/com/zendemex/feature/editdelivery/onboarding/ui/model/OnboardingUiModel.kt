/*
 * Describes onboarding content as a title, subtitle, button text and a list of items, where each
 * item pairs text with a drawable resource id.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.model

import androidx.annotation.DrawableRes

data class OnboardingUiModel(
    val title: String,
    val subtitle: String,
    val items: List<EditDeliveryOnboardingItemUiModel>,
    val buttonText: String
) {

    companion object {

        val EMPTY = OnboardingUiModel(
            title = "",
            subtitle = "",
            items = emptyList(),
            buttonText = ""
        )
    }

    data class EditDeliveryOnboardingItemUiModel(
        val title: String,
        val description: String,
        @DrawableRes val iconId: Int
    )
}
