/*
 * Bundles what a feedback screen shows as one immutable value: the outcome type, image, texts,
 * button look and style.
 */
package com.zendemex.feature.chargeatmealselection.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.feature.chargeatmealselection.R

data class FeedbackUiModel(
    val type: FeedbackType,
    val header: String,
    @DrawableRes val image: Int,
    val subtitle: String,
    val buttonTitle: String,
    val buttonType: FeedbackCTAButtonType,
    val style: FeedbackStyle
) {
    companion object {
        /**
         * The blank default reads as a classic charge-as-usual success, using the success box
         * image and a contained button.
         */
        val EMPTY = FeedbackUiModel(
            type = FeedbackType.CHARGE_AS_USUAL_SUCCESS,
            header = "",
            image = R.drawable.ic_box_success,
            subtitle = "",
            buttonTitle = "",
            buttonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
            style = FeedbackStyle.CLASSIC
        )
    }
}
