/*
 * Works out the delivery status for one delivery date of a subscription. Unknown and blocked
 * states are answered directly. Otherwise the cutoff time is parsed and compared with now, which
 * chooses between the pre-cutoff and post-cutoff use cases. Those two delegates produce the
 * ongoing status stream.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.ZonedDateTime

class GetDeliveryStatusUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getPreCutOffDeliveryStatusUseCase: GetPreCutOffDeliveryStatusUseCase,
    private val getPostCutOffDeliveryStatusUseCase: GetPostCutOffDeliveryStatusUseCase
) : ObservableUseCase<GetDeliveryStatusUseCase.Params, DeliveryStatus> {

    override fun observe(params: Params): Observable<DeliveryStatus> {
        val (subscriptionId, deliveryDate) = params
        // The branch order matters. A paused, blocked date gives Blocked even when its cutoff is
        // empty. The missing-cutoff error is raised before the cutoff string is parsed, so an
        // empty string never reaches fromString.
        return when {
            isStatusUnknown(deliveryDate) -> Observable.just(DeliveryStatus.Undefined)
            isStatusBlocked(deliveryDate) -> Observable.just(DeliveryStatus.Blocked(deliveryDate.calculatedDeliveryDate))
            // The error is emitted on the returned Observable instead of being thrown, so
            // subscribers get it through onError.
            isCutoffDateMissing(deliveryDate) -> Observable.error(Throwable("Cutoff date is missing"))
            isDeliveryBeforeCutoff(deliveryDate) -> getPreCutOffDeliveryStatus(subscriptionId, deliveryDate)
            else -> getPostCutOffDeliveryStatus(subscriptionId, deliveryDate)
        }
    }

    data class Params(
            val subscriptionId: String,
            val deliveryDate: DeliveryDate
    )

    private fun isStatusUnknown(deliveryDate: DeliveryDate) =
        deliveryDate.state == DeliveryDate.State.UNKNOWN

    /**
     * Blocked needs both the PAUSED state and the deliveryBlocked flag. A paused date that is not
     * blocked falls through to the cutoff checks.
     */
    private fun isStatusBlocked(deliveryDate: DeliveryDate) =
        deliveryDate.state == DeliveryDate.State.PAUSED && deliveryDate.deliveryBlocked

    private fun isCutoffDateMissing(deliveryDate: DeliveryDate) =
        deliveryDate.cutoffDate.isEmpty()

    /**
     * The cutoff is parsed with a numeric offset without a colon, such as +0100. When now equals
     * the cutoff exactly, isBefore is false, so that moment already counts as post-cutoff.
     */
    private fun isDeliveryBeforeCutoff(deliveryDate: DeliveryDate) =
        ZonedDateTime.now().isBefore(
            dateTimeUtils.fromString(
                date = deliveryDate.cutoffDate,
                formatter = "yyyy-MM-dd'T'HH:mm:ssZ"
            )
        )

    private fun getPreCutOffDeliveryStatus(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ) = getPreCutOffDeliveryStatusUseCase.observe(
        GetPreCutOffDeliveryStatusUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDate = deliveryDate
        )
    )

    private fun getPostCutOffDeliveryStatus(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ) = getPostCutOffDeliveryStatusUseCase.observe(
        GetPostCutOffDeliveryStatusUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDate = deliveryDate
        )
    )
}
