/*
 * Carries what the delivery header shows: texts, icon and tint resource ids, and flags for the
 * tracking arrow, title centering and the unskip button, with optional fields defaulting to off or
 * hidden.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.base.presentation.model.UiModel

data class DeliveryStateUiModel(
    val title: String,
    val subtitle: String,
    @ColorRes val trackingIconTint: Int,
    @DrawableRes val deliveryIcon: Int,
    @ColorRes val deliveryIconTint: Int,
    val trackingIconEnabled: Boolean = false,
    val trackingIconAccessibilityText: String = "",
    val isTitleCentered: Boolean = false,
    val unskipButton: UnskipButton = UnskipButton.Hidden,
    val toolbarDeleteButtonEnabled: Boolean = false
) : UiModel, MenuDeliveryBarUiModel {

    companion object {
        /**
         * Data class equality lets DeliveryStateView.bind spot any model equal to this one and
         * clear its views instead of resolving these zero resource ids.
         */
        val EMPTY = DeliveryStateUiModel(
            title = "",
            subtitle = "",
            trackingIconTint = 0,
            deliveryIcon = 0,
            deliveryIconTint = 0
        )
    }

    sealed class UnskipButton {
        data class Visible(
            val text: String,
        ) : UnskipButton()

        object Hidden : UnskipButton()
    }
}
