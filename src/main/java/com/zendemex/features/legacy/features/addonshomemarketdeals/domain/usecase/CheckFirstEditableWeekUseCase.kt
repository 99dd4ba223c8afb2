/*
 * Decides whether a given week can still be edited and pairs that answer with the same week id.
 * The first delivery date emission and the unpause eligibility check are combined, so both sources
 * must emit before any result is produced.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class CheckFirstEditableWeekUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<WeekId, Pair<Boolean, WeekId>> {

    override fun get(params: WeekId): Single<Pair<Boolean, WeekId>> {
        // If either source errors, or the delivery date stream completes without emitting
        // (firstOrError), the whole result is an error rather than false.
        return Single.zip(
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.id
                )
            ).firstOrError(),
            isEligibleForUltimateUnpauseUseCase.get(
                IsEligibleForUltimateUnpauseUseCase.Params(
                    params.subscriptionId,
                    params.id
                )
            ).map { it is IsEligibleForUltimateUnpauseUseCase.Result.Suitable }
        ) { deliveryDate, isEligibleForUltimateUnpause ->
            // The week is editable if the user can unpause it or its cut-off has not passed yet
            isEligibleForUltimateUnpause || !deliveryDate.didCutOffPass(dateTimeUtils)
        }.flatMap {
            // Both branches return the input week unchanged next to the flag, for example false
            // with the input week when the cut-off has passed and the week is not eligible for
            // unpause.
            if (it) {
                Single.just(true to params)
            } else {
                Single.just(false to params)
            }
        }
    }
}
