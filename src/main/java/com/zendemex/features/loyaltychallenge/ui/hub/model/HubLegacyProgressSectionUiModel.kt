package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

/**
 * The legacy progress section: its title row and the grid of steps.
 */
data class HubLegacyProgressSectionUiModel(
    val title: HubProgressSectionTitle,
    val progressUiModel: HubProgressGridContentUiModel
) : UiModel
