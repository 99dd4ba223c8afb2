/*
 * Declares how the recipe preview dialog is shown. It takes a ready footer model, a flag to fetch
 * only by recipe id, and a callback for the view-cart click.
 */
package com.zendemex.features.food.recipepreview.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.route.RecipePreviewFragmentRoute

interface StartRecipePreviewDialog {
    fun show(
        fragmentManager: FragmentManager,
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        fetchOnlyRecipeById: Boolean,
        source: RecipePreviewFragmentRoute.Source,
        previewFooterType: PreviewFooterType,
        onViewCartClicked: () -> Unit
    )
}
