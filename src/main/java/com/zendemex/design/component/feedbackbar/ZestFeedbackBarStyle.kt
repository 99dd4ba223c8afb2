package com.zendemex.design.component.feedbackbar

import com.zendemex.design.R

/**
 * Sealed class representing styles for a feedback bar, including various predefined styles.
 *
 * @property backgroundColor The background color of the feedback bar.
 * @property contentColor The color of the content within the feedback bar.
 * @property buttonStyle The button style used inside the feedback bar.
 */
sealed class ZestFeedbackBarStyle : FeedbackBarStyle {
    /**
     * Every style must supply a button style; Custom defaults it to its own bar colours.
     */
    abstract val buttonStyle: ZestButtonStyle

    /**
     * Data class representing a custom feedback bar style with specified colors.
     *
     * @property backgroundColor The background color of the feedback bar.
     * @property contentColor The color of the content within the feedback bar.
     * @property buttonStyle The button style used inside the feedback bar, defaulting to the selected style colors.
     */
    data class Custom(
        override val backgroundColor: Int,
        override val contentColor: Int,
        override val buttonStyle: ZestButtonStyle = ZestButtonStyle(backgroundColor, contentColor)
    ) : ZestFeedbackBarStyle()

    /**
     * Predefined error style for the feedback bar.
     */
    data object Error : ZestFeedbackBarStyle() {
        /**
         * These hold colour resource IDs, not colour values, so they must be resolved against
         * resources before drawing.
         */
        override val backgroundColor: Int = R.color.error_200
        override val contentColor: Int = R.color.error_600

        /**
         * The button reuses the bar's own colour resources, so it blends into the bar; any change
         * to the two colours above carries over to the button.
         */
        override val buttonStyle =
            ZestButtonStyle(backgroundColor = backgroundColor, contentColor = contentColor)
    }

    /**
     * Predefined warning style for the feedback bar.
     */
    data object Warning : ZestFeedbackBarStyle() {
        override val backgroundColor: Int = R.color.warning_100
        override val contentColor: Int = R.color.neutral_800

        /**
         * As with Error, the button matches the bar's colours.
         */
        override val buttonStyle =
            ZestButtonStyle(backgroundColor = backgroundColor, contentColor = contentColor)
    }
}
