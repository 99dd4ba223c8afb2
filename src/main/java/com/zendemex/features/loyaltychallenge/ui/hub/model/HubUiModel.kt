/*
 * The hub shows either a list of items or an error with a title, subtitle and button text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

sealed interface HubUiModel {
    data class Visible(val items: List<UiModel>) : HubUiModel
    data class Error(
        val title: String,
        val subtitle: String,
        val ctaText: String
    ) : HubUiModel
}
