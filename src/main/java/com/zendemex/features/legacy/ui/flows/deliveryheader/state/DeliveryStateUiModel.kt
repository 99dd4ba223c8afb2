package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.base.presentation.model.UiModel

data class DeliveryStateUiModel(
    val title: String,
    val subTitle: String,
    @ColorRes val textColor: Int,
    @DrawableRes val iconId: Int,
    @ColorRes val iconColor: Int,
    val displayTracking: Boolean = false,
    val trackingAccessibility: String = "",
    val isTitleCentered: Boolean = false,
    val buttonUnskip: UnskipButton = UnskipButton.Hidden
) : UiModel, MenuDeliveryBarUiModel {

    companion object {
        /**
         * Sentinel compared by value equality in DeliveryStateView.bind; any model equal to this,
         * including one built with the same empty strings and zero ids, skips normal binding.
         */
        val EMPTY = DeliveryStateUiModel(
            title = "",
            subTitle = "",
            textColor = 0,
            iconId = 0,
            iconColor = 0
        )
    }

    /**
     * Unskip button state; only Visible carries a label, so Hidden needs no text.
     */
    sealed class UnskipButton {
        data class Visible(
            val text: String,
        ) : UnskipButton()

        object Hidden : UnskipButton()
    }
}
