/*
 * Contract for undoing a skip for one week; completes without a value.
 */
package com.zendemex.delivery.actions.api.data

import io.reactivex.rxjava3.core.Completable

interface UnskipDeliveryAction {

    fun unskip(weekId: String): Completable
}
