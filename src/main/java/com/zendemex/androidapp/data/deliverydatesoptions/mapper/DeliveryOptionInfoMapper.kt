/*
 * Turns two raw delivery option shapes into the domain option, and returns EMPTY instead of
 * throwing when a required field is null. The first overload requires seven fields and maps the
 * utilization string. The second requires five and fills the rest with fixed values.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper

import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryOptionRaw
import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDateOptionRaw
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor

class DeliveryOptionInfoMapper(private val utilizationFactorMapper: UtilizationFactorMapper) {
    fun toDomain(raw: DeliveryDateOptionRaw): DeliveryOptionInfo {
        // This one null check is what makes the !! assertions below hold. If any listed field, for
        // example cutoff, is null, the whole option becomes EMPTY.
        if (listOf(
                raw.handle,
                raw.deliveryFrom,
                raw.deliveryTo,
                raw.cutoff,
                raw.priceInCents,
                raw.deliveryDay,
                raw.availableOnCheckout
            ).any { it == null }
        ) return DeliveryOptionInfo.EMPTY
        // utilizationFactor is not part of the check, because its mapper accepts null and maps it
        // to LOW.
        return DeliveryOptionInfo.Valid(
            handle = raw.handle!!,
            deliveryFrom = raw.deliveryFrom!!,
            deliveryTo = raw.deliveryTo!!,
            cutoff = raw.cutoff!!,
            priceInCents = raw.priceInCents!!,
            deliveryDay = raw.deliveryDay!!,
            availableOnCheckout = raw.availableOnCheckout!!,
            utilizationFactor = utilizationFactorMapper.apply(raw.utilizationFactor)
        )
    }

    // Missing cutoff and price fall back to defaults; utilization is always LOW
    fun toDomain(raw: DeliveryOptionRaw): DeliveryOptionInfo {
        // cutoff and priceInCents are not required here, so only these five fields decide between
        // EMPTY and Valid.
        if (listOf(
                raw.handle,
                raw.deliveryFrom,
                raw.deliveryTo,
                raw.deliveryDay,
                raw.availableOnCheckout
            ).any { it == null }
        ) return DeliveryOptionInfo.EMPTY
        return DeliveryOptionInfo.Valid(
            handle = raw.handle!!,
            deliveryFrom = raw.deliveryFrom!!,
            deliveryTo = raw.deliveryTo!!,
            cutoff = raw.cutoff ?: "",
            priceInCents = raw.priceInCents ?: 0,
            deliveryDay = raw.deliveryDay!!,
            availableOnCheckout = raw.availableOnCheckout!!,
            utilizationFactor = UtilizationFactor.LOW
        )
    }
}
