/*
 * Wraps MenuApi for menu fetches and selection saves. It turns caller flags into the optional
 * version headers and converts the subscription id to the integer form that the fetch endpoint
 * takes.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.data.menu.datasource.model.SelectionRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteMenuDataSource(
    private val api: MenuApi
) {

    /**
     * All three flags default to false. isFreeAddOnsEnabled is always sent as a query value, while
     * the other two only decide whether a header is attached.
     */
    fun fetchMenu(
        deliveryOption: String,
        postcode: String,
        preference: String,
        productSku: String,
        servings: Int,
        subscriptionId: String,
        week: String,
        isFreeAddOnsEnabled: Boolean = false,
        withAddonsSection: Boolean = false,
        withBrowseByCategories: Boolean = false,
    ): Single<MenuRaw> {
        return api.fetchMenu(
            deliveryOption = deliveryOption,
            postcode = postcode,
            preference = preference,
            productSku = productSku,
            servings = servings,
            subscriptionId = subscriptionId.toInt(),
            week = week,
            isFreeAddOnsEnabled = isFreeAddOnsEnabled,
            headerAddonSectionsApiVersion = if (withAddonsSection) ADDON_SECTION_API_VERSION else null,
            headerBrowseByCategoriesApiVersion = if (withBrowseByCategories) BROWSE_BY_CATEGORIES_API_VERSION else null
        )
    }

    fun saveSelection(
        customerId: String,
        subscriptionId: String,
        productSku: String,
        weekId: String,
        preference: String,
        selectionRaw: SelectionRaw
    ): Completable {
        return api.saveSelection(
            customerId = customerId,
            subscriptionId = subscriptionId,
            productSku = productSku,
            weekId = weekId,
            preference = preference,
            selectionRaw = selectionRaw
        )
    }

    private companion object {
        private const val ADDON_SECTION_API_VERSION = "3"

        private const val BROWSE_BY_CATEGORIES_API_VERSION = "v1"
    }
}
