/*
 * Answers whether a delivery is both delivered and dated within the last 14 days. Two checks are
 * zipped: one reads the first emitted delivery date and tests its range, the other asks the
 * delivered use case, and both must emit true.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase

import io.reactivex.rxjava3.core.Single

import org.threeten.bp.LocalDateTime

internal class DefaultWasDeliveryDeliveredInPastTwoWeeksUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val isDeliveryDeliveredUseCase: IsDeliveryDeliveredUseCase,
    private val dateTimeUtils: DateTimeUtils
) : WasDeliveryDeliveredInPastTwoWeeksUseCase {
    /**
     * Single.zip subscribes to both sources; if either fails, the result fails rather than
     * emitting false.
     */
    override fun get(params: WasDeliveryDeliveredInPastTwoWeeksUseCase.Params): Single<Boolean> =
        Single.zip(
            isLastTwoWeeksDelivery(params.subscriptionId, params.deliveryDateId),
            isDeliveryDelivered(params.subscriptionId, params.deliveryDateId)
        ) { isWithinLast14Days, isDelivered -> isWithinLast14Days && isDelivered }

    /**
     * Only the first emission of the observed delivery date is used; a stream that completes empty
     * becomes an error.
     */
    private fun isLastTwoWeeksDelivery(
        subscriptionId: String,
        deliveryDateId: String
    ) = getDeliveryDate(subscriptionId, deliveryDateId)
        .firstOrError()
        .map { deliveryDate -> doesDeliveryBelongToTheLast14Days(deliveryDate.calculatedDeliveryDate) }

    private fun getDeliveryDate(subscriptionId: String, deliveryDateId: String) =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))

    /**
     * The window is open at both ends and reads now() separately in each check: with now at the
     * 20th at noon, a date on the 10th passes, while the 6th at 11:00 is over 14 days old and
     * fails.
     */
    private fun doesDeliveryBelongToTheLast14Days(calculatedDeliveryDate: String) =
        isDeliveryInThePast(calculatedDeliveryDate) &&
            dateTimeUtils.getDateTime(calculatedDeliveryDate)
                .toLocalDateTime()
                .isAfter(LocalDateTime.now().minusDays(14))

    private fun isDeliveryInThePast(calculatedDeliveryDate: String) =
        dateTimeUtils.getDateTime(calculatedDeliveryDate)
            .toLocalDateTime()
            .isBefore(LocalDateTime.now())

    private fun isDeliveryDelivered(subscriptionId: String, deliveryDateId: String) =
        isDeliveryDeliveredUseCase.get(IsDeliveryDeliveredUseCase.Params(subscriptionId, deliveryDateId))
}
