/*
 * Turns the configuration's age verification prompt toggle into an AddonAgeVerification. It
 * returns Hide when the universal toggle reports the feature disabled or when the toggle is
 * absent. Otherwise it returns a show variant carrying the configured tags. The toggle's selection
 * setting picks the selection-and-save flow or the save-only flow, and the result comes back
 * through Single.just with no asynchronous work.
 */
package com.zendemex.features.food.ageconfirmation.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ageverification.AgeVerificationPromptToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.food.ageconfirmation.domain.model.AddonAgeVerification
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetAgeVerificationFlowUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, AddonAgeVerification> {

    override fun get(params: Unit): Single<AddonAgeVerification> {
        val featureToggle = configurationRepository.configuration.features.ageVerificationPrompt
        return when {
            // The enabled check runs before the null check, so isFeatureEnabled is called even
            // when the toggle is null.
            !universalToggle.isFeatureEnabled(feature = featureToggle) -> Single.just(AddonAgeVerification.Hide)
            featureToggle != null -> getAgeVerificationFlow(featureToggle)
            else -> Single.just(AddonAgeVerification.Hide)
        }
    }

    private fun getAgeVerificationFlow(featureToggle: AgeVerificationPromptToggle): Single<AddonAgeVerification> {
        val ageVerificationFlow = if (featureToggle.shouldShowSelectionFlow) {
            AddonAgeVerification.Show.SelectionAndSaveFlow(tags = featureToggle.tags)
        } else {
            AddonAgeVerification.Show.SaveFlow(tags = featureToggle.tags)
        }
        return Single.just(ageVerificationFlow)
    }
}
