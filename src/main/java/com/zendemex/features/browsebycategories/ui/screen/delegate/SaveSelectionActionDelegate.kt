/*
 * Turns a finished meal choice in the browse state into navigation: either a cross-selling screen
 * or closing with the browse result. Both functions are composable extensions on BrowseState. Each
 * runs its work in a LaunchedEffect keyed on mealChoiceDone, so the effect restarts only when that
 * flag changes. It acts only while the flag is true.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.CrossSellingScreenNavigation
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiEvent
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.BaseScreenActionDelegate
import com.zendemex.route.BrowseByCategoriesRoute

class SaveSelectionActionDelegate : BaseScreenActionDelegate() {
    @Composable
    fun BrowseState.MealChoiceIsDone(
        closeFragment: (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit,
        navigateToCrossSelling: () -> Unit,
        navigateToCrossSellingFullPage: () -> Unit
    ) {
        LaunchedEffect(mealChoiceDone) {
            if (mealChoiceDone) {
                // The navigation mode picks the target. With NoNavigation, the screen closes only
                // when result is non-null; otherwise nothing happens apart from the reset below.
                when (crossSellingScreenNavigation) {
                    CrossSellingScreenNavigation.CrossSellingFullPage -> {
                        navigateToCrossSellingFullPage()
                    }

                    CrossSellingScreenNavigation.CrossSellingCurated -> {
                        navigateToCrossSelling()
                    }

                    CrossSellingScreenNavigation.NoNavigation -> {
                        result?.let { closeFragment(it) }
                    }
                }
                // Sent after every branch so the flag can return to false and the next choice
                // triggers again. The restart caused by that change is skipped by the if.
                composeTeaScreen.accept(CrossSellingUiEvent.ResetMealChoice)
            }
        }
    }

    @Composable
    fun BrowseState.CrossSellingMealChoiceIsDone(closeFragment: (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit) {
        // Unlike MealChoiceIsDone, there is no cross-selling routing and no reset event. It only
        // closes with the result when one exists.
        LaunchedEffect(mealChoiceDone) {
            if (mealChoiceDone) {
                result?.let { closeFragment(it) }
            }
        }
    }
}
