/*
 * Handles the recipe-variation carousel on the preview. Tapping a variation swaps the previewed
 * recipe for it through MealSelector, while swiping only sends analytics. When the meal has a
 * quantity above zero and the previewed recipe is sold out, the swap waits for a sold-out
 * confirmation from the view. That confirmation comes back through
 * onSoldOutVariationSwapConfirmed, which performs the same SwapCourses action.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.details

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.MealSelector.Action.SwapCourses
import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics
import com.zendemex.food.recipecustomization.ui.analytics.tracker.CustomizationCarouselTracker
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm
import com.zendemex.rx.extensions.withDefaultSchedulers

internal class RecipeVariationDelegate(
    private val mealSelector: MealSelector,
    private val customizationCarouselTracker: CustomizationCarouselTracker,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.RecipeVariation.UserAction {

    override fun onCarouselTileClicked(recipeId: String) {
        // Sold-out status belongs to the currently previewed recipe, not the tapped one, and
        // counts as false when any part of the preview info is missing.
        val isSoldOut = state.previewInfo?.detailsInfo?.recipe?.isSoldOut ?: false

        val info = state.previewInfo?.footerInfo as? PreviewFooterInfo.EditableMeal
        // Only an EditableMeal footer allows a swap; with any other footer or no preview info the
        // tap does nothing, not even tracking.
        if (info != null) {
            // For example, quantity 2 on a sold-out recipe shows the dialog, while quantity 0 on a
            // sold-out recipe swaps at once.
            if (info.mealQuantity > 0 && isSoldOut) {
                view?.showSoldOutConfirmation(ActionToConfirm.SwapModularRecipe(recipeId))
            } else {
                mealSelector.perform(
                    SwapCourses(
                        fromRecipeId = state.recipeId,
                        toRecipeId = recipeId,
                        weekId = state.weekId,
                        subscriptionId = state.subscriptionId,
                        addIfNotSelected = false
                    )
                )
            }
            // The click is tracked in both branches with the tapped recipe id, whether or not the
            // dialog was shown.
            withDefaultSchedulers(
                customizationCarouselTracker.track(
                    CustomizationAnalytics.Event.Click(
                        source = CustomizationAnalytics.Source.PREVIEW,
                        category = CustomizationAnalytics.Category.PREVIEW,
                        recipeId = recipeId,
                        weekId = state.weekId,
                        subscriptionId = state.subscriptionId,
                    )
                )
            ).subscribeToDisposeLater()
        }
    }

    override fun onSoldOutVariationSwapConfirmed(action: ActionToConfirm) {
        if (action is ActionToConfirm.SwapModularRecipe) {
            mealSelector.perform(
                SwapCourses(
                    fromRecipeId = state.recipeId,
                    toRecipeId = action.recipeId,
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                    addIfNotSelected = false
                )
            )
        }
    }

    override fun onCustomizationCarouselSwiped() {
        // Unlike the click event, the swipe is tracked with the previewed recipe id from state.
        withDefaultSchedulers(
            customizationCarouselTracker.track(
                CustomizationAnalytics.Event.Swipe(
                    source = CustomizationAnalytics.Source.PREVIEW,
                    category = CustomizationAnalytics.Category.PREVIEW,
                    recipeId = state.recipeId,
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                )
            )
        )
            .subscribeToDisposeLater()
    }
}
