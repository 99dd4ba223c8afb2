/*
 * Builds the onboarding dialog's text model from four localisation keys through the
 * StringProvider. The Unit input carries no data, so the output depends only on the provider.
 */
package com.zendemex.features.food.autosave.onboarding.ui.mapper

import com.zendemex.features.food.autosave.onboarding.ui.model.OnboardingPreferenceUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

internal class OnboardingPreferenceUiModelMapper(private val stringProvider: StringProvider) : Mapper<Unit, OnboardingPreferenceUiModel> {
    /**
     * Inside the with block, each getString call resolves against the injected provider.
     */
    override fun apply(input: Unit) = with(stringProvider) {
        OnboardingPreferenceUiModel(
            title = getString("autoSave.onboard.title"),
            message = getString("autoSave.onboard.message"),
            button = getString("autoSave.onboard.button"),
            checkMessage = getString("autoSave.onboard.check"),
        )
    }
}
