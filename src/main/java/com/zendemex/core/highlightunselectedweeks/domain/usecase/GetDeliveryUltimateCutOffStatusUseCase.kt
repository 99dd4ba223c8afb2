/*
 * Finds the latest cutoff date among all delivery windows of a week. It takes the first delivery
 * date emitted for the week's subscription and id. It then fetches the delivery options for that
 * raw date and flattens every option's windows. It keeps the largest cutoffDate, or returns
 * UnAvailable when no window exists.
 */
package com.zendemex.core.highlightunselectedweeks.domain.usecase

import com.zendemex.core.highlightunselectedweeks.domain.model.UltimateCutOffStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDeliveryUltimateCutOffStatusUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryOptionsForUltimateUnpauseUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase
) : UseCase<WeekId, UltimateCutOffStatus> {

    /**
     * firstOrError fails the Single if the delivery date stream completes without emitting, and
     * errors from either use case propagate unchanged. maxOrNull compares the cutoff strings
     * lexicographically. For example, two options with one window each, whose cutoffs are A and B
     * with B sorting later, give Available(B). No options, or options whose windows lists are
     * empty, give UnAvailable.
     */
    override fun get(params: WeekId): Single<UltimateCutOffStatus> =
        getDeliveryDateUseCase
            .observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.id
                )
            )
            .firstOrError()
            .flatMap { deliveryDate ->
                getDeliveryOptionsForUltimateUnpauseUseCase
                    .get(
                        GetDeliveryOptionsForUltimateUnpauseUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            deliveryDateRaw = deliveryDate
                        )
                    ).map { deliveryOptions ->
                        deliveryOptions
                            .flatMap { deliveryOption ->
                                deliveryOption.windows
                            }.map { window ->
                                window.cutoffDate
                            }.maxOrNull()
                            ?.let { maxCutOffDate ->
                                UltimateCutOffStatus.Available(maxCutOffDate)
                            } ?: UltimateCutOffStatus.UnAvailable
                    }
            }
}
