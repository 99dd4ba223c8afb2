package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

/**
 * The learn-more section: a header and an expandable how-it-works block.
 */
data class HubLearnMoreSectionUiModel(
    val title: String,
    val expandableDetails: HubExpandableDetailsUiModel
) : UiModel
