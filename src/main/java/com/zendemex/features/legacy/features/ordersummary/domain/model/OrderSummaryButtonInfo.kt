package com.zendemex.features.legacy.features.ordersummary.domain.model

/**
 * Wrapper for Order Summary Button values.
 *
 * @property status visibility status of the button.
 * @property shouldAnimate determines if the button should animate when showed.
 */
data class OrderSummaryButtonInfo(
    val status: Status,
    val shouldAnimate: Boolean
) {
    /**
     * Visibility status of Order Summary Button.
     *
     * @param SHOW shows the button.
     * @param HIDE hides the button.
     */
    enum class Status {
        /**
         * Button is visible.
         */
        SHOW,
        /**
         * Button is not shown; shouldAnimate then has no visible effect.
         */
        HIDE
    }
}
