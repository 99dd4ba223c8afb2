/*
 * Turns the list of supported delivery weeks into one of three check-in states: empty, filled or
 * error. Errors from the lookup are converted into SupportedWeeksError, so the returned Single
 * does not fail because of them.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInSupportedWeeksInfoUseCase(
    private val getDeliveryCheckInSupportedWeeksUseCase: GetDeliveryCheckInSupportedWeeksUseCase,
) : UseCase<Unit, DeliveryCheckInInfo> {

    override fun get(params: Unit): Single<DeliveryCheckInInfo> =
        getDeliveryCheckInSupportedWeeksUseCase.get(Unit)
            .map {
                // An empty list maps to SupportedWeeksEmpty, never to SupportedWeeks with no
                // dates.
                if (it.isEmpty()) {
                    DeliveryCheckInInfo.SupportedWeeksEmpty
                } else {
                    DeliveryCheckInInfo.SupportedWeeks(deliveryDates = it)
                }
            }
            .onErrorReturnItem(DeliveryCheckInInfo.SupportedWeeksError)
}
