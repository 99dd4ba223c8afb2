/*
 * Defines the row models for the shop list. Each subclass passes its fixed ShopType tag to the
 * sealed parent, and ShopUiModelMapper chooses the subclass from the domain item's type. Data
 * classes compare by value, and Separator is a single shared object. All fields are private except
 * Box's productHandle, name and buttonLink.
 */
package com.zendemex.features.legacy.ui.flows.main.shop

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.shop.model.ShopType

/**
 * Subclasses cannot pass a different tag, so a model's type always matches its subclass.
 */
sealed class ShopUiModel(private val type: ShopType) : UiModel {
    object Separator : ShopUiModel(ShopType.LINE_SEPARATOR)
    data class Video(
        private val text: String,
        private val imageLink: String,
        private val videoLink: String
    ) : ShopUiModel(ShopType.VIDEO)

    data class TextPanel(
        private val title: String,
        private val text: String
    ) : ShopUiModel(ShopType.SHOP_TEXT_PANEL)

    data class ListGroup(private val title: String) : ShopUiModel(ShopType.SHOP_LIST_GROUP)
    data class ListItem(
        private val text: String,
        private val imageLink: String
    ) : ShopUiModel(ShopType.SHOP_LIST_ITEM)

    data class TitledListItem(
        private val title: String,
        private val text: String
    ) : ShopUiModel(ShopType.SHOP_LIST_TITLED_ITEM)

    data class BoxGroup(
        private val title: String,
        private val headline: String
    ) : ShopUiModel(ShopType.SHOP_BOX_GROUP)

    /**
     * The name, headline and content description are looked up from productHandle by the mapper,
     * not taken from the domain item.
     */
    data class Box(
        val productHandle: String,
        val name: String,
        private val headline: String,
        private val contentDescription: String,
        val buttonLink: String
    ) : ShopUiModel(ShopType.SHOP_BOX)

    data class PlainButton(
        private val label: String,
        private val buttonLink: String
    ) : ShopUiModel(ShopType.SHOP_PLAIN_BUTTON)
}
