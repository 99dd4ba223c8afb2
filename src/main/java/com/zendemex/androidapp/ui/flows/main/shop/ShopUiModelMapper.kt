/*
 * Converts domain Shop entries into ShopUiModel values for display. toUiModel picks the subclass
 * from shop.type and copies the fields that kind needs. toUiModels flattens a list so that each
 * entry is followed by its direct children.
 */
package com.zendemex.androidapp.ui.flows.main.shop

import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.domain.shop.model.Shop
import com.zendemex.domain.shop.model.ShopType

import javax.inject.Inject

/**
 * Mapper from standard shop models to UI models
 */
class ShopUiModelMapper @Inject constructor(private val productUtil: ProductUtil) {
    fun toUiModel(shop: Shop): ShopUiModel {
        // The when has no else, so a new ShopType stops compilation until it is mapped here.
        return when (shop.type) {
            ShopType.VIDEO -> ShopUiModel.Video(shop.text, shop.image, shop.video)
            ShopType.SHOP_TEXT_PANEL -> ShopUiModel.TextPanel(shop.title, shop.text)
            ShopType.SHOP_LIST_GROUP -> ShopUiModel.ListGroup(shop.title)
            ShopType.SHOP_LIST_ITEM -> ShopUiModel.ListItem(shop.text, shop.image)
            ShopType.SHOP_LIST_TITLED_ITEM -> ShopUiModel.TitledListItem(shop.title, shop.text)
            ShopType.SHOP_BOX_GROUP -> ShopUiModel.BoxGroup(shop.title, shop.headline)
            // Only this case uses ProductUtil, which looks up display text from the shop.product
            // handle.
            ShopType.SHOP_BOX -> ShopUiModel.Box(
                shop.product,
                productUtil.getProductName(shop.product),
                productUtil.getProductHeadline(shop.product),
                productUtil.getProductContentDescription(shop.product),
                shop.buttonLink
            )
            ShopType.SHOP_PLAIN_BUTTON -> ShopUiModel.PlainButton(shop.buttonLabel, shop.buttonLink)
            ShopType.LINE_SEPARATOR -> ShopUiModel.Separator
        }
    }

    fun toUiModels(items: List<Shop>): List<ShopUiModel> {
        return mutableListOf<ShopUiModel>().apply {
            items.forEach {
                add(toUiModel(it))
                // Only one level is flattened, and the children's own items are not visited; for
                // [A(items=[a1, a2]), B] the result is [A, a1, a2, B].
                it.items.forEach {
                    add(toUiModel(it))
                }
            }
        }
    }

}
