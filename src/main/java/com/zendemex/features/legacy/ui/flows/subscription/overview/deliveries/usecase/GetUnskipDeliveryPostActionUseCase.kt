/*
 * Loads the subscription for the given id, then runs three independent boolean checks together and
 * folds their results into one post-action. The checks are payment verification for the unpause
 * workflow, holiday (HMT) rescheduling and demand-steering (seamless) rescheduling. Any error from
 * loading or from a check yields NONE instead of failing the stream.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.core.payment.verification.domain.IsPaymentVerificationEnabledUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.UnskipDeliveryPostAction
import com.zendemex.domain.delivery.options.reschedule.ShouldShowHmtReschedulingUseCase
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case responsible for determining the action that should be taken after a delivery is unskipped
 */
class GetUnskipDeliveryPostActionUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isPaymentVerificationEnabledUseCase: IsPaymentVerificationEnabledUseCase,
    private val shouldShowHmtReschedulingUseCase: ShouldShowHmtReschedulingUseCase,
    private val shouldShowDemandSteeringUseCase: ShouldShowDemandSteeringUseCase
) : UseCase<GetUnskipDeliveryPostActionUseCase.Params, UnskipDeliveryPostAction> {

    /**
     * Carries the unskipped delivery date, and the id of the subscription that is loaded to fill
     * in the postcode, product family and delivery option handles.
     */
    data class Params(
        val deliveryDate: DeliveryDate,
        val subscriptionId: String
    )

    override fun get(params: Params): Single<UnskipDeliveryPostAction> {
        /**
         * firstOrError takes only the first emitted subscription; if the stream completes empty,
         * that error is also mapped to NONE below.
         */
        return getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId = params.subscriptionId))
            .firstOrError()
            .flatMap { subscription ->
                Single.zip(
                    shouldShowChangePayment(),
                    shouldShowHolidayRescheduling(
                        params.deliveryDate,
                        subscription
                    ),
                    shouldShowSeamlessReschedulingSingle(
                        params.deliveryDate,
                        subscription
                    ),
                    { shouldShowChangePayment, shouldShowHolidayRescheduling, shouldShowSeamlessRescheduling ->
                        when {
                            // The order of these branches sets the priority: with payment false,
                            // holiday true and seamless true, the result is HOLIDAY_RESCHEDULING,
                            // not SEAMLESS.
                            shouldShowChangePayment -> UnskipDeliveryPostAction.CHANGE_PAYMENT_METHOD
                            shouldShowHolidayRescheduling -> UnskipDeliveryPostAction.HOLIDAY_RESCHEDULING
                            shouldShowSeamlessRescheduling -> UnskipDeliveryPostAction.SEAMLESS
                            else -> UnskipDeliveryPostAction.NONE
                        }
                    }
                )
            }
            .onErrorReturnItem(UnskipDeliveryPostAction.NONE)
    }

    /**
     * Depends on neither the delivery date nor the subscription, only on the UNPAUSE workflow.
     */
    private fun shouldShowChangePayment(): Single<Boolean> {
        return isPaymentVerificationEnabledUseCase.get(
            IsPaymentVerificationEnabledUseCase.Params(
                ChangePaymentMethodWorkflow.UNPAUSE
            )
        )
    }

    /**
     * Passes the subscription's product family handle, shipping postcode and delivery option
     * handle alongside the delivery date.
     */
    private fun shouldShowHolidayRescheduling(
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ): Single<Boolean> {
        return shouldShowHmtReschedulingUseCase.get(
            ShouldShowHmtReschedulingUseCase.Params(
                deliveryDate = deliveryDate,
                productFamilyHandle = subscription.productType.family.handle,
                postCode = subscription.shippingAddress.postcode,
                subscriptionDeliveryOptionHandle = subscription.deliveryOption.handle
            )
        )
    }

    private fun shouldShowSeamlessReschedulingSingle(
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ): Single<Boolean> {
        // With no product handle on the date, the demand-steering use case is never called and
        // seamless is false.
        return if (deliveryDate.productHandle.isEmpty()) {
            Single.just(false)
        } else {
            // The date's own delivery option handle wins; the subscription's handle is used only
            // when the date's handle is empty.
            val deliveryOptionHandle = deliveryDate.deliveryOptionHandle.ifEmpty {
                subscription.deliveryOption.handle
            }
            // If both handles are empty, seamless is false without calling the demand-steering use
            // case.
            if (deliveryOptionHandle.isEmpty()) {
                Single.just(false)
            } else {
                val params = ShouldShowDemandSteeringUseCase.Params(
                    deliveryDateId = deliveryDate.id,
                    productHandle = deliveryDate.productHandle,
                    postcode = subscription.shippingAddress.postcode,
                    selectedDeliveryOptionHandle = deliveryOptionHandle
                )
                // Its boolean decides SEAMLESS only when the other two checks are false.
                shouldShowDemandSteeringUseCase.get(params)
            }
        }
    }
}
