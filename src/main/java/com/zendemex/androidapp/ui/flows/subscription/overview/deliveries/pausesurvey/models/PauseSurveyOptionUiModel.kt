/*
 * Pairs a display title with the option model it represents.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models

import com.zendemex.base.presentation.model.UiModel

open class PauseSurveyOptionUiModel(
    val title: String,
    val optionModel: PauseSurveyOptionModel
) : UiModel
