/*
 * Turns a raw delivery option into either a Valid domain option or the EMPTY marker. Seven
 * required fields are checked for null first. Only when all are present is the utilization factor
 * mapped and the fields unwrapped into Valid.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDateOptionRaw
import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo

class DeliveryOptionMapper(
    private val utilizationFactorMapper: UtilizationFactorMapper
) {
    fun apply(item: DeliveryDateOptionRaw): DeliveryOptionInfo {
        val fields = listOf(
            item.handle,
            item.deliveryFrom,
            item.deliveryTo,
            item.cutoff,
            item.priceInCents,
            item.deliveryDay,
            item.availableOnCheckout
        )
        // Any missing required field makes the option unusable
        if (fields.any { it == null }) return DeliveryOptionInfo.EMPTY
        // utilizationFactor is not one of the required fields. A missing or unknown value becomes
        // LOW instead of rejecting the option.
        val utilizationFactorShort: UtilizationFactor = utilizationFactorMapper.apply(item.utilizationFactor)

        return DeliveryOptionInfo.Valid(
            handle = item.handle!!,
            deliveryFrom = item.deliveryFrom!!,
            deliveryTo = item.deliveryTo!!,
            cutoff = item.cutoff!!,
            priceInCents = item.priceInCents!!,
            deliveryDay = item.deliveryDay!!,
            availableOnCheckout = item.availableOnCheckout!!,
            utilizationFactor = utilizationFactorShort
        )
    }
}
