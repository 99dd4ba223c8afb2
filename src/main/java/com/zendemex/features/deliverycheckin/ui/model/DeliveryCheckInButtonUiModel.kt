/*
 * Holds the icon and text of a check-in button, with no click handler attached.
 */
package com.zendemex.features.deliverycheckin.ui.model

import androidx.annotation.DrawableRes

data class DeliveryCheckInButtonUiModel(
    @DrawableRes val iconResourceId: Int,
    val text: String
)
