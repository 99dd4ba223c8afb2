/*
 * Models the onboarding pages as list items, either a simple illustrated screen or a screen of
 * preferences to pick from.
 */
package com.zendemex.features.onboarding.presentation.flow

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.ListItemUiModel
import kotlin.random.Random

sealed class OnboardingFlowItemUiModel : ListItemUiModel {
    /**
     * Drawn once per instance in the base class body, so it is left out of the subclasses' equals,
     * and two pages with identical fields still get different ids.
     */
    override val id: String = Random.nextInt().toString()

    data class SimpleOnboardingUiModel(
        @DrawableRes val imageBackground: Int,
        @DrawableRes val imageForeground: Int,
        val title: String,
        val body: String,
        val actionButton: ActionButtonUiModel,
        val subtitle: String?
    ) : OnboardingFlowItemUiModel()

    data class PreferenceOnboardingUiModel(
        val uiType: UiType,
        val title: String,
        val description: String,
        val preferences: List<PreferenceUiModel>,
        val preferenceDescription: String,
        val actionButton: ActionButtonUiModel,
    ) : OnboardingFlowItemUiModel()
}
