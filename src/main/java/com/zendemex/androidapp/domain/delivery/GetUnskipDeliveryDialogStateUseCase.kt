/*
 * Picks the unskip-delivery dialog state, with holiday rescheduling taking priority.
 * ShouldShowHmtReschedulingUseCase is asked first, and true gives HOLIDAY_RESCHEDULING. Otherwise
 * the same delivery date and subscription go to GetRescheduleDrawerInfoUseCase, which returns
 * SEAMLESS or NONE. Errors from the holiday check are not caught in this class.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.model.UnskipDeliveryDialogState
import com.zendemex.androidapp.domain.deliveryheader.state.ShouldShowHmtReschedulingUseCase

import io.reactivex.rxjava3.core.Single

class GetUnskipDeliveryDialogStateUseCase(
    private val shouldShowHmtReschedulingUseCase: ShouldShowHmtReschedulingUseCase,
    private val getRescheduleDrawerInfoUseCase: GetRescheduleDrawerInfoUseCase
) {

    fun build(params: Params): Single<UnskipDeliveryDialogState> =
        shouldShowHolidayRescheduling(params.deliveryDate, params.subscription)
            .flatMap {
                when (it) {
                    true -> Single.just(UnskipDeliveryDialogState.HOLIDAY_RESCHEDULING)
                    // The drawer use case runs only when the holiday check emits false.
                    false -> getRescheduleDrawerInfoUseCase.build(GetRescheduleDrawerInfoUseCase.Params(params.deliveryDate, params.subscription))
                }
            }

    private fun shouldShowHolidayRescheduling(deliveryDay: DeliveryDateRaw, subscription: Subscription): Single<Boolean> {
        // The delivery option handle may be null and is passed on as null, while the drawer use
        // case returns NONE when it cannot resolve a handle.
        val rescheduleParams = ShouldShowHmtReschedulingUseCase.Params(
            deliveryDate = deliveryDay,
            productFamilyHandle = subscription.productType.family.handle,
            postCode = subscription.shippingAddress.postcode,
            subscriptionDeliveryOptionHandle = subscription.deliveryOption?.handle
        )
        return shouldShowHmtReschedulingUseCase.build(rescheduleParams)
    }

    class Params(val deliveryDate: DeliveryDateRaw, val subscription: Subscription)
}
