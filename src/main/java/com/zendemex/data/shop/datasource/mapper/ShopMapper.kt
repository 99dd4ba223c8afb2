/*
 * Turns raw shop entries, nested items included, into domain Shop objects. ShopTypeMapper converts
 * the type, and missing optional fields become empty strings or empty lists.
 */
package com.zendemex.data.shop.datasource.mapper

import com.zendemex.data.shop.datasource.model.ShopRaw
import com.zendemex.domain.shop.model.Shop

class ShopMapper(private val shopTypeMapper: ShopTypeMapper) {

    fun toDomain(raw: ShopRaw): Shop = Shop(
        type = shopTypeMapper.toDomain(raw.type),
        title = raw.title.orEmpty(),
        video = raw.video.orEmpty(),
        text = raw.text.orEmpty(),
        image = raw.image.orEmpty(),
        headline = raw.headline.orEmpty(),
        items = toDomain(raw.items.orEmpty()),
        buttonLabel = raw.buttonLabel.orEmpty(),
        buttonLink = raw.buttonLink.orEmpty(),
        product = raw.product.orEmpty(),
        price = raw.price.orEmpty()
    )

    /**
     * Recursion through items stops at null or empty lists. A single unknown type anywhere in the
     * tree throws and fails the whole mapping.
     */
    fun toDomain(rawList: List<ShopRaw>): List<Shop> =
        rawList.map(::toDomain)
}
