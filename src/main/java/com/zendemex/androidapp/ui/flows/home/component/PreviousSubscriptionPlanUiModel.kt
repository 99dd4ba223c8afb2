/*
 * Holds the strings and drawable that the PreviousSubscriptionPlan composable displays, nested in
 * an object so callers write PreviousSubscriptionPlan.UiModel.
 */
package com.zendemex.androidapp.ui.flows.home.component

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R

object PreviousSubscriptionPlan {

    data class UiModel(
        val title: String,
        val subscriptionName: String,
        val subscriptionMeals: String,
        val subscriptionPrice: String,
        val ctaText: String,
        val noteText: String,
        @DrawableRes val imageResId: Int,
        val imageDescription: String
    ) {
        companion object {
            /**
             * Leaves every text blank but still points imageResId at a real drawable that
             * painterResource can load.
             */
            val EMPTY = UiModel(
                "",
                "",
                "",
                "",
                "",
                "",
                R.drawable.no_active_subscription_background,
                ""
            )
        }
    }
}
