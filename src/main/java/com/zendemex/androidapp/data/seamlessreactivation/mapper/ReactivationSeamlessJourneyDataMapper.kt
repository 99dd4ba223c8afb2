/*
 * Combines the payment method, the reactivation subscription and the price calculation into a
 * ReactivationSeamlessJourneyData. The result is an Error when the calculation is empty or the
 * payment method is flagged invalid; otherwise it is a Valid snapshot of the fields the journey
 * needs.
 */
package com.zendemex.androidapp.data.seamlessreactivation.mapper

import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivationSeamlessJourneyData
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.reactivation.Subscription

class ReactivationSeamlessJourneyDataMapper {

    /**
     * The conditions are checked in order, so an empty calculation is reported as
     * CalculationFailed even when the payment method is also invalid.
     */
    fun apply(
        paymentMethodType: GetPaymentDetailUseCase.PaymentMethodType,
        reactivationSubscription: Subscription,
        calculationInfo: CalculationInfo,
    ) = when {
        calculationInfo == CalculationInfo.EMPTY -> {
            ReactivationSeamlessJourneyData.Error(ReactivationSeamlessJourneyData.Reason.CalculationFailed)
        }
        // Only an explicit false fails this check; if the flag is nullable, null falls through to
        // Valid.
        reactivationSubscription.isPaymentMethodValid == false -> {
            ReactivationSeamlessJourneyData.Error(ReactivationSeamlessJourneyData.Reason.PaymentMethodIsNotValid)
        }
        else -> {
            // Flattens nested subscription data, taking sku from the product and email from the
            // customer.
            ReactivationSeamlessJourneyData.Valid(
                calculationInfo = calculationInfo,
                paymentMethodType = paymentMethodType,
                deliveryOption = reactivationSubscription.reactivationDeliveryOption,
                deliveryAddress = reactivationSubscription.shippingAddress,
                subscriptionId = reactivationSubscription.id,
                preset = reactivationSubscription.preset,
                sku = reactivationSubscription.product.sku,
                email = reactivationSubscription.customer.email,
            )
        }
    }
}
