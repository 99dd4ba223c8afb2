/*
 * Outcome of preparing a seamless reactivation: either Valid, holding everything the journey
 * needs, or Error, carrying a Reason.
 */
package com.zendemex.androidapp.data.seamlessreactivation.model

import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.reactivation.Address
import com.zendemex.domain.reactivation.ReactivationDeliveryOption

sealed class ReactivationSeamlessJourneyData {

    data class Valid(
        val calculationInfo: CalculationInfo,
        val paymentMethodType: GetPaymentDetailUseCase.PaymentMethodType,
        val deliveryOption: ReactivationDeliveryOption,
        val deliveryAddress: Address,
        val subscriptionId: String,
        val preset: String,
        val sku: String,
        val email: String,
    ) : ReactivationSeamlessJourneyData()

    /**
     * The reason is private, so outside code can tell errors apart only through the generated
     * equals or toString.
     */
    data class Error(private val reason: Reason) : ReactivationSeamlessJourneyData()

    /**
     * Being sealed, Reason lets a when over it be exhaustive without an else branch.
     */
    sealed class Reason {

        object CalculationFailed : Reason()

        data class Other(private val message: String) : Reason()

        object PaymentMethodIsNotValid : Reason()

    }
}
