package com.zendemex.data.deliveryoptions.mapper

import com.zendemex.data.deliveryoptions.model.DeliveryDateOptionRaw
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo

class DeliveryOptionInfoMapper(
    private val utilizationFactorMapper: UtilizationFactorMapper
) {

    fun toDomain(raw: DeliveryDateOptionRaw): DeliveryOptionInfo = with(raw) {
        // A single null, such as a missing cutoffDate, makes the whole option EMPTY;
        // utilizationFactor is left out because its mapper turns null into LOW.
        if (listOf(
                handle,
                deliveryFrom,
                deliveryTo,
                cutoff,
                priceInCents,
                deliveryDay,
                availableOnCheckout,
                cutoffDate
            ).all { it != null }
        ) {
            getAsValidDeliveryOptionInfo(raw)
        } else {
            DeliveryOptionInfo.EMPTY
        }
    }

    /**
     * Call only after the check above, or the assertions throw.
     */
    private fun getAsValidDeliveryOptionInfo(raw: DeliveryDateOptionRaw) = with(raw) {
        DeliveryOptionInfo.Valid(
            handle = handle!!,
            deliveryFrom = deliveryFrom!!,
            deliveryTo = deliveryTo!!,
            cutoff = cutoff!!,
            priceInCents = priceInCents!!,
            deliveryDay = deliveryDay!!,
            availableOnCheckout = availableOnCheckout!!,
            utilizationFactor = utilizationFactorMapper.apply(utilizationFactor),
            cutoffDate = cutoffDate!!
        )
    }
}
