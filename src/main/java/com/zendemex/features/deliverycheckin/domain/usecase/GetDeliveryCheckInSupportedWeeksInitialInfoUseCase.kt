/*
 * Emits at once, without any lookup, a supported-weeks state that has no dates. The initial-info
 * use case calls it with isRetry false and returns its value when no delivery date id is given.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInSupportedWeeksInitialInfoUseCase : UseCase<GetDeliveryCheckInSupportedWeeksInitialInfoUseCase.Params, DeliveryCheckInInfo.SupportedWeeks> {

    /**
     * isRetry copies params.isRetry. The week list is empty whatever the params are.
     */
    override fun get(params: Params): Single<DeliveryCheckInInfo.SupportedWeeks> =
        Single.just(
            DeliveryCheckInInfo.SupportedWeeks(
                deliveryDates = emptyList(),
                isRetry = params.isRetry,
            )
        )

    /**
     * Params is a plain class, not a data class, so two instances with the same isRetry are not
     * equal.
     */
    class Params(val isRetry: Boolean)
}
