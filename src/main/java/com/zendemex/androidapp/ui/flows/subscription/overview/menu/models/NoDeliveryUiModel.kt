/*
 * Describes a list item with an icon, title, description and call-to-action text; the title
 * doubles as its list id.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class NoDeliveryUiModel(
    val icon: Icon,
    val title: String,
    val description: String,
    val ctaText: String
) : ListItemUiModel {

    /**
     * Items with equal titles get equal ids.
     */
    override val id: String
        get() = title

    companion object {
        val EMPTY = NoDeliveryUiModel(Icon.CALENDAR_HAND, "", "", "")
    }

    enum class Icon {
        CALENDAR_HAND,
        BOX_WITH_HEARTS
    }
}
