/*
 * Orders Delivery values by their id in ascending natural order, returning zero when two ids are
 * equal.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery

class DeliveryIdComparator : Comparator<Delivery> {
    override fun compare(o1: Delivery, o2: Delivery): Int = compareValues(o1.id, o2.id)
}
