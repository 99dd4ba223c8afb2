/*
 * Wraps in a Single whether UniversalToggle enables the configuration's seamlessSelfReporting
 * feature; Single.just takes an already computed value, so the toggle is read when get runs, not
 * on subscription.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInCertEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.seamlessSelfReporting)
        )
}
