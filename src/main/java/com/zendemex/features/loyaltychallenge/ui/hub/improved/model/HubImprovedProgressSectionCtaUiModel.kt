package com.zendemex.features.loyaltychallenge.ui.hub.improved.model

/**
 * Hidden lets the progress card leave out its call to action without a nullable field.
 */
sealed interface HubImprovedProgressSectionCtaUiModel {
    data class Show(
        val text: String
    ) : HubImprovedProgressSectionCtaUiModel

    data object Hidden : HubImprovedProgressSectionCtaUiModel
}
