/*
 * Splits the parent category page's events into Ui and Internal branches, so a handler can match
 * on either group as a whole. Init carries the same week, parent category and subcategory keys as
 * the load command.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.model

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel

sealed class ParentCategoryEvent {

    sealed class Ui : ParentCategoryEvent() {
        data class Init(
            val weekId: WeekId,
            val parentCategoryId: String,
            val subcategoryId: String,
        ) : Ui()
    }

    sealed class Internal : ParentCategoryEvent() {
        /**
         * Reports a successful load with one model per field of the page state.
         */
        data class InitialDataLoaded(
            val toolbarUiModel: ToolbarUiModel,
            val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
            val relatedSubCategoriesUiModel: TiledSubcategoriesSectionsUiModel,
        ) : Internal()

        /**
         * An object, since the error case carries no data and every such event is the same
         * instance.
         */
        object InitialDataLoadedError : Internal()
    }
}
