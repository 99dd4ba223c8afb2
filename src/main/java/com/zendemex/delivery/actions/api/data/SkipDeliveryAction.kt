/*
 * Contract for skipping one week's delivery; completes without a value.
 */
package com.zendemex.delivery.actions.api.data

import io.reactivex.rxjava3.core.Completable

interface SkipDeliveryAction {

    fun skip(weekId: String): Completable
}
