/*
 * Holds the header's background drawable resource id, title and subtitle text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.model

import com.zendemex.base.presentation.model.UiModel

data class HubImprovedHeaderSectionUiModel(
    val backgroundImage: Int,
    val title: String,
    val subtitle: String
) : UiModel
