/*
 * Maps a delivery date to true when its status is RUNNING, DONATED or PAUSED, and to false for any
 * other status. As an RxJava Function, it can be passed straight to map.
 */
package com.zendemex.features.legacy.features.cookingdone.domain.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.functions.Function

internal object IsRecipeFromFutureWeekMapper : Function<DeliveryDate, Boolean> {
    override fun apply(deliveryDate: DeliveryDate): Boolean {
        return deliveryDate.status == DeliveryDate.Status.RUNNING ||
            deliveryDate.status == DeliveryDate.Status.DONATED ||
            deliveryDate.status == DeliveryDate.Status.PAUSED
    }
}
