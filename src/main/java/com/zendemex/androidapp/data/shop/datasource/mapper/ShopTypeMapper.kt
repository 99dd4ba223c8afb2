/*
 * Turns the backend's type strings into ShopType values by exact string match against fixed
 * constants; ShopMapper calls it for every shop and nested item, so one unknown string fails the
 * whole list.
 */
package com.zendemex.androidapp.data.shop.datasource.mapper

import com.zendemex.domain.shop.model.ShopType

class ShopTypeMapper {

    /**
     * Maps the [ShopRaw] type string raw value into the [ShopType] enumeration.
     * @throws MapperException in case the API backend returns an unknown value.
     */
    fun toDomain(raw: String): ShopType = when(raw) {
        // Matching is case-sensitive and exact, so "Video" or " video" falls through to the
        // exception.
        VIDEO -> ShopType.VIDEO
        SHOP_BOX -> ShopType.SHOP_BOX
        LINE_SEPARATOR -> ShopType.LINE_SEPARATOR
        SHOP_BOX_GROUP -> ShopType.SHOP_BOX_GROUP
        SHOP_TEXT_PANEL -> ShopType.SHOP_TEXT_PANEL
        SHOP_LIST_ITEM -> ShopType.SHOP_LIST_ITEM
        SHOP_LIST_GROUP -> ShopType.SHOP_LIST_GROUP
        SHOP_PLAIN_BUTTON -> ShopType.SHOP_PLAIN_BUTTON
        SHOP_LIST_TITLED_ITEM -> ShopType.SHOP_LIST_TITLED_ITEM
        else -> throw MapperException("Unable to map $raw to any ShopType enumeration.")
    }

    private companion object {
        const val VIDEO = "video"
        const val SHOP_BOX = "shop-box"
        /**
         * The wire value is plural, unlike the constant and enum names, so it must match
         * "shop-boxes-group" exactly.
         */
        const val SHOP_BOX_GROUP = "shop-boxes-group"
        const val SHOP_TEXT_PANEL = "shop-text-panel"
        const val SHOP_LIST_ITEM = "shop-list-item"
        const val SHOP_LIST_GROUP = "shop-list-group"
        const val SHOP_PLAIN_BUTTON = "shop-plain-button"
        const val SHOP_LIST_TITLED_ITEM = "shop-list-titled-item"
        const val LINE_SEPARATOR = "line-separator"
    }
}
