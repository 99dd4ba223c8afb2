/*
 * Holds one shop content element; items nests child elements, so the content forms a tree.
 */
package com.zendemex.domain.shop.model

data class Shop(
    val type: ShopType,
    val title: String,
    val video: String,
    val text: String,
    val image: String,
    val headline: String,
    val items: List<Shop>,
    val buttonLabel: String,
    val buttonLink: String,
    val product: String,
    val price: String,
)
