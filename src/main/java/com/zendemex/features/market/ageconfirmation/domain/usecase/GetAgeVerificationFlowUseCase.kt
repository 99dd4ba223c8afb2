/*
 * Picks which age verification flow applies, if any, from the configuration's prompt toggle and a
 * feature toggle check. The result is always an already-built Single, so nothing is computed at
 * subscription time.
 */
package com.zendemex.features.market.ageconfirmation.domain.usecase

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
        val ageVerification = configurationRepository.configuration.features.ageVerificationPrompt
        val isFeatureEnabled = universalToggle.isFeatureEnabled(ageVerification)
        return when {
            // The disabled check runs before the null check, so Hide is returned even when a
            // prompt config exists. A null config with the feature enabled also falls through to
            // Hide.
            isFeatureEnabled.not() -> Single.just(AddonAgeVerification.Hide)
            ageVerification != null -> getAgeVerificationFlow(ageVerification)
            else -> Single.just(AddonAgeVerification.Hide)
        }
    }

    private fun getAgeVerificationFlow(ageVerification: AgeVerificationPromptToggle): Single<AddonAgeVerification> {
        // The selection flag decides between the two Show variants. Both carry the same configured
        // tags.
        val showedAgeVerification = if (ageVerification.shouldShowSelectionFlow) {
            AddonAgeVerification.Show.SelectionAndSaveFlow(ageVerification.tags)
        } else {
            AddonAgeVerification.Show.SaveFlow(ageVerification.tags)
        }
        return Single.just(showedAgeVerification)
    }
}
