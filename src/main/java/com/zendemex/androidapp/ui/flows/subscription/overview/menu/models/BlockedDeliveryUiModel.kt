/*
 * Texts and link URL for a blocked-delivery notice with one call-to-action.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel

data class BlockedDeliveryUiModel(
    val title: String,
    val description: String,
    val ctaText: String,
    val url: String
) : UiModel
