/*
 * Holds one survey option: a handle and the text shown in its row.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import com.zendemex.base.presentation.model.UiModel

class CancellationSurveyUiModel(val handle: String, val text: String) :
    UiModel
