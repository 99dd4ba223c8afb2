/*
 * Immutable set of values that the payment tracking events read.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics

data class AnalyticsDataModel(
    val loyalty: Int,
    val weekId: String,
    val amount: String,
    val paymentType: String,
    val paymentMethod: String,
    val paymentProvider: String,
    val variant: String,
) {
    companion object {
        /**
         * Default value held until a built model is stored.
         */
        val EMPTY = AnalyticsDataModel(0, "", "", "", "", "", "")
    }
}
