/*
 * Reports whether the reactivation global button feature is on by passing its configured feature
 * key to UniversalToggle. The answer comes back as a Single.
 */
package com.zendemex.core.stickybutton.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsReactivationGlobalButtonEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * The toggle is read when get is called, not on subscription, because Single.just takes an
     * already computed value; resubscribing reuses that result.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.reactivationGlobalButton
            )
        )
}
