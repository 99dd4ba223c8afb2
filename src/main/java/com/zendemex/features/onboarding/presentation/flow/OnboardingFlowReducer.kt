/*
 * Turns onboarding flow intents into new state. Only SetUiModels changes anything: it replaces
 * both UI models and copies in the build flag held by this reducer.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.base.presentation.mvi.Reducer

class OnboardingFlowReducer(
    private val isProductionBuild: Boolean,
) : Reducer<OnboardingFlowState, OnboardingFlowIntent> {

    override operator fun invoke(
        old: OnboardingFlowState,
        intent: OnboardingFlowIntent,
    ): OnboardingFlowState {
        return when (intent) {
            is OnboardingFlowIntent.SetUiModels -> {
                old.copyUiModels(intent)
            }

            else -> {
                // Any other intent returns the old state unchanged, so isProductionBuild keeps its
                // default of false until the first SetUiModels arrives.
                old
            }
        }
    }

    private fun OnboardingFlowState.copyUiModels(
        intent: OnboardingFlowIntent.SetUiModels,
    ): OnboardingFlowState {
        return copy(
            rootUiModel = intent.rootUiModel,
            itemUiModels = intent.itemUiModels,
            isProductionBuild = this@OnboardingFlowReducer.isProductionBuild,
        )
    }
}
