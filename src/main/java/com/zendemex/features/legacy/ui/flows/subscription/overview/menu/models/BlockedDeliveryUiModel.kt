/*
 * Holds the title, description, call-to-action text and link shown for a blocked delivery.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel

data class BlockedDeliveryUiModel(
    val title: String,
    val description: String,
    val ctaText: String,
    val url: String,
) : UiModel
