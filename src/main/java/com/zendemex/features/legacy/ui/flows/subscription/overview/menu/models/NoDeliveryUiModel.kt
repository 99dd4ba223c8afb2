/*
 * Describes an empty-delivery list item built from an icon choice, a title, a description and a
 * call-to-action label.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class NoDeliveryUiModel(
    val icon: Icon,
    val title: String,
    val description: String,
    val ctaText: String,
) : ListItemUiModel {

    /**
     * The id comes from the title, so two items with the same title share an id.
     */
    override val id: String
        get() = title

    enum class Icon {
        CALENDAR_HAND,
        BOX_WITH_HEARTS,
    }

    companion object {
        val EMPTY = NoDeliveryUiModel(Icon.CALENDAR_HAND, "", "", "")
    }
}
