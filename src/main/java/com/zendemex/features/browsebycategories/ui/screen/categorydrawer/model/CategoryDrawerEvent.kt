/*
 * Declares the drawer's events in two branches. Ui events carry the week and click details.
 * Internal events carry what the middlewares return: loaded UI models, an error message, or
 * Ignored.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.food.menu.api.WeekId

sealed class CategoryDrawerEvent {
    sealed class Ui : CategoryDrawerEvent() {

        data class Init(
            val weekId: WeekId,
        ) : Ui()

        sealed class Analytics : Ui() {
            data class ScrolledToEnd(
                val weekId: WeekId,
            ) : Analytics()

            data class SubCategoryClick(
                val weekId: WeekId,
                val subscriptionPreset: String,
                val categoryId: String,
                private val subcategoryId: String?,
                val position: Int,
                val parentPosition: Int?,
                val categoryLabel: String,
                val subCategoryLabel: String,
                val screen: BrowseByCategoriesTrackingEvent.Screen
            ) : Analytics()
        }
    }

    sealed class Internal : CategoryDrawerEvent() {

        data class InitialDataLoaded(
            val subcategories: List<CategoryDrawerUiModel>,
        ) : Internal()

        data class InitialDataError(val message: String) : Internal()

        /**
         * The analytics middleware returns this after tracking completes, because analytics has no
         * result to report.
         */
        data object Ignored : Internal()
    }
}
