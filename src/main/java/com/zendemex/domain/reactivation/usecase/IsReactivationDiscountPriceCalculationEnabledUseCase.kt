/*
 * Asks the toggle service whether the configured reactivation discount price calculation feature
 * is on, and wraps the answer in a Result.
 */
package com.zendemex.domain.reactivation.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsReactivationDiscountPriceCalculationEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, IsReactivationDiscountPriceCalculationEnabledUseCase.Result> {

    override fun get(params: Unit): Single<Result> {
        // This runs when get is called, not when the Single is subscribed. The value is fixed at
        // call time, and a failure here is thrown from get rather than emitted as an error.
        val isReactivationDiscountPriceCalculationEnabled = universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.reactivationDiscountPriceCalculation
        )
        return Single.just(Result(featureEnabled = isReactivationDiscountPriceCalculationEnabled))
    }

    data class Result(val featureEnabled: Boolean)
}
