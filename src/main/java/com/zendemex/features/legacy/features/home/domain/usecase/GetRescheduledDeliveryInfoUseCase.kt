/*
 * Works out how a rescheduled delivery relates to the current one. Both timestamps are parsed with
 * the same pattern, compared to tell whether the new one is later, and passed to DateTimeUtils for
 * the day difference. The work runs when get is called rather than on subscription, because the
 * result is wrapped with Single.just.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.legacy.features.home.domain.models.RescheduledDeliveryInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Use case which is computing the rescheduling difference between deliveries.
 */
class GetRescheduledDeliveryInfoUseCase(
    private val dateTimeUtils: DateTimeUtils
) : UseCase<GetRescheduledDeliveryInfoUseCase.Params, RescheduledDeliveryInfo> {

    data class Params(val currentDeliveryDate: String, val newDeliveryDate: String)

    override fun get(params: Params): Single<RescheduledDeliveryInfo> {
        val currentDay = dateTimeUtils.fromString(
            params.currentDeliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )
        val rescheduledDay = dateTimeUtils.fromString(
            params.newDeliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )
        /**
         * Equal timestamps give false, so a move to the same moment does not count as being in the
         * future.
         */
        val isRescheduledInTheFuture = rescheduledDay > currentDay
        val dateDiffInDays = dateTimeUtils.getDiffInDays(currentDay, rescheduledDay)

        return Single.just(
            RescheduledDeliveryInfo(
                isRescheduledInTheFuture = isRescheduledInTheFuture,
                dateDiffInDays = dateDiffInDays
            )
        )
    }
}
