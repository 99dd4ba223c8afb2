/*
 * Turns a raw offer distribution into its domain form. Each delivery keeps its id and has its
 * units mapped through UnitsMapper, while the promises are handed to PromisesMapper.
 */
package com.zendemex.data.customerwallet.mapper

import com.zendemex.data.customerwallet.model.OfferDistributionRaw.DeliveryRaw
import com.zendemex.data.customerwallet.model.OfferDistributionRaw
import com.zendemex.domain.customerwallet.model.Delivery
import com.zendemex.domain.customerwallet.model.OfferDistribution

class OfferDistributionMapper(
    private val unitsMapper: UnitsMapper,
    private val promisesMapper: PromisesMapper
) {
    fun toDomain(raw: OfferDistributionRaw) = OfferDistribution(
        mapDeliveriesToDomain(raw.deliveries),
        promisesMapper.toDomain(raw.promises)
    )

    /**
     * This method expects a non-null list, unlike UnitsMapper, and keeps the deliveries in their
     * input order.
     */
    private fun mapDeliveriesToDomain(deliveriesRaw: List<DeliveryRaw>): List<Delivery> {
        return deliveriesRaw.map { raw ->
            Delivery(raw.id, unitsMapper.toDomain(raw.units))
        }
    }
}
