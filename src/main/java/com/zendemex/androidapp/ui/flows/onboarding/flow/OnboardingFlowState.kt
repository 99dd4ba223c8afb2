/*
 * Immutable screen state whose defaults give an empty login label, no pages and the empty web
 * plans model until SetUiModels arrives.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.base.presentation.State

data class OnboardingFlowState(
    val loginButtonText: String = "",
    val flowModels: List<OnboardingFlowUiModel> = emptyList(),
    val webPlansPageUiModel: WebPlansPageUiModel = WebPlansPageUiModel.EMPTY,
) : State
