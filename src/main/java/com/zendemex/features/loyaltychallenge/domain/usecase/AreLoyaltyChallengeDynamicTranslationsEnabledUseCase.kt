/*
 * Reports whether dynamic loyalty challenge translations are on by passing the configured feature
 * entry to the universal toggle.
 */
package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class AreLoyaltyChallengeDynamicTranslationsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    /**
     * The configuration and toggle are read when get is called, not on subscription, because
     * Single.just wraps an already computed value.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.loyaltyChallengeDynamicTranslations,
            ),
        )
}
