/*
 * Holds one placeholder card's icon and texts as a list item, plus a shared blank instance.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model

import com.zendemex.base.presentation.model.ListItemUiModel

data class NoDeliveryUiModel(
    val icon: Icon,
    val title: String,
    val description: String,
    val ctaText: String
) : ListItemUiModel {

    /**
     * The title doubles as the list item id, so two cards with equal titles get the same id.
     */
    override val id: String
        get() = title

    enum class Icon {
        CALENDAR_HAND, BOX_WITH_HEARTS
    }

    companion object {
        val EMPTY = NoDeliveryUiModel(icon = Icon.CALENDAR_HAND, title = "", description = "", ctaText = "")
    }
}
