/*
 * Declares how a recipe preview is shown as a bottom sheet. It takes a header style and an
 * optional result key, which is null when omitted.
 */
package com.zendemex.features.food.recipepreview.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.route.RecipePreviewBottomSheetRoute
import com.zendemex.route.RecipePreviewFragmentRoute

interface StartRecipePreviewBottomSheet {
    fun show(
        fragmentManager: FragmentManager,
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle,
        source: RecipePreviewFragmentRoute.Source,
        resultKey: String? = null
    )
}
