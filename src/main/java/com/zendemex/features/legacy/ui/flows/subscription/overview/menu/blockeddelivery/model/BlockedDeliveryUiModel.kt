/*
 * Holds the text and link for the blocked-delivery screen.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.model

import com.zendemex.base.presentation.model.UiModel

data class BlockedDeliveryUiModel(
    val title: String,
    val description: String,
    val ctaText: String,
    val url: String
) : UiModel
