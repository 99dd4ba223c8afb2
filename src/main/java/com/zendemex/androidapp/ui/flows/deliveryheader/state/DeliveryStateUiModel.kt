/*
 * Holds what the delivery header needs to draw one state: two texts, a color and a drawable
 * resource, whether the tracking arrow shows with its accessibility text, title alignment and a
 * discount-awareness model.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.base.presentation.model.UiModel

data class DeliveryStateUiModel(
    val title: String,
    val subTitle: String,
    @ColorRes val textColor: Int,
    @DrawableRes val iconId: Int,
    val displayTracking: Boolean,
    val trackingAccessibility: String,
    val isTitleCentered: Boolean = false,
    val discountAwarenessUiModel: DiscountAwarenessUiModel = DiscountAwarenessUiModel.Empty
) : UiModel {

    companion object {
        /**
         * The placeholder uses 0 for both resource ids. Android reserves 0 as no resource, so it
         * cannot point at a real color or drawable.
         */
        val EMPTY = DeliveryStateUiModel(
            title = "",
            subTitle = "",
            textColor = 0,
            iconId = 0,
            displayTracking = false,
            trackingAccessibility = "",
            isTitleCentered = false,
            discountAwarenessUiModel = DiscountAwarenessUiModel.Empty
        )
    }
}
