/*
 * Decides permanent-switch eligibility by checking whether the given week is the first delivery,
 * in the returned order, whose cut-off is still open.
 */
package com.zendemex.features.demandsteering.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Only the first emitted list counts; an empty list or all cut-offs passed yields false, while an
 * empty stream errors through firstOrError.
 */
class IsPermanentSwitchEligible(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val dateTimeUtils: DateTimeUtils
) {
    // Eligible when the requested week is the first delivery whose cut-off has not passed yet
    fun isEligible(subscriptionId: String, weekId: String): Single<Boolean> = getDeliveryDatesUseCase
        .observe(GetDeliveryDatesUseCase.Params(subscriptionId))
        .firstOrError()
        .map { deliveries ->
            deliveries
                .firstOrNull { !it.didCutOffPass(dateTimeUtils) }
                ?.let { weekId == it.id }
                ?: false
        }
}
