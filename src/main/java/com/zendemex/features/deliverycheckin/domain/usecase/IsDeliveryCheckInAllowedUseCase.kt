/*
 * Gives the overall yes or no for checking in one delivery. The check-in enabled switch gates
 * everything. When it is on, the current-week and past-weeks checks run together and their results
 * are OR-ed, and a true result first triggers allocation of the check-in experiments. A false from
 * the switch, or from both checks, returns false without allocating.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInAllowedUseCase(
    private val allocateDeliveryCheckInExperimentsUseCase: AllocateDeliveryCheckInExperimentsUseCase,
    private val isDeliveryCheckInAllowedForCurrentWeekUseCase: IsDeliveryCheckInAllowedForCurrentWeekUseCase,
    private val isDeliveryCheckInAllowedForPastWeeksUseCase: IsDeliveryCheckInAllowedForPastWeeksUseCase,
    private val isDeliveryCheckInEnabledUseCase: IsDeliveryCheckInEnabledUseCase
) : UseCase<IsDeliveryCheckInAllowedUseCase.Params, Boolean> {

    override fun get(params: Params) =
        isDeliveryCheckInEnabledUseCase.get(Unit)
            .flatMap { isDeliveryCheckInEnabled ->
                if (isDeliveryCheckInEnabled) {
                    isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId)
                } else {
                    Single.just(false)
                }
            }

    private fun isDeliveryCheckInAllowedForCurrentWeekOnly(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        return isDeliveryCheckInAllowedForCurrentWeekUseCase.get(
            IsDeliveryCheckInAllowedForCurrentWeekUseCase.Params(subscriptionId, deliveryDateId)
        )
    }

    private fun isDeliveryCheckInAllowedForPastWeeks(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        return isDeliveryCheckInAllowedForPastWeeksUseCase.get(
            IsDeliveryCheckInAllowedForPastWeeksUseCase.Params(subscriptionId, deliveryDateId)
        )
    }

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        // Single.zip subscribes to both checks and waits for both, even when the current-week
        // check already says true. An error from either check fails the whole result. For example,
        // current week false and past weeks true gives true.
        return Single.zip(
            isDeliveryCheckInAllowedForCurrentWeekOnly(subscriptionId, deliveryDateId),
            isDeliveryCheckInAllowedForPastWeeks(subscriptionId, deliveryDateId),
            { isDeliveryCheckInAllowedForCurrentWeekOnly: Boolean,
                isDeliveryCheckInAllowedForPastWeeks: Boolean ->
                isDeliveryCheckInAllowedForCurrentWeekOnly || isDeliveryCheckInAllowedForPastWeeks
            }
        ).flatMap {
            if (it) {
                // allocate the delivery check-in experiments before reporting that check-in is allowed
                allocateDeliveryCheckInExperimentsUseCase.execute(Unit).andThen(Single.just(it))
            } else {
                Single.just(it)
            }
        }
    }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
