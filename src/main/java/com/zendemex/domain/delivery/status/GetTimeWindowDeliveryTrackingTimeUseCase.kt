/*
 * Chooses the tracking time shown for a delivery: either a time window built from the delivery
 * option's start, end and handle, or the Default time. A window is used only when both the start
 * and end strings are non-empty and the time-windows feature flag resolves to true. The flag is
 * queried only when both bounds are present.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime.WithTimeWindow
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Single.just

class GetTimeWindowDeliveryTrackingTimeUseCase(
    private val isTimeWindowsInMyDeliveriesEnabledUseCase: IsTimeWindowsInMyDeliveriesEnabledUseCase
) : UseCase<GetTimeWindowDeliveryTrackingTimeUseCase.Params, DeliveryTrackingTime> {

    override fun get(params: Params): Single<DeliveryTrackingTime> {
        val timeWindowStart = params.deliveryDate.deliveryOption.deliveryFrom
        val timeWindowEnd = params.deliveryDate.deliveryOption.deliveryTo
        val deliverySlotHandle = params.deliveryDate.deliveryOption.handle
        // Both bounds are required: a non-empty start with an empty end still gives Default, and
        // the flag is not consulted.
        val hasTimeWindow = timeWindowStart.isNotEmpty() && timeWindowEnd.isNotEmpty()

        return if (hasTimeWindow) {
            isTimeWindowsInMyDeliveriesEnabledUseCase.get(Unit).flatMap { isEnabled ->
                if (isEnabled) {
                    // The explicit type argument widens each Single so that both branches return
                    // the same type.
                    just<DeliveryTrackingTime>(
                        WithTimeWindow(timeWindowStart, timeWindowEnd, deliverySlotHandle)
                    )
                } else {
                    just<DeliveryTrackingTime>(DeliveryTrackingTime.Default)
                }
            }
        } else {
            just(DeliveryTrackingTime.Default)
        }
    }

    data class Params(
        val deliveryDate: DeliveryDate
    )
}
