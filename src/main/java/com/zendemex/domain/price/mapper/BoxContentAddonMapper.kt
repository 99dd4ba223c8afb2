/*
 * Converts selected box add-ons into price-request product entries, one per add-on, all tagged
 * with the same week.
 */
package com.zendemex.domain.price.mapper

import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.QuantityPerCourse

class BoxContentAddonMapper {

    fun toAddonsProductInfo(boxContentAddons: List<BoxContentInfo.Addon>, week: String): List<ProductInfo> {
        return boxContentAddons.map { toAddonProductInfo(it, week) }
    }

    /**
     * Uses the add-on handle both as product code and as SKU. The course index goes into the
     * course list and, with the quantity, into a single quantity-per-course entry. For example,
     * index 3 with quantity 2 gives courses ["3"] and quantityPerCourse [(3, 2)].
     */
    fun toAddonProductInfo(boxContentAddon: BoxContentInfo.Addon, week: String): ProductInfo =
        listOf(QuantityPerCourse(boxContentAddon.index, boxContentAddon.quantity)).let {
            ProductInfo(
                boxContentAddon.handle,
                boxContentAddon.handle,
                listOf(boxContentAddon.index.toString()),
                week,
                quantityPerCourse = it
            )
        }
}
