/*
 * Groups the banner, toolbar and actions models that make up a delivery header. Equality, hashing
 * and toString are written by hand over exactly these three fields. Two instances built from equal
 * parts therefore compare equal.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.androidapp.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.domain.delivery.header.DeliveryToolbarInfo

class DeliveryHeaderInfo(
    val deliveryBanner: DeliveryBanner,
    val deliveryToolbarInfo: DeliveryToolbarInfo,
    val deliveryActionsInfo: DeliveryActionsInfo
) {

    /**
     * Identity is checked first as a shortcut; after that, each field is compared in turn using
     * its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryHeaderInfo) return false

        if (deliveryBanner != other.deliveryBanner) return false
        if (deliveryToolbarInfo != other.deliveryToolbarInfo) return false
        if (deliveryActionsInfo != other.deliveryActionsInfo) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31, in the same field order as equals.
     * Instances that are equal therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = deliveryBanner.hashCode()
        result = 31 * result + deliveryToolbarInfo.hashCode()
        result = 31 * result + deliveryActionsInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryHeaderInfo(deliveryBanner=$deliveryBanner, deliveryToolbarInfo=$deliveryToolbarInfo, deliveryActionsInfo=$deliveryActionsInfo)"
    }
}
