/*
 * Wraps the check-in options into the Main result shown as the first check-in screen.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInInfo
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInMainInfoUseCase(
    private val getDeliveryCheckInOptionsUseCase: GetDeliveryCheckInOptionsUseCase
) {
    fun build(params: Unit): Single<DeliveryCheckInInfo.Main> =
        getDeliveryCheckInOptionsUseCase
            .build(Unit)
            .map { options ->
                DeliveryCheckInInfo.Main(options)
            }
            .onErrorReturn {
                DeliveryCheckInInfo.Main(emptyList())
            }
}
