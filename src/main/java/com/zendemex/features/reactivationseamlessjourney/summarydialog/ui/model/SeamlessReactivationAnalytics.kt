/*
 * Carries the subscription, preset, SKU, email, coupon and order values attached to the summary
 * sheet, all kept as strings. Unlike its sibling models, it does not implement UiModel.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model

data class SeamlessReactivationAnalytics(
    val subscriptionId: String,
    val preset: String,
    val sku: String,
    val email: String,
    val coupon: String,
    val subTotalOrderValue: String,
    val totalOrderValue: String
) {
    companion object {
        /**
         * The blank values let the sheet's EMPTY default fill its analytics field without null.
         */
        val EMPTY = SeamlessReactivationAnalytics(
            subscriptionId = "",
            preset = "",
            sku = "",
            email = "",
            coupon = "",
            subTotalOrderValue = "",
            totalOrderValue = ""
        )
    }
}
