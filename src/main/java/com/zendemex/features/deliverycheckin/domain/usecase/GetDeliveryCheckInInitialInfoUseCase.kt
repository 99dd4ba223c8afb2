/*
 * Picks the first delivery check-in state shown to the user by running two use cases in parallel
 * and keeping one of their results. The choice depends only on whether a delivery date id was
 * passed. Both sources are always subscribed, and zip emits only after both have produced a value,
 * even though one result is discarded.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInInitialInfoUseCase(
    private val getDeliveryCheckInMainInfoUseCase: GetDeliveryCheckInMainInfoUseCase,
    private val getDeliveryCheckInSupportedWeeksInitialInfoUseCase: GetDeliveryCheckInSupportedWeeksInitialInfoUseCase
) : UseCase<GetDeliveryCheckInInitialInfoUseCase.Params, DeliveryCheckInInfo> {

    override fun get(params: Params): Single<DeliveryCheckInInfo> =
        Single.zip(
            getDeliveryCheckInSupportedWeeksInitialInfoUseCase.get(
                GetDeliveryCheckInSupportedWeeksInitialInfoUseCase.Params(isRetry = false)
            ),
            getDeliveryCheckInMainInfoUseCase.get(params.deliveryTimestamp),
            { supportedWeeks, main ->
                when {
                    // An empty id yields the supported-weeks state with no dates. Any other id
                    // yields the main info built from params.deliveryTimestamp.
                    params.deliveryDateId.isEmpty() -> supportedWeeks
                    else -> main
                }
            }
        )

    data class Params(
            val deliveryDateId: String,
            val deliveryTimestamp: Long?
    )
}
