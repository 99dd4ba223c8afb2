/*
 * Forwards a selection save straight to CartApi, passing every argument by name so that the PUT
 * for the given week receives them unchanged; nothing is cached or transformed on the way.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.data.menu.datasource.model.SelectionRaw
import io.reactivex.rxjava3.core.Completable

class RemoteCartDataSource(
    private val api: CartApi
) {

    fun saveSelection(
        weekId: String,
        subscriptionId: String,
        productSku: String,
        customerId: String,
        preference: String,
        selectionRaw: SelectionRaw
    ): Completable {
        return api.saveSelection(
            weekId = weekId,
            subscriptionId = subscriptionId,
            productSku = productSku,
            customerId = customerId,
            preference = preference,
            selectionRaw = selectionRaw
        )
    }
}
