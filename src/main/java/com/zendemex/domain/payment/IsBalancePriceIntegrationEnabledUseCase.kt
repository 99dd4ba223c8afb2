/*
 * Reports whether balance price integration is enabled by asking the universal toggle about the
 * configured feature; fromCallable reads this on each subscription and emits any thrown exception
 * as an error.
 */
package com.zendemex.domain.payment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsBalancePriceIntegrationEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> = Single.fromCallable {
        with(configurationRepository) {
            universalToggle.isFeatureEnabled(configuration.features.balancePriceIntegration)
        }
    }
}
