/*
 * Chooses which dialog state to show when unskipping a delivery: HOLIDAY_RESCHEDULING, SEAMLESS or
 * NONE. For paused dates it first loads the subscription, then combines the holiday-eligibility
 * check and the reschedule-drawer lookup with zip. The holiday flow wins over seamless
 * rescheduling. Any error along that chain ends as NONE rather than failing the caller.
 */
package com.zendemex.androidapp.domain.delivery.reschedule

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.GetRescheduleDrawerInfoUseCase
import com.zendemex.androidapp.domain.delivery.model.UnskipDeliveryDialogState
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase

import io.reactivex.rxjava3.core.Single

class IsRescheduleDrawerActiveUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getRescheduleDrawerInfoUseCase: GetRescheduleDrawerInfoUseCase,
    private val getIsEligibleForHmtReschedulingUseCase: GetIsEligibleForHmtReschedulingUseCase
) {

    fun build(params: Params): Single<UnskipDeliveryDialogState> {
        // Only PAUSED delivery dates go through the lookup. Any other status returns NONE right
        // away, without loading the subscription.
        return if (params.deliveryDate.status == DeliveryDateRaw.StatusRaw.PAUSED) {
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId, false))
                .flatMap { subscription ->
                    Single.zip(
                        shouldShowHmtFlowSingle(params.deliveryDate, subscription),
                        shouldShowSeamlessReschedulingSingle(params.deliveryDate, subscription)
                    ) { shouldShowHmtFlow, shouldShowSeamlessRescheduling ->
                        shouldShowHmtFlow to shouldShowSeamlessRescheduling
                    }
                }.map { (shouldShowHmtFlow, shouldShowSeamlessRescheduling) ->
                    when {
                        // The branch order gives precedence: when both checks are true,
                        // HOLIDAY_RESCHEDULING is returned and SEAMLESS is ignored.
                        shouldShowHmtFlow -> UnskipDeliveryDialogState.HOLIDAY_RESCHEDULING
                        shouldShowSeamlessRescheduling -> UnskipDeliveryDialogState.SEAMLESS
                        else -> UnskipDeliveryDialogState.NONE
                    }
                }
                .onErrorReturn { UnskipDeliveryDialogState.NONE }
        } else {
            Single.just(UnskipDeliveryDialogState.NONE)
        }
    }

    /**
     * The result is true only when the drawer-info use case itself reports SEAMLESS. Every other
     * state it returns maps to false.
     */
    private fun shouldShowSeamlessReschedulingSingle(
        deliveryDate: DeliveryDateRaw,
        subscription: Subscription
    ) = getRescheduleDrawerInfoUseCase.build(
        GetRescheduleDrawerInfoUseCase.Params(
            deliveryDate = deliveryDate,
            subscription = subscription
        )
    ).map { state -> state == UnskipDeliveryDialogState.SEAMLESS }

    /**
     * Emits false without any remote check unless the date carries holidayDelivery and a delivery
     * option handle can be found.
     */
    private fun shouldShowHmtFlowSingle(
        deliveryDate: DeliveryDateRaw,
        subscription: Subscription
    ): Single<Boolean> {
        return if (deliveryDate.holidayDelivery != null) {
            // Values set on the delivery date take priority over the subscription's. The sku falls
            // back to the subscription product sku, and the option handle falls back to the
            // subscription's delivery option.
            val sku = deliveryDate.product?.handle ?: subscription.product.sku
            val postcode = subscription.shippingAddress.postcode
            val deliveryOptionHandle = deliveryDate.deliveryOption?.handle
                ?: subscription.deliveryOption?.handle

            // If neither the date nor the subscription has a delivery option handle, the
            // eligibility use case is never called.
            return if (deliveryOptionHandle != null) {
                getIsEligibleForHmtReschedulingUseCase.build(
                    GetIsEligibleForHmtReschedulingUseCase.Params(
                        deliveryDate.id,
                        sku,
                        postcode,
                        deliveryOptionHandle
                    )
                )
            } else {
                Single.just(false)
            }
        } else {
            Single.just(false)
        }
    }

    class Params(
        val deliveryDate: DeliveryDateRaw,
        val subscriptionId: String
    )
}
