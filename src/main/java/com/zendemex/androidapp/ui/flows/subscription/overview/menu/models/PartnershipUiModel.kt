/*
 * Holds the title, image, description, extra text and link for one block, with three flags
 * deciding whether the image, extra text and link appear.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel

data class PartnershipUiModel(
    val title: String,
    val image: String,
    val imageAccessibility: String,
    val description: String,
    val additionalText: String,
    val additionalLink: String,
    val showImage: Boolean,
    val showAdditionalText: Boolean,
    val showAdditionalLink: Boolean
) : UiModel
