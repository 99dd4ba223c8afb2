/*
 * Decides which follow-up step to show after a delivery is unskipped. build loads the subscription
 * by id and runs three boolean checks with it: whether the payment-change web view is needed for
 * the unpause trigger, whether holiday rescheduling applies, and whether demand-steering
 * (seamless) rescheduling applies. The three results are zipped and mapped to one
 * UnskipDeliveryPostAction by a fixed priority, and a dev-settings switch picks between the two
 * seamless variants. An error from any step becomes NONE instead of reaching the caller.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.rx.extensions.triple
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases.GetShouldShowPaymentChangeWebViewUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.UnskipDeliveryPostAction
import com.zendemex.domain.delivery.reschedule.ShouldShowDemandSteeringUseCase
import com.zendemex.domain.delivery.reschedule.ShouldShowHmtReschedulingUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.toggles.DevSettings
import io.reactivex.rxjava3.core.Single

class GetUnskipDeliveryPostActionUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val shouldShowHmtReschedulingUseCase: ShouldShowHmtReschedulingUseCase,
    private val shouldShowDemandSteeringUseCase: ShouldShowDemandSteeringUseCase,
    private val getShouldShowPaymentChangeWebViewUseCase: GetShouldShowPaymentChangeWebViewUseCase,
    private val devSettings: DevSettings

) {

    /**
     * Only the first subscription emitted is used. If the source completes without one,
     * firstOrError fails and the result falls back to NONE.
     */
    fun build(params: Params): Single<UnskipDeliveryPostAction> {
        val details = GetSubscriptionUseCase.Params(params.subscriptionId)
        return getSubscriptionUseCase.build(details)
            .firstOrError()
            .flatMap { subscription ->
                val showChangePaymentMethod = getShouldShowPaymentChangeWebViewUseCase.build(
                    GetShouldShowPaymentChangeWebViewUseCase.Params(
                        subscription,
                        PAYMENT_TRIGGER_UNPAUSE
                    )
                )
                val showHmt = shouldShowHolidayRescheduling(params.deliveryDate, subscription)
                val showSeamless = shouldShowSeamlessReschedulingSingle(params.deliveryDate, subscription)
                // The zip emits only once all three checks succeed. If any of them errors, the
                // chain ends in onErrorReturn and yields NONE.
                Single.zip(
                    showChangePaymentMethod, showHmt, showSeamless, triple()
                ).map { (showChangePaymentWebView, showHolidayRescheduling, showSeamless) ->
                    val showSeamlessBottomSheet = devSettings.isDemandSteeringPermanentSwitchEnabled() && showSeamless
                    // The branch order sets the priority. For example, payment false, holiday
                    // false and seamless true give SEAMLESS_BOTTOM_SHEET when the permanent switch
                    // is on and SEAMLESS when it is off. A true payment check wins over every
                    // branch below it.
                    when {
                        showChangePaymentWebView -> UnskipDeliveryPostAction.CHANGE_PAYMENT_METHOD
                        showHolidayRescheduling -> UnskipDeliveryPostAction.HOLIDAY_RESCHEDULING
                        showSeamlessBottomSheet -> UnskipDeliveryPostAction.SEAMLESS_BOTTOM_SHEET
                        showSeamless -> UnskipDeliveryPostAction.SEAMLESS
                        else -> UnskipDeliveryPostAction.NONE
                    }
                }
            }
            .onErrorReturn { UnskipDeliveryPostAction.NONE }
    }

    private fun shouldShowHolidayRescheduling(date: DeliveryDate, subscription: Subscription): Single<Boolean> {
        val params = ShouldShowHmtReschedulingUseCase.Params(
            date,
            subscription.productType.family.handle,
            subscription.shippingAddress.postcode,
            subscription.deliveryOption.handle
        )
        return shouldShowHmtReschedulingUseCase.build(params)
    }

    private fun shouldShowSeamlessReschedulingSingle(date: DeliveryDate, subscription: Subscription): Single<Boolean> {
        // If the date has no product handle, the demand-steering use case is not called and the
        // check is false.
        if (date.productHandle.isEmpty()) return Single.just(false)

        // The date's own delivery option handle comes first and the subscription's is the
        // fallback. For example, a date handle of "" and a non-empty subscription handle gives the
        // subscription's handle.
        val deliveryOptionHandle = when {
            date.deliveryOptionHandle.isNotEmpty() -> date.deliveryOptionHandle
            subscription.deliveryOption.handle.isNotEmpty() -> subscription.deliveryOption.handle
            else -> ""
        }
        if (deliveryOptionHandle.isEmpty()) return Single.just(false)

        val params = ShouldShowDemandSteeringUseCase.Params(
            id = date.id,
            productHandle = date.productHandle,
            postCode = subscription.shippingAddress.postcode,
            deliveryOptionHandle = deliveryOptionHandle
        )
        return shouldShowDemandSteeringUseCase.build(params)
    }

    class Params(
        val deliveryDate: DeliveryDate,
        val subscriptionId: String,
        workflow: String
    )

    companion object {
        /**
         * Trigger value passed with the subscription to the payment-change check in this unpause
         * flow.
         */
        private const val PAYMENT_TRIGGER_UNPAUSE = "unpause"
    }
}
