/*
 * Contract for the bulk reschedule action, emitting a RescheduleResult for one week and delivery
 * option.
 */
package com.zendemex.delivery.actions.api.data

import com.zendemex.delivery.actions.api.data.model.RescheduleResult
import io.reactivex.rxjava3.core.Single

interface BulkRescheduleDeliveryAction {

    fun bulkReschedule(weekId: String, deliveryOptionHandle: String): Single<RescheduleResult>
}
