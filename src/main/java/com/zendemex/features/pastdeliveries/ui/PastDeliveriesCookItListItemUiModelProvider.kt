/*
 * Contract that yields one ListItemUiModel through invoke-call syntax.
 */
package com.zendemex.features.pastdeliveries.ui

import com.zendemex.base.presentation.model.ListItemUiModel

internal interface PastDeliveriesCookItListItemUiModelProvider {
    operator fun invoke(): ListItemUiModel
}
