/*
 * Handles a full recipe preview route in three steps: it records a screen-open trace, converts the
 * route's footer type into the UI footer model, and asks the dialog starter to show the preview.
 * An IllegalStateException thrown while showing does not propagate. It is traced as a recipe
 * loading error and logged instead. The footer conversion runs while the show arguments are
 * evaluated, so it also sits inside the try.
 */
package com.zendemex.features.food.recipepreview.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.RecipePreviewFragmentRoute

import timber.log.Timber

class RecipePreviewFragmentRouteNavigator(
    private val starter: StartRecipePreviewDialog,
    private val tracer: RecipePreviewTracer
) : FragmentRouteNavigator<RecipePreviewFragmentRoute> {
    override fun navigate(route: RecipePreviewFragmentRoute, fragmentManager: FragmentManager) {
        // Placed before the try, so a failed show is recorded as an open followed by an error.
        tracer.onScreenOpen(source = route.source)
        try {
            starter.show(
                fragmentManager = fragmentManager,
                deliveryDateId = route.deliveryDateId,
                recipeId = route.recipeId,
                subscriptionId = route.subscriptionId,
                fetchOnlyRecipeById = route.fetchOnlyRecipeBYId,
                source = route.source,
                previewFooterType = route.footerType.toPreviewFooterType(route.recipeId),
                onViewCartClicked = route.onViewCartClicked
            )
        } catch (e: IllegalStateException) {
            tracer.onErrorLoadingRecipe()
            Timber.e(e)
        }
    }

    /**
     * The when covers every route footer type. EditableMeal and CookAndNutritions also take the
     * route's recipeId; for example, EditableMeal becomes
     * PreviewFooterType.EditableMeal(recipeId), while None and Rating map to the matching objects.
     */
    private fun RecipePreviewFragmentRoute.FooterType.toPreviewFooterType(recipeId: String) = when (this) {
        is RecipePreviewFragmentRoute.FooterType.None -> PreviewFooterType.None
        is RecipePreviewFragmentRoute.FooterType.EditableMeal -> PreviewFooterType.EditableMeal(recipeId)
        is RecipePreviewFragmentRoute.FooterType.CookAndNutritions -> toCookAndNutrition(recipeId)
        is RecipePreviewFragmentRoute.FooterType.Rating -> PreviewFooterType.Rating
    }

    /**
     * Copies the footer's recipe name and button texts and adds the recipeId passed in, which
     * comes from the route rather than from the footer.
     */
    private fun RecipePreviewFragmentRoute.FooterType.CookAndNutritions.toCookAndNutrition(recipeId: String) =
        PreviewFooterType.CookAndNutritions(
            recipeId = recipeId,
            recipeName = recipeName,
            cookButtonText = cookButtonText,
            nutritionButtonText = nutritionButtonText
        )
}
