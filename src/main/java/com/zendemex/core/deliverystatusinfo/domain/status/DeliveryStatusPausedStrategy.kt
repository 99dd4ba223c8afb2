/*
 * Status strategy for paused deliveries. A blocked delivery short-circuits to Blocked. Otherwise,
 * before the cutoff it emits Paused(true) directly, and after the cutoff it asks
 * GetUltimateUnpauseUseCase for an ultimate unpause option and maps the answer to UltimateUnpause
 * or Paused(false).
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.core.deliverystatusinfo.domain.usecase.GetUltimateUnpauseUseCase
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusPausedStrategy(
    private val dateTimeUtils: DateTimeUtils,
    private val getUltimateUnpauseUseCase: GetUltimateUnpauseUseCase
) : DeliveryStatusStrategy {

    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> {
        // Blocked takes precedence over the cutoff check, and the unpause use case is never called
        // for blocked deliveries.
        if (deliveryDate.deliveryBlocked) return Observable.just(DeliveryStatus.Blocked)

        return getPausedDeliveryStatus(deliveryDate)
    }

    /**
     * didCutOffPass is evaluated when get is called, not on subscription, so the branch chosen
     * here stays fixed for the returned Observable.
     */
    private fun getPausedDeliveryStatus(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        if (!deliveryDate.didCutOffPass(dateTimeUtils)) {
            Observable.just(toPauseDeliveryStatus(isBeforeCutoff = true))
        } else {
            getUltimateUnpauseUseCase.get(deliveryDate)
                .toObservable()
                .map { ultimateUnpauseOption -> createResult(ultimateUnpauseOption) }
        }

    private fun toPauseDeliveryStatus(
        isBeforeCutoff: Boolean
    ): DeliveryStatus.Paused = DeliveryStatus.Paused(isBeforeCutoff)

    /**
     * Data carries the ultimate cutoff date into UltimateUnpause. None falls back to Paused with
     * isBeforeCutoff false, because this path runs only once the cutoff has passed.
     */
    private fun createResult(ultimateUnpauseOption: GetUltimateUnpauseUseCase.Result): DeliveryStatus =
        when (ultimateUnpauseOption) {
            is GetUltimateUnpauseUseCase.Result.Data -> toUltimateUnpauseStatus(ultimateUnpauseOption)
            is GetUltimateUnpauseUseCase.Result.None -> toPauseDeliveryStatus(isBeforeCutoff = false)
        }

    private fun toUltimateUnpauseStatus(
        ultimateUnpauseOption: GetUltimateUnpauseUseCase.Result.Data
    ): DeliveryStatus.UltimateUnpause {
        return DeliveryStatus.UltimateUnpause(
            ultimateCutoffDate = ultimateUnpauseOption.ultimateCutoffDate
        )
    }
}
