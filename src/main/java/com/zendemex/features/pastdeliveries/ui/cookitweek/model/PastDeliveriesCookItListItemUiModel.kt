/*
 * Footer list model holding display text; its id reuses the message, so identical messages share
 * one id.
 */
package com.zendemex.features.pastdeliveries.ui.cookitweek.model

import com.zendemex.base.presentation.model.ListItemUiModel

data class PastDeliveriesCookItListItemUiModel(
    val message: String,
    val buttonText: String
) : ListItemUiModel {
    override val id: String
        get() = message
}
