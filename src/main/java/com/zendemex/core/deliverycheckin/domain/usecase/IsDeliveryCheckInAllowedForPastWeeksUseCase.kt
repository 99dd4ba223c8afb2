/*
 * Gates past-week check-in behind the deliveryCheckInPastDeliveries feature flag, then delegates
 * to the past-two-weeks delivered check with the same subscription and date ids. With the flag off
 * it returns false without calling that use case.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInAllowedForPastWeeksUseCase(
    private val featureFlag: FeatureFlagProvider,
    private val wasDeliveryDeliveredInPastTwoWeeksUseCase: WasDeliveryDeliveredInPastTwoWeeksUseCase,
) : UseCase<IsDeliveryCheckInAllowedForPastWeeksUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> =
        if (featureFlag.isEnabled("deliveryCheckInPastDeliveries")) {
            isDeliveryCheckInApplicableForPastTwoWeeks(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        } else {
            // False here only removes the past-week allowance, and the caller can still allow
            // check-in through the current-week rule.
            Single.just(false)
        }

    // region ----- Conditions -----

    private fun isDeliveryCheckInApplicableForPastTwoWeeks(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        val params = WasDeliveryDeliveredInPastTwoWeeksUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
        return wasDeliveryDeliveredInPastTwoWeeksUseCase.get(params)
    }

    // endregion -------------------------

    private companion object

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
