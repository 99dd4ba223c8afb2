/*
 * Decides whether a one-off reschedule option should be offered for a delivery. It emits false
 * straight away when no option handle can be found, when the date is not one-off changeable, or
 * when its holidayDelivery value is empty. Otherwise it asks
 * GetDeliveryOptionsForRescheduleUseCase for options limited to LOW and HIGH utilization, and
 * emits true only if some returned day has at least one window. Any error from that call becomes
 * false.
 */
package com.zendemex.domain.delivery.options.reschedule

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowHmtReschedulingUseCase(
    private val getDeliveryOptionsForRescheduleUseCase: GetDeliveryOptionsForRescheduleUseCase
) : UseCase<ShouldShowHmtReschedulingUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        val productHandle = params.deliveryDate.productHandle
        val postCode = params.postCode
        // The date's own option handle wins over the subscription's handle; when both are empty
        // the result is empty, and the first check below returns false.
        val optionHandle =
            if (params.deliveryDate.deliveryOptionHandle.isNotEmpty()) {
                params.deliveryDate.deliveryOptionHandle
            } else if (params.subscriptionDeliveryOptionHandle.isNotEmpty()) {
                params.subscriptionDeliveryOptionHandle
            } else {
                ""
            }

        if (optionHandle.isEmpty()) {
            return Single.just(false)
        }
        if (!params.deliveryDate.isOneOffChangable) {
            return Single.just(false)
        }
        if (params.deliveryDate.holidayDelivery.isEmpty()) {
            return Single.just(false)
        }
        return getDeliveryOptionsForRescheduleUseCase.get(
            GetDeliveryOptionsForRescheduleUseCase.Params(
                params.deliveryDate.id,
                productHandle,
                postCode,
                optionHandle,
                DeliveryOneOffOptionsMapper.Filter.LOW_HIGH
            )
        ).map { options -> options.any { it.windows.isNotEmpty() } }
            .onErrorReturnItem(false)
    }

    class Params(
        internal val deliveryDate: DeliveryDate,
        private val productFamilyHandle: String,
        internal val postCode: String,
        internal val subscriptionDeliveryOptionHandle: String
    )
}
