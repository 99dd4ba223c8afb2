/*
 * Turns domain Shop items into ShopUiModel rows by switching on each item's type. It also flattens
 * every top-level item's nested items into a single list in display order. Box rows are the only
 * ones enriched through ProductUtil, using the product handle.
 */
package com.zendemex.features.legacy.ui.flows.main.shop

import com.zendemex.domain.shop.model.Shop
import com.zendemex.domain.shop.model.ShopType
import com.zendemex.androidapp.util.ProductUtil

class ShopUiModelMapper(private val productUtil: ProductUtil) {
    /**
     * Because the when is used as an expression without an else branch, adding a ShopType value
     * fails to compile until it is mapped here.
     */
    fun toUiModel(shop: Shop): ShopUiModel =
        when (shop.type) {
            ShopType.VIDEO -> ShopUiModel.Video(shop.text, shop.image, shop.video)
            ShopType.SHOP_TEXT_PANEL -> ShopUiModel.TextPanel(shop.title, shop.text)
            ShopType.SHOP_LIST_GROUP -> ShopUiModel.ListGroup(shop.title)
            ShopType.SHOP_LIST_ITEM -> ShopUiModel.ListItem(shop.text, shop.image)
            ShopType.SHOP_LIST_TITLED_ITEM -> ShopUiModel.TitledListItem(shop.title, shop.text)
            ShopType.SHOP_BOX_GROUP -> ShopUiModel.BoxGroup(shop.title, shop.headline)
            // This makes three ProductUtil lookups with the same handle. buttonLink comes straight
            // from the shop item.
            ShopType.SHOP_BOX -> ShopUiModel.Box(
                productHandle = shop.product,
                name = productUtil.getProductName(shop.product),
                headline = productUtil.getProductHeadline(shop.product),
                contentDescription = productUtil.getProductContentDescription(shop.product),
                buttonLink = shop.buttonLink
            )

            ShopType.SHOP_PLAIN_BUTTON -> ShopUiModel.PlainButton(shop.buttonLabel, shop.buttonLink)
            ShopType.LINE_SEPARATOR -> ShopUiModel.Separator
        }

    /**
     * Only one level is flattened. For example, [A(items=[a1,a2]), B(items=[])] gives [A, a1, a2,
     * B]; children of a1 are dropped, and an empty input gives an empty list.
     */
    fun toUiModels(items: List<Shop>): List<ShopUiModel> {
        // Each shop is followed by its own nested items
        return items.flatMap { listOf(toUiModel(it)) + it.items.map(::toUiModel) }
    }
}
