/*
 * Immutable screen state: the UI model plus loading and refresh flags.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model

data class GuestHomeState(
    val screenModel: GuestHomeUiModel,
    val showLoading: Boolean,
    val refreshScreen: Boolean,
) {
    companion object {
        /**
         * Starting value: both flags false and screen mode None.
         */
        val EMPTY: GuestHomeState = GuestHomeState(
            screenModel = GuestHomeUiModel.EMPTY,
            showLoading = false,
            refreshScreen = false
        )
    }
}
