/*
 * Groups PAUSED and DONATED delivery weeks together; every other status yields false.
 */
package com.zendemex.domain.menu.extension

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

val DeliveryDate.Status.isPausedOrDonatedWeek
    get() = when (this) {
        DeliveryDate.Status.PAUSED, DeliveryDate.Status.DONATED -> true
        else -> false
    }
