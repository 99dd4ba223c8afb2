package com.zendemex.features.loyaltyprogram.journey.ui.model

import com.zendemex.base.presentation.model.UiModel

/**
 * The journey screen's body: its sections once loaded, or the error placeholder. Both carry the
 * screen title shown in the action bar.
 */
sealed class JourneyUiModel {

    abstract val title: String

    data class Content(
        override val title: String,
        val items: List<UiModel>,
        val isLoading: Boolean,
        val isMilestoneHighlighted: Boolean = false,
    ) : JourneyUiModel()

    data class Error(
        override val title: String,
        val errorTitle: String,
        val subtitle: String,
        val tryAgain: String,
    ) : JourneyUiModel()
}
