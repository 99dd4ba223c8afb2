/*
 * Events for the editable menu, in two groups. Ui events come from the screen: opening it for a
 * week, and add, increase or decrease taps on a recipe card. Internal events report the outcome of
 * work: loaded initial data, a load error, or Ignored. The RecipeCard events carry the same
 * recipeId and WeekId pair as the MealSelection commands.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.model

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoryCarouselUiModel
import com.zendemex.features.browsebycategories.ui.recipecard.model.BrowseRecipeUiModel
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel

sealed class EditableMenuEvent {

    sealed class Ui : EditableMenuEvent() {
        data class Init(val weekId: WeekId) : Ui()

        /**
         * The parent keeps recipeId and weekId private, so code must match a concrete subclass to
         * read them; each subclass hands its public values up.
         */
        sealed class RecipeCard(
            private val recipeId: String,
            private val weekId: WeekId
        ) : Ui() {
            data class Add(
                val recipeId: String,
                val weekId: WeekId
            ) : RecipeCard(recipeId, weekId)

            data class Increase(
                val recipeId: String,
                val weekId: WeekId
            ) : RecipeCard(recipeId, weekId)

            data class Decrease(
                val recipeId: String,
                val weekId: WeekId
            ) : RecipeCard(recipeId, weekId)
        }
    }

    sealed class Internal : EditableMenuEvent() {

        /**
         * A successful load delivers every screen model in one event, together with the browse
         * button text and a category id.
         */
        data class InitialDataLoaded(
            val toolbarUiModel: ToolbarUiModel,
            val categoryCarouselUiModel: CategoryCarouselUiModel,
            val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
            val tiledSubcategoriesSectionsUiModel: TiledSubcategoriesSectionsUiModel,
            val recipeUiModel: BrowseRecipeUiModel,
            val browseButtonText: String,
            val categoryId: String
        ) : Internal()

        /**
         * Singleton objects carry no data, so they are matched with is or equality.
         */
        object InitialDataLoadedError : Internal()

        object Ignored : Internal()
    }
}
