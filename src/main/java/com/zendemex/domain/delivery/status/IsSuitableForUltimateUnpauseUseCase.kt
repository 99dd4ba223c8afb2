/*
 * Checks whether a subscription's delivery week is paused with a cutoff already in the past, and
 * returns the delivery date inside Suitable so later steps can reuse it.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZonedDateTime

/**
 * A week is suitable for ultimate unpause when it is paused and its cutoff has already passed, so
 * it can no longer be resumed as it is.
 */
class IsSuitableForUltimateUnpauseUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<IsSuitableForUltimateUnpauseUseCase.Params, IsSuitableForUltimateUnpauseUseCase.Result> {

    /**
     * firstOrError takes only the first emission of the observed delivery date; if the stream
     * completes without one, the Single fails with NoSuchElementException.
     */
    override fun get(params: Params): Single<Result> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .firstOrError()
            .map { deliveryDate ->
                if (isSuitable(deliveryDate)) Result.Suitable(deliveryDate) else Result.Unsuitable
            }

    private fun isSuitable(deliveryDate: DeliveryDate) =
        deliveryDate.status == DeliveryDate.Status.PAUSED && didCutOffPass(deliveryDate.cutoffDate)

    /**
     * An empty cutoff counts as not passed, so such a week is never suitable; otherwise the cutoff
     * is parsed with CUTOFF_DATE_FORMAT and compared to the current instant.
     */
    private fun didCutOffPass(cutoffDate: String) =
        cutoffDate.isNotEmpty() &&
            dateTimeUtils.fromString(cutoffDate, CUTOFF_DATE_FORMAT).isBefore(ZonedDateTime.now())

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    sealed class Result {
        data class Suitable(val deliveryDate: DeliveryDate) : Result()
        object Unsuitable : Result()
    }

    private companion object {
        const val CUTOFF_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
