/*
 * Contract for marking one week's delivery as donated; completes without a value.
 */
package com.zendemex.delivery.actions.api.data

import io.reactivex.rxjava3.core.Completable

interface DonateDeliveryAction {

    fun donate(weekId: String): Completable
}
