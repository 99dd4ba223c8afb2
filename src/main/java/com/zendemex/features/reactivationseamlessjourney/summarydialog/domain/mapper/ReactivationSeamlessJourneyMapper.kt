package com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.mapper

import com.zendemex.androidapp.data.seamlessreactivation.mapper.PaymentDetailsMapper
import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivationSeamlessJourneyData
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.reactivationseamlessjourney.model.ReactivationSeamlessJourney

/**
 * Turns repository reactivation data into the domain model shown by the summary dialog; payment
 * details are built by the injected mapper.
 */
class ReactivationSeamlessJourneyMapper(private val paymentDetailsMapper: PaymentDetailsMapper) {

    /**
     * Any Error data maps straight to the domain Error; country and the experiment flag are only
     * used for Valid data.
     */
    fun toDomain(
        data: ReactivationSeamlessJourneyData,
        country: Country,
        isExperimentEnabled: Boolean
    ): ReactivationSeamlessJourney = when (data) {
        is ReactivationSeamlessJourneyData.Valid -> mapValidData(data, country, isExperimentEnabled)
        is ReactivationSeamlessJourneyData.Error -> ReactivationSeamlessJourney.Error
    }

    private fun mapValidData(
        valid: ReactivationSeamlessJourneyData.Valid,
        country: Country,
        isExperimentEnabled: Boolean
    ): ReactivationSeamlessJourney {
        // Computed once because it feeds both the boxPrice field and the total price below.
        val boxPrice = getBoxPrice(valid.calculationInfo)

        // Discounted shipping is standard minus its discount, e.g. 8.99 - 3.00 = 5.99; total.price
        // is shipping + box + tax before the general discount, while nextBoxTotal takes grandTotal
        // as given.
        return ReactivationSeamlessJourney.Valid(
            deliveryFrame = valid.deliveryOption.formattedDeliveryFrame,
            deliveryAddress = ReactivationSeamlessJourney.DeliveryAddress(
                addressLine1 = valid.deliveryAddress.address,
                addressLine2 = valid.deliveryAddress.address2,
                city = valid.deliveryAddress.city,
                state = valid.deliveryAddress.region.code,
                postCode = valid.deliveryAddress.postcode
            ),
            paymentMethodInfo = ReactivationSeamlessJourney.PaymentMethodInfo(
                type = valid.paymentMethodType.method,
                paymentDetails = paymentDetailsMapper.mapToPaymentDetails(valid.paymentMethodType)
            ),
            boxPrice = boxPrice,
            shippingInfo = ReactivationSeamlessJourney.ShippingInfo(
                standardShipping = valid.calculationInfo.standardShippingAmount,
                standardShippingDiscounted = valid.calculationInfo.standardShippingAmount - valid.calculationInfo.standardShippingDiscountAmount,
                premiumShipping = valid.calculationInfo.premiumShippingAmount
            ),
            tax = valid.calculationInfo.taxAmount,
            discount = valid.calculationInfo.discountAmount,
            total = ReactivationSeamlessJourney.NextBoxTotal(
                price = valid.calculationInfo.shippingAmount + boxPrice + valid.calculationInfo.taxAmount,
                nextBoxTotal = valid.calculationInfo.grandTotal
            ),
            country = country,
            reactivationSubscriptionId = valid.subscriptionId,
            couponCode = valid.calculationInfo.couponCode,
            preset = valid.preset,
            sku = valid.sku,
            customerEmail = valid.email,
            isSeamlessReactivationEditButtonExperimentEnabled = isExperimentEnabled
        )
    }

    /**
     * Uses the first calculated product's unit price; with no products, falls back to the whole
     * subtotal, so multi-product data shows only the first price.
     */
    private fun getBoxPrice(info: CalculationInfo): Float {
        val product = info.calculatedProducts.firstOrNull()
        return product?.unitPrice ?: info.subTotal
    }
}
