/*
 * Internal events are the middleware's results, either the loaded drawer models or an error
 * message. The Ui group holds Init, which carries a week.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.model

import com.zendemex.domain.delivery.model.WeekId

sealed class CategoryDrawerEvent {

    sealed class Internal: CategoryDrawerEvent() {

        data class InitialDataLoaded(
            val subcategories: List<CategoryDrawerUiModel>
        ): Internal()

        data class InitialDataError(
            val message: String
        ): Internal()
    }

    sealed class Ui: CategoryDrawerEvent() {

        data class Init(val weekId: WeekId): Ui()
    }
}
