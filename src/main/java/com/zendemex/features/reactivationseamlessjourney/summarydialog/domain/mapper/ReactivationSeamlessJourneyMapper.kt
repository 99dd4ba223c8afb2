package com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.mapper

import com.zendemex.androidapp.data.seamlessreactivation.mapper.PaymentDetailsMapper
import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivationSeamlessJourneyData
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.reactivationseamlessjourney.model.ReactivationSeamlessJourney

class ReactivationSeamlessJourneyMapper(private val paymentDetailsMapper: PaymentDetailsMapper) {

    /**
     * The when has no else branch, so it must cover every variant of the data type. The experiment
     * flag is only used for valid data, where it becomes isEditModeEnabled.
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
        // Computed once here because nextBoxTotal.fullPrice below adds the same value.
        val boxPrice = getBoxPrice(valid.calculationInfo)

        return ReactivationSeamlessJourney.Valid(
            nextDeliveryFrame = valid.deliveryOption.formattedDeliveryFrame,
            deliveryAddressInfo = ReactivationSeamlessJourney.DeliveryAddress(
                address = valid.deliveryAddress.address,
                address2 = valid.deliveryAddress.address2,
                city = valid.deliveryAddress.city,
                regionCode = valid.deliveryAddress.region.code,
                postCode = valid.deliveryAddress.postcode
            ),
            paymentMethodInfo = ReactivationSeamlessJourney.PaymentMethodInfo(
                paymentMethod = valid.paymentMethodType.name,
                paymentDetails = paymentDetailsMapper.mapToPaymentDetails(valid.paymentMethodType)
            ),
            boxPrice = boxPrice,
            shippingInfo = ReactivationSeamlessJourney.ShippingInfo(
                fullPrice = valid.calculationInfo.standardShippingAmount,
                priceWithDiscount = valid.calculationInfo.standardShippingAmount - valid.calculationInfo.standardShippingDiscountAmount,
                additionalShippingFee = valid.calculationInfo.premiumShippingAmount
            ),
            salesTaxPrice = valid.calculationInfo.taxAmount,
            discountPrice = valid.calculationInfo.discountAmount,
            nextBoxTotal = ReactivationSeamlessJourney.NextBoxTotal(
                fullPrice = valid.calculationInfo.shippingAmount + boxPrice + valid.calculationInfo.taxAmount,
                priceWithDiscount = valid.calculationInfo.grandTotal
            ),
            country = country,
            subscriptionId = valid.subscriptionId,
            coupon = valid.calculationInfo.couponCode,
            preset = valid.preset,
            sku = valid.sku,
            email = valid.email,
            isEditModeEnabled = isExperimentEnabled
        )
    }

    /**
     * Only the first calculated product is considered. When the product list is empty, the elvis
     * falls back to the whole subTotal.
     */
    private fun getBoxPrice(info: CalculationInfo): Float {
        val product = info.calculatedProducts.firstOrNull()
        return product?.unitPrice ?: info.subTotal
    }
}
