package com.zendemex.androidapp.data.shop.datasource.mapper

import com.zendemex.androidapp.data.shop.datasource.model.ShopRaw
import com.zendemex.domain.shop.model.Shop

/** Shop mapper with the conversions between the [ShopRaw] entity and the [Shop] (domain model). */
class ShopMapper(private val shopTypeMapper: ShopTypeMapper) {

    /** Maps a list of [ShopRaw] entities to a list of [Shop]. */
    fun toDomain(rawList: List<ShopRaw>): List<Shop> = rawList.map { raw -> toDomain(raw) }

    /** Maps a single [ShopRaw] entity, including its nested items, to a [Shop]. */
    fun toDomain(raw: ShopRaw) = Shop(
        items = toDomain(raw.items.orEmpty()),
        type = shopTypeMapper.toDomain(raw.type),
        title = raw.title.orEmpty(),
        video = raw.video.orEmpty(),
        text = raw.text.orEmpty(),
        image = raw.image.orEmpty(),
        headline = raw.headline.orEmpty(),
        buttonLabel = raw.buttonLabel.orEmpty(),
        buttonLink = raw.buttonLink.orEmpty(),
        product = raw.product.orEmpty(),
        price = raw.price.orEmpty()
    )
}
