/*
 * Holds the home screen state: a toast message, the subscription and whether it is active, and a
 * mixed list of UI models to render.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.base.presentation.mvi.State
import com.zendemex.base.presentation.model.UiModel

data class HomeState(
    val toast: String,
    val subscriptionId: String,
    val items: List<UiModel>,
    val isSubscriptionActive: Boolean
) : State {
    companion object {
        /**
         * Starting state: empty strings, no items, inactive subscription.
         */
        val Empty =
            HomeState(
                toast = "",
                subscriptionId = "",
                items = listOf(),
                isSubscriptionActive = false
            )
    }
}
