/*
 * Data UiModel of an Int image, a title and a subtitle, so equality compares all three.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

data class HubEnrollmentStateDescriptionSectionUiModel(
    val image: Int,
    val title: String,
    val subtitle: String,
) : UiModel
