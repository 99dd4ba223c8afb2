/*
 * Groups the progress section's title, start date text, a time tracker that can be Hidden, the box
 * timeline and the cta model.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.model

import com.zendemex.base.presentation.model.UiModel

data class HubImprovedProgressSectionUiModel(
    val title: String,
    val challengeStartDate: String,
    val timeTracker: HubProgressTimeTrackerUiModel,
    val timeline: HubProgressTimelineUiModel,
    val cta: HubImprovedProgressSectionCtaUiModel
) : UiModel
