/*
 * Extension predicates that classify a DeliveryDate by its state; the editable and
 * paused-before-cutoff checks also consult DateTimeUtils, so their answers depend on the current
 * time.
 */
package com.zendemex.domain.delivery.deliverydate

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

/**
 * Editable only when the state is neither PAUSED nor DONATED and cutoffDate is not in the past, so
 * a RUNNING date whose cutoff has passed is not editable.
 */
fun DeliveryDate.isEditable(dateTimeUtils: DateTimeUtils): Boolean {
    val isPausedOrDonated = setOf(
        DeliveryDate.State.PAUSED,
        DeliveryDate.State.DONATED
    ).contains(state)
    val isCutoffInThePast = dateTimeUtils.isDateInThePast(cutoffDate)
    return !isPausedOrDonated && !isCutoffInThePast
}

fun DeliveryDate.isPausedBeforeCutOff(dateTimeUtils: DateTimeUtils) =
    state == DeliveryDate.State.PAUSED && !didCutOffPass(dateTimeUtils)

fun DeliveryDate.isRunning() = state == DeliveryDate.State.RUNNING

fun DeliveryDate.isDelivered() = state == DeliveryDate.State.DELIVERED
