/*
 * Describes a blank past-deliveries screen: its texts, what its single button does, and which
 * drawable it shows.
 */
package com.zendemex.features.pastdeliveries.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.pastdeliveries.R

data class PastDeliveriesBlankScreenUiModel(
    val title: String,
    val message: String,
    val buttonAction: ButtonAction,
    val buttonLabel: String,
    val errorResource: ImageResource
) {
    /**
     * Selects the button's behavior; its visible text comes separately from buttonLabel.
     */
    enum class ButtonAction {
        RETRY,
        REDIRECT_UPCOMING_DELIVERY
    }

    /**
     * Each constant binds an image to a drawable resource id, so the model stores an enum rather
     * than a raw int.
     */
    enum class ImageResource(
        @DrawableRes val resId: Int
    ) {
        CRACKED_EGG(R.drawable.cracked_egg),
        KNIFE(R.drawable.knife),
        WOMAN_WITH_DELIVERY(R.drawable.img_past_deliveries)
    }
}
