/*
 * Lists the kinds of shop content element a Shop can be.
 */
package com.zendemex.domain.shop.model

enum class ShopType {
    VIDEO,
    SHOP_TEXT_PANEL,
    SHOP_BOX_GROUP,
    SHOP_LIST_GROUP,
    SHOP_LIST_ITEM,
    LINE_SEPARATOR,
    SHOP_BOX,
    SHOP_LIST_TITLED_ITEM,
    SHOP_PLAIN_BUTTON
}
