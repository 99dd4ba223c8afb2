/*
 * Reports whether reactivation discount price calculation is on, by asking the universal toggle
 * about the flag read from the current configuration, and wraps the answer in a Result.
 */
package com.zendemex.domain.reactivation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsReactivationDiscountPriceCalculationEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, IsReactivationDiscountPriceCalculationEnabledUseCase.Result> {

    data class Result(val featureEnabled: Boolean)

    override fun get(params: Unit): Single<Result> {
        /**
         * The toggle is read eagerly when get is called, not when the Single is subscribed, so the
         * Single only carries the value computed here.
         */
        val featureEnabled = universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.reactivationDiscountPriceCalculation
        )

        return Single.just(Result(featureEnabled))
    }
}
