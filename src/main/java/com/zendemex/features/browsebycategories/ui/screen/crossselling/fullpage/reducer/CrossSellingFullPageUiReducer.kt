/*
 * Turns user actions on the cross-selling full page into state changes and load commands. Load
 * starts both loads and sets Loading; the internal reducer later sets Ready. Pill clicks and
 * scroll events move the selected pill through updateSelection, which recolors the old and new
 * pills in a copied list. Only a pill click requests a scroll, and ClearScrollToIndex then resets
 * the request to KeepCurrent.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.reducer

import androidx.compose.ui.graphics.Color
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class CrossSellingFullPageUiReducer :
    BrowseCategoryReducerComponent<CrossSellingFullPageUiEvent, BrowseState, CrossSellingFullPageCommand> {

    override fun reduce(
        event: CrossSellingFullPageUiEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<CrossSellingFullPageCommand>.() -> Unit) -> Unit,
    ) {
        when (event) {
            is CrossSellingFullPageUiEvent.Load -> {
                // Both loads get the same weekId and may finish in either order, so status is set
                // to Loading here.
                commands {
                    +CrossSellingFullPageCommand.LoadInitialData(event.weekId)
                    +CrossSellingFullPageCommand.LoadCategories(event.weekId)
                }
                state { copy(status = BrowseState.Status.Loading) }
            }

            is CrossSellingFullPageUiEvent.OnSubcategoryPillClick -> state {
                // The index is taken before recoloring, which is safe because updateSelection
                // keeps pill order. If no pill matches, the index is -1 and is passed to
                // ScrollToIndex as is.
                val index = categoryTabIndicatorUiModel.subCategories
                    .indexOfFirst { it.handle == event.subcategoryId }
                copy(
                    categoryTabIndicatorUiModel = categoryTabIndicatorUiModel.updateSelection(event.subcategoryId),
                    categoriesRecipesUiModel = categoriesRecipesUiModel?.copy(
                        scrollPosition = ScrollPosition.ScrollToIndex(index),
                    ),
                )
            }
            is CrossSellingFullPageUiEvent.OnDismissFeedbackBar -> state {
                copy(feedbackBarUiModel = null)
            }
            is CrossSellingFullPageUiEvent.OnScrollToSubcategory -> state {
                // Only the selection changes here and scrollPosition is left untouched, so no
                // scroll request is made.
                copy(
                    categoryTabIndicatorUiModel = categoryTabIndicatorUiModel.updateSelection(event.subcategoryId),
                )
            }
            is CrossSellingFullPageUiEvent.ClearScrollToIndex -> state {
                // Swaps any pending scroll request for KeepCurrent. A null
                // categoriesRecipesUiModel stays null.
                copy(
                    categoriesRecipesUiModel = categoriesRecipesUiModel?.copy(
                        scrollPosition = ScrollPosition.KeepCurrent,
                    ),
                )
            }
        }
    }

    // Resets the colors of the previously selected pill and highlights the pill for the new selection
    private fun CategoryTabIndicatorUiModel.updateSelection(categoryId: String): CategoryTabIndicatorUiModel {
        // Works on a copy, so the model's existing subCategories list is never mutated.
        val updatedSubCategories = subCategories.toMutableList()

        // The reset must come before the highlight. If the pill that is already selected is
        // clicked again, it is first reset and then highlighted, so it stays highlighted.
        updateSubcategory(updatedSubCategories, selectedSubCategoryId, backgroundColor = ZestColor.Functional.transparent, textColor = ZestColor.Functional.neutral700)
        updateSubcategory(updatedSubCategories, categoryId, backgroundColor = ZestColor.Functional.primary200, textColor = ZestColor.Functional.primary800)

        return copy(subCategories = updatedSubCategories, selectedSubCategoryId = categoryId)
    }

    private fun updateSubcategory(
        list: MutableList<SubCategoryPillUiModel>,
        categoryId: String?,
        backgroundColor: Color,
        textColor: Color,
    ) {
        // A null or unknown categoryId gives -1, which takeIf turns into null, so the list is left
        // unchanged.
        list.indexOfFirst { it.handle == categoryId }
            .takeIf { it > -1 }
            ?.let { index ->
                val pillUiModel = list[index]
                val updatedPill = pillUiModel.copy(
                    backgroundColor = backgroundColor,
                    foregroundColor = textColor,
                )
                // Only the colors are replaced; the pill keeps its handle and its place in the
                // list.
                list[index] = updatedPill
            }
    }
}
