/*
 * Decides whether a delivery week can still be edited by combining two single-shot lookups for the
 * same subscription and week. One is the first emitted delivery date and the other is whether the
 * ultimate-unpause check returns Suitable. Single.zip subscribes to both, waits for both values
 * and fails if either source errors. The week counts as editable when unpause is available or the
 * cutoff has not yet passed.
 */
package com.zendemex.feature.editdelivery.edit.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Both lookups get the WeekId's subscriptionId and id. Because of firstOrError, a delivery-date
 * stream that completes without emitting makes the result an error, not false.
 */
class IsFirstEditableWeekUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<WeekId, Boolean> {

    // The week is editable while its cutoff hasn't passed,
    // or when it is eligible for the ultimate unpause.
    override fun get(params: WeekId): Single<Boolean> =
        Single.zip(
            getDeliveryDateUseCase
                .observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.id))
                .firstOrError(),
            isEligibleForUltimateUnpauseUseCase.get(
                IsEligibleForUltimateUnpauseUseCase.Params(
                    params.subscriptionId,
                    params.id
                )
            )
                .map { it is IsEligibleForUltimateUnpauseUseCase.Result.Suitable },
            BiFunction<DeliveryDate, Boolean, Boolean> { deliveryDate, isUnlocked ->
                isUnlocked || !deliveryDate.didCutOffPass(dateTimeUtils)
            }
        )
}
