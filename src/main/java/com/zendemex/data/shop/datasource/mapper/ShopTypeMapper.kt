/*
 * Translates a shop entry's raw type string into a ShopType by exact, case-sensitive comparison
 * against fixed keys, and throws MapperException for any other value.
 */
package com.zendemex.data.shop.datasource.mapper

import com.zendemex.domain.shop.model.ShopType

class ShopTypeMapper {

    /**
     * Matching is plain string equality, so a new server type needs both a key in Constants and a
     * branch here, or mapping fails. For example, "Video" throws because only "video" matches.
     */
    fun toDomain(raw: String): ShopType = when (raw) {
        Constants.LINE_SEPARATOR_TYPE -> ShopType.LINE_SEPARATOR
        Constants.SHOP_BOX_TYPE -> ShopType.SHOP_BOX
        Constants.SHOP_BOX_GROUP -> ShopType.SHOP_BOX_GROUP
        Constants.SHOP_LIST_GROUP -> ShopType.SHOP_LIST_GROUP
        Constants.SHOP_LIST_ITEM -> ShopType.SHOP_LIST_ITEM
        Constants.SHOP_LIST_TITLED_ITEM -> ShopType.SHOP_LIST_TITLED_ITEM
        Constants.SHOP_PLAIN_BUTTON -> ShopType.SHOP_PLAIN_BUTTON
        Constants.SHOP_TEXT_PANEL -> ShopType.SHOP_TEXT_PANEL
        Constants.VIDEO_TYPE -> ShopType.VIDEO
        else -> throw MapperException("Unable to map $raw to any ShopType enumeration.")
    }
}

private object Constants {
    const val SHOP_PLAIN_BUTTON = "shop-plain-button"
    const val SHOP_TEXT_PANEL = "shop-text-panel"
    const val LINE_SEPARATOR_TYPE = "line-separator"
    const val SHOP_BOX_GROUP = "shop-boxes-group"
    const val SHOP_BOX_TYPE = "shop-box"
    const val SHOP_LIST_TITLED_ITEM = "shop-list-titled-item"
    const val SHOP_LIST_ITEM = "shop-list-item"
    const val SHOP_LIST_GROUP = "shop-list-group"
    const val VIDEO_TYPE = "video"
}
