/*
 * Contract for moving one week's delivery to another delivery option, emitting a RescheduleResult.
 */
package com.zendemex.delivery.actions.api.data

import com.zendemex.delivery.actions.api.data.model.RescheduleResult
import io.reactivex.rxjava3.core.Single

interface RescheduleDeliveryAction {

    fun reschedule(weekId: String, deliveryOptionHandle: String): Single<RescheduleResult>
}
