/*
 * Decides whether rescheduling should be offered for a delivery date. It answers false through a
 * Single as soon as a precondition fails, and otherwise asks the reschedule use case whether any
 * option has a window.
 */
package com.zendemex.androidapp.domain.deliveryheader.state

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.androidapp.util.deliveryOptionHandle
import com.zendemex.androidapp.util.productHandle
import io.reactivex.rxjava3.core.Single

class ShouldShowHmtReschedulingUseCase(
    private val getDeliveryOptionsForRescheduleUseCase: GetDeliveryOptionsForRescheduleUseCase
) {

    class Params(
        internal val deliveryDate: DeliveryDateRaw,
        productFamilyHandle: String,
        internal val postCode: String,
        internal val subscriptionDeliveryOptionHandle: String?
    )

    fun build(params: Params): Single<Boolean> {
        val deliveryDate = params.deliveryDate
        val productHandle =
            deliveryDate.productHandle ?: return Single.just(false)
        val postCode = params.postCode

        /**
         * The date's own option handle wins, and the subscription's handle is the fallback; with
         * neither, the answer is false.
         */
        val deliveryOptionHandle = deliveryDate.deliveryOptionHandle ?: params.subscriptionDeliveryOptionHandle
        ?: return Single.just(false)

        if (!deliveryDate.isOneOffChangable()) return Single.just(false)

        val holidayDelivery = deliveryDate.holidayDelivery
        /**
         * Null is not equal to false, so a missing holidayDelivery returns false, as does an empty
         * one; only a non-empty one goes on.
         */
        if (holidayDelivery?.isEmpty() != false) {
            return Single.just(false)
        }

        val rescheduleParams = GetDeliveryOptionsForRescheduleUseCase.Params(
            params.deliveryDate.id,
            productHandle,
            postCode,
            deliveryOptionHandle,
            true,
            false
        )

        /**
         * An empty options list gives false, and any error becomes false instead of failing the
         * Single.
         */
        return getDeliveryOptionsForRescheduleUseCase.build(rescheduleParams)
            .map { deliveryOptions ->
                deliveryOptions.any { it.windows.isNotEmpty() }
            }
            .onErrorReturnItem(false)
    }
}
