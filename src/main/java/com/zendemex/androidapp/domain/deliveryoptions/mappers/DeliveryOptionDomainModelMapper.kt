/*
 * Turns one raw delivery option into either a Valid domain model or the EMPTY marker, which the
 * date-options mapper filters out.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDateOption
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionDomainModel

class DeliveryOptionDomainModelMapper(
    private val utilizationFactorMapper: UtilizationFactorMapper
) {
    /**
     * Only the seven listed fields are checked. utilizationFactor is not checked and goes to
     * UtilizationFactorMapper as it is, so how a null is handled is left to that mapper.
     */
    fun apply(item: DeliveryDateOption): DeliveryOptionDomainModel {
        // An option missing any required field is mapped to EMPTY
        return if (listOf(
                item.handle,
                item.deliveryFrom,
                item.deliveryTo,
                item.cutoff,
                item.priceInCents,
                item.deliveryDay,
                item.availableOnCheckout
            ).any { it == null }
        ) {
            DeliveryOptionDomainModel.EMPTY
        } else {
            // Each !! reads a field the check above just required to be non-null.
            DeliveryOptionDomainModel.Valid(
                item.handle!!,
                item.deliveryFrom!!,
                item.deliveryTo!!,
                item.cutoff!!,
                item.priceInCents!!,
                item.deliveryDay!!,
                item.availableOnCheckout!!,
                utilizationFactorMapper.apply(item.utilizationFactor)
            )
        }
    }
}
