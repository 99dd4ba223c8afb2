/*
 * Immutable home screen state: subscription, workflow and the items shown.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.UiModel

data class HomeState(
    private val toast: String,
    val subscriptionId: String,
    val workflow: String,
    val items: List<UiModel>
) : State {
    companion object {
        /**
         * Starting state with empty fields and no items.
         */
        val Empty = HomeState("", "", "", listOf())
    }
}
