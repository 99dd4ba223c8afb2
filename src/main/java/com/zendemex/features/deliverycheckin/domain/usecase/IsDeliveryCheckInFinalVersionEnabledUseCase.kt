/*
 * Reports whether the final delivery check-in version is on by passing its configured feature
 * entry to the universal toggle. The toggle is read eagerly when get is called, because
 * Single.just wraps a value that is already computed.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInFinalVersionEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                feature = configurationRepository.configuration.features.deliveryCheckInFinal
            )
        )
}
