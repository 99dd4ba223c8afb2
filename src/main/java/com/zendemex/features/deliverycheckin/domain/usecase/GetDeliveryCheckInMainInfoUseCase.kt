/*
 * Loads the delivery check-in options and wraps them, together with the caller's delivery
 * timestamp, into the main check-in info. A failed options request never reaches the caller. It
 * becomes the same info with an empty option list, so it cannot fail the zip in the initial-info
 * use case.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInOptionsUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInMainInfoUseCase(
    private val getDeliveryCheckInOptionsUseCase: GetDeliveryCheckInOptionsUseCase
) : UseCase<Long?, DeliveryCheckInInfo.Main> {

    /**
     * The timestamp is passed through unchanged, including null, and plays no part in the options
     * lookup.
     */
    override fun get(deliveryTimestamp: Long?): Single<DeliveryCheckInInfo.Main> =
        getDeliveryCheckInOptionsUseCase.get(Unit)
            .map { deliveryCheckInOptions ->
                DeliveryCheckInInfo.Main(
                    deliveryCheckInOptions = deliveryCheckInOptions,
                    deliveryTimestamp = deliveryTimestamp,
                )
            }
            .onErrorReturn {
                // Fallback for any error: the timestamp is kept and only the options are dropped.
                DeliveryCheckInInfo.Main(
                    deliveryCheckInOptions = emptyList(),
                    deliveryTimestamp = deliveryTimestamp,
                )
            }
}
