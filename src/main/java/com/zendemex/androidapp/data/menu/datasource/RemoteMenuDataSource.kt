/*
 * Turns caller-side arguments into the form MenuApi expects. The subscription id becomes an Int,
 * and feature flags become optional version headers. Selections pass through unchanged.
 */
package com.zendemex.androidapp.data.menu.datasource

import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.androidapp.data.menu.datasource.model.SelectionRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteMenuDataSource(private val api: MenuApi) {

    /**
     * subscriptionId must be a decimal integer string, or toInt throws NumberFormatException
     * before any request is built. isRenewal is sent as the enable-free-addons value, and since it
     * is non-null it is always included, with false as the default. A disabled flag maps to null,
     * so its header is left out.
     */
    fun fetchMenu(
        deliveryOption: String,
        postcode: String,
        preference: String,
        productSku: String,
        servings: Int,
        subscriptionId: String,
        week: String,
        isRenewal: Boolean = false,
        isMarketApiVersion3Enabled: Boolean = false,
        isFoodCategorizationEnabled: Boolean = false
    ): Single<MenuRaw> = api.fetchMenu(
        deliveryOption,
        postcode,
        preference,
        productSku,
        servings,
        subscriptionId.toInt(),
        week,
        isRenewal,
        if (isMarketApiVersion3Enabled) FORCED_API_VERSION_3 else null,
        if (isFoodCategorizationEnabled) FORCED_FOOD_CATEGORIZATION_VERSION else null
    )

    fun saveSelection(
        customerId: String,
        subscriptionId: String,
        productSku: String,
        weekId: String,
        preference: String,
        selectionRaw: SelectionRaw
    ): Completable =
        api.saveSelection(customerId, subscriptionId, productSku, weekId, preference, selectionRaw)

    /**
     * These are the header values sent when the matching flag is true.
     */
    private companion object {
        const val FORCED_API_VERSION_3 = "3"
        const val FORCED_FOOD_CATEGORIZATION_VERSION = "v1"
    }

}
