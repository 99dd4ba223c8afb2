package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

/**
 * The legacy hub header: background, title, remaining time and the onboarding block.
 */
data class HubLegacyHeaderSectionUiModel(
    val backgroundImage: Int,
    val title: String,
    val remainingTime: String,
    val onboardingSectionUiModel: HubOnboardingSectionUiModel
) : UiModel
