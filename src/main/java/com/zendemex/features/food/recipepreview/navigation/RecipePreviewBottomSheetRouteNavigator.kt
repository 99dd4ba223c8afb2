/*
 * Handles a bottom-sheet recipe preview route by recording a screen-open trace for the route's
 * source and then passing every route field to the injected bottom-sheet starter. No result key is
 * passed, so the starter gets its default of null.
 */
package com.zendemex.features.food.recipepreview.navigation

import androidx.fragment.app.FragmentManager

import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.RecipePreviewBottomSheetRoute

class RecipePreviewBottomSheetRouteNavigator(
    private val starter: StartRecipePreviewBottomSheet,
    private val tracer: RecipePreviewTracer
) : FragmentRouteNavigator<RecipePreviewBottomSheetRoute> {
    override fun navigate(route: RecipePreviewBottomSheetRoute, fragmentManager: FragmentManager) {
        // Runs before show, so the open is traced even if showing throws.
        tracer.onScreenOpen(source = route.source)
        starter.show(
            fragmentManager = fragmentManager,
            deliveryDateId = route.deliveryDateId,
            recipeId = route.recipeId,
            subscriptionId = route.subscriptionId,
            headerStyle = route.headerStyle,
            source = route.source
        )
    }
}
