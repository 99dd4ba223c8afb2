/*
 * Describes each kind of shop entry the UI renders, with one subclass per ShopType that holds only
 * the fields that kind displays. Each subclass passes its fixed ShopType to the sealed parent, and
 * ShopUiModelMapper returns one subclass for each type.
 */
package com.zendemex.androidapp.ui.flows.main.shop

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.shop.model.ShopType

/**
 * UI model representing a shop item
 */
sealed class ShopUiModel(type: ShopType) : UiModel {
    data class Video(val text: String, val imageLink: String, val videoLink: String) : ShopUiModel(ShopType.VIDEO)
    data class TextPanel(val title: String, val text: String) : ShopUiModel(ShopType.SHOP_TEXT_PANEL)
    data class ListGroup(val title: String) : ShopUiModel(ShopType.SHOP_LIST_GROUP)
    data class ListItem(val text: String, val imageLink: String) : ShopUiModel(ShopType.SHOP_LIST_ITEM)
    data class TitledListItem(val title: String, val text: String) : ShopUiModel(ShopType.SHOP_LIST_TITLED_ITEM)
    data class BoxGroup(val title: String, val headline: String) : ShopUiModel(ShopType.SHOP_BOX_GROUP)
    /**
     * Keeps the raw productHandle alongside the name, headline and description resolved from it.
     */
    data class Box(
        val productHandle: String,
        val name: String,
        val headline: String,
        val contentDescription: String,
        val buttonLink: String
    ) : ShopUiModel(ShopType.SHOP_BOX)

    data class PlainButton(val label: String, val buttonLink: String) : ShopUiModel(ShopType.SHOP_PLAIN_BUTTON)
    /**
     * A singleton, since a separator carries no data.
     */
    object Separator : ShopUiModel(ShopType.LINE_SEPARATOR)
}
