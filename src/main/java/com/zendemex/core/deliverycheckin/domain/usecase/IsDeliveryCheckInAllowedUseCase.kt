/*
 * Makes the top-level check-in decision. It first asks whether check-in is enabled at all, and
 * only then evaluates the current-week and past-weeks rules and ORs them. When the answer is true
 * it runs experiment allocation before emitting, so allocation happens only for allowed check-ins.
 * When check-in is disabled it short-circuits to false without touching the other use cases.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Unit

class IsDeliveryCheckInAllowedUseCase(
    private val allocateDeliveryCheckInExperimentsUseCase: AllocateDeliveryCheckInExperimentsUseCase,
    private val isDeliveryCheckInAllowedForCurrentWeekUseCase: IsDeliveryCheckInAllowedForCurrentWeekUseCase,
    private val isDeliveryCheckInAllowedForPastWeeksUseCase: IsDeliveryCheckInAllowedForPastWeeksUseCase,
    private val isDeliveryCheckInEnabledUseCase: IsDeliveryCheckInEnabledUseCase,
) : UseCase<IsDeliveryCheckInAllowedUseCase.Params, Boolean> {

    /**
     * flatMap defers the rule checks until the enabled flag emits, and an error from that flag
     * propagates unchanged.
     */
    override fun get(params: Params): Single<Boolean> = isDeliveryCheckInEnabledUseCase
        .get(Unit)
        .flatMap { isDeliveryCheckInEnabled: Boolean ->
            if (isDeliveryCheckInEnabled) {
                isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId)
            } else Single.just(false)
        }

    // region ----- Conditions -----

    private fun isDeliveryCheckInAllowedForCurrentWeekOnly(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        val params = IsDeliveryCheckInAllowedForCurrentWeekUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
        return isDeliveryCheckInAllowedForCurrentWeekUseCase.get(params)
    }

    private fun isDeliveryCheckInAllowedForPastWeeks(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> {
        val params = IsDeliveryCheckInAllowedForPastWeeksUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
        return isDeliveryCheckInAllowedForPastWeeksUseCase.get(params)
    }

    // endregion ------------------------------

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Boolean> = Single.zip(
        isDeliveryCheckInAllowedForCurrentWeekOnly(
            subscriptionId,
            deliveryDateId
        ),
        isDeliveryCheckInAllowedForPastWeeks(subscriptionId, deliveryDateId),
        BiFunction { isDeliveryCheckInAllowedForCurrentWeekOnly: Boolean,
                     isDeliveryCheckInAllowedForPastWeeks: Boolean ->
            isDeliveryCheckInAllowedForCurrentWeekOnly || isDeliveryCheckInAllowedForPastWeeks
        }
    ).flatMap {
        // Both rule Singles are zipped, so both run even when one is already true, and an error
        // from either fails the whole check. For example, current week false and past weeks true
        // gives true, so allocation runs.
        if (it) {
            // andThen emits true only after the allocation Completable finishes, so if allocation
            // fails the result is an error, not false.
            allocateDeliveryCheckInExperimentsUseCase.execute(Unit).andThen(Single.just(it))
        } else
            Single.just(it)
    }

    /**
     * This is a data class, so two Params with equal ids compare equal.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
