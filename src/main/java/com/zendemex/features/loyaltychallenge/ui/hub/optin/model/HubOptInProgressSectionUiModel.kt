/*
 * Holds everything the opt-in progress section shows, with the button and disclaimer texts grouped
 * into nested data classes that compare by value.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.optin.model

import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimeTrackerUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimelineUiModel
import com.zendemex.base.presentation.model.UiModel

data class HubOptInProgressSectionUiModel(
    val title: String,
    val timeTracker: HubProgressTimeTrackerUiModel.Show,
    val timeline: HubProgressTimelineUiModel,
    val cta: Cta,
    val disclaimer: Disclaimer,
) : UiModel {

    data class Cta(
        val text: String,
        val isLoading: Boolean,
    )

    /**
     * Keeps the terms and privacy policy texts apart from the main disclaimer text.
     */
    data class Disclaimer(
        val disclaimerText: String,
        val termsText: String,
        val privacyPolicyText: String,
    )
}
