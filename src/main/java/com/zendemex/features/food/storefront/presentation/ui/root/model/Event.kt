/*
 * Events split into UI inputs and internal results: Init starts loading for a week, which ends in
 * InitialDataLoaded or InitialDataLoadedError.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.model

import com.zendemex.food.menu.api.WeekId

sealed class Event {
    sealed class Ui : Event() {
        data class Init(val weekId: WeekId) : Ui()
    }

    sealed class Internal : Event() {
        data class InitialDataLoaded(
            val storefrontScreenUiModel: StorefrontScreenUiModel,
        ) : Internal()

        /**
         * The throwable is private, so code outside this class cannot read it.
         */
        data class InitialDataLoadedError(
            private val throwable: Throwable,
        ) : Internal()
    }
}
