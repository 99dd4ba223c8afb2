package com.zendemex.domain.delivery.reschedule

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper
import io.reactivex.rxjava3.core.Single

/**
 * Business logic to decide if reschedule HMT flow is enabled or not
 * It should have a valid delivery option, should be changeable, and holidayDelivery should not be empty.
 * At least one of the delivery options should have windows to show HMT.
 * */
class ShouldShowHmtReschedulingUseCase(
    private val getDeliveryOptionsForRescheduleUseCase: GetDeliveryOptionsForRescheduleUseCase
) {
    fun build(params: Params): Single<Boolean> {
        val productHandle = params.deliveryDate.productHandle
        val postCode = params.postCode
        // The date's own option handle takes priority; the subscription handle is the fallback,
        // and with neither the flow is skipped.
        val currentDeliveryHandle = when {
            params.deliveryDate.deliveryOptionHandle.isNotEmpty() -> params.deliveryDate.deliveryOptionHandle
            params.subscriptionDeliveryOptionHandle.isNotEmpty() -> params.subscriptionDeliveryOptionHandle
            else -> ""
        }
        return if (currentDeliveryHandle.isEmpty()) {
            Single.just(false)
        } else if (!params.deliveryDate.isOneOffChangable) {
            Single.just(false)
        } else if (params.deliveryDate.holidayDelivery.isEmpty()) {
            Single.just(false)
        } else {
            // Parameters are positional, so their order must match the Params constructor of the
            // reschedule use case.
            val requestParams = GetDeliveryOptionsForRescheduleUseCase.Params(
                params.deliveryDate.id,
                productHandle,
                postCode,
                currentDeliveryHandle,
                DeliveryOneOffOptionsMapper.Filter.LOW_HIGH
            )
            // True only if at least one returned date has windows; an empty list or any error
            // yields false.
            getDeliveryOptionsForRescheduleUseCase.build(requestParams)
                .map { deliveryDateList ->
                    deliveryDateList.any { it.windows.isNotEmpty() }
                }
                .onErrorReturnItem(false)
        }
    }

    class Params(
        internal val deliveryDate: DeliveryDate,
        productFamilyHandle: String,
        internal val postCode: String,
        internal val subscriptionDeliveryOptionHandle: String
    )
}
