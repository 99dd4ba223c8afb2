/*
 * Builds a ShopDeeplinkModel from a Shop. It takes the display name from ProductUtil and copies
 * the button link unchanged.
 */
package com.zendemex.features.legacy.features.deeplink.mapper

import com.zendemex.domain.shop.model.Shop
import com.zendemex.features.legacy.features.deeplink.model.ShopDeeplinkModel
import com.zendemex.sharedui.utils.ProductUtil

class ShopDeeplinkModelMapper(
    private val productUtil: ProductUtil
) {

    fun toShopDeeplinkModel(shop: Shop): ShopDeeplinkModel = ShopDeeplinkModel(
        name = productUtil.getProductName(shop.product),
        buttonLink = shop.buttonLink
    )
}
