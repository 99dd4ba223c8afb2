/*
 * Pairs a display title with its domain survey option as one open, subclassable UI list row.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.models

import com.zendemex.features.legacy.features.pausesurvey.domain.models.PauseSurveyOptionModel
import com.zendemex.base.presentation.model.UiModel

open class PauseSurveyOptionUiModel(
    val title: String,
    val optionModel: PauseSurveyOptionModel
) : UiModel
