/*
 * Computes how many days remain until the latest ultimate-unpause cutoff for one delivery date of
 * a subscription. It reads the delivery date once, fetches that date's day options, takes the
 * greatest cutoff across every window of every day, and passes it to dateTimeUtils.remainingDays.
 * Any failing step fails the Single.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDaysLeftUntilUltimateUnpauseCutoffUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryOptionsUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase,
    private val dateTimeUtils: DateTimeUtils,
) : UseCase<GetDaysLeftUntilUltimateUnpauseCutoffUseCase.Params, Int> {

    override fun get(params: Params): Single<Int> {
        // firstOrError takes only the first delivery date emitted and stops listening; if the
        // stream completes without one, the Single fails with NoSuchElementException.
        return getDeliveryDateUseCase
            .observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ).firstOrError()
            .flatMap {
                getDeliveryOptionsUseCase.get(
                    GetDeliveryOptionsForUltimateUnpauseUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateRaw = it
                    )
                )
            }
            .map { optionList: List<DeliveryOneOffChangeDayOption> ->
                optionList.getTheLatestCutoffDate()
            }
            .map { latestCutoff: String ->
                dateTimeUtils.remainingDays(endDateTimeAsString = latestCutoff)
            }
    }

    /**
     * Merges the windows of all days into one list and picks the greatest cutoffDate by String
     * ordering; with no windows, maxOf throws NoSuchElementException and get fails.
     */
    private fun List<DeliveryOneOffChangeDayOption>.getTheLatestCutoffDate(): String {
        return map { dayOption: DeliveryOneOffChangeDayOption ->
            dayOption.windows
        }
            .flatten()
            .maxOf { window: DeliveryOneOffChangeWindowOption ->
                window.cutoffDate
            }
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
