/*
 * Fetches a week's menu through the API, passing every argument through unchanged except the
 * subscription id, which is converted to an Int.
 */
package com.zendemex.androidapp.data.bff.datasource

import com.zendemex.androidapp.data.bff.MenuBffApi
import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw
import io.reactivex.rxjava3.core.Single

class RemoteMenuBffDataSource(
    private val api: MenuBffApi
) {
    /**
     * toInt() runs as soon as fetchMenu is called, so a non-numeric id throws
     * NumberFormatException directly to the caller instead of arriving as an error in the Single.
     */
    fun fetchMenu(
        deliveryOption: String,
        postcode: String,
        preference: String,
        productSku: String,
        maxErrors: Int,
        subscriptionId: String,
        week: String
    ): Single<MenuRaw> =
        api.fetchMenu(
            deliveryOption,
            postcode,
            preference,
            productSku,
            maxErrors,
            subscriptionId.toInt(),
            week
        )
}
