/*
 * Screen state for the onboarding flow. Every field has a default, so an empty instance is a valid
 * starting state.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.base.presentation.mvi.State

data class OnboardingFlowState(
    val rootUiModel: OnboardingFlowRootUiModel = OnboardingFlowRootUiModel.EMPTY,
    val itemUiModels: List<OnboardingFlowItemUiModel> = emptyList(),
    val isProductionBuild: Boolean = false,
) : State
