/*
 * Reports whether concept of choice is on by passing its configured feature entry to the universal
 * toggle. Single.just takes a value that is already computed, so the toggle is read when get is
 * called, not on subscribe.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInConceptOfChoiceEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                feature = configurationRepository.configuration.features.conceptOfChoice
            )
        )
}
