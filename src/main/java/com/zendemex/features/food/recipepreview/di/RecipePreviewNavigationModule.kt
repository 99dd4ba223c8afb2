/*
 * Binds the recipe preview's screen starters and route navigators for Dagger. The dialog and
 * bottom-sheet companion objects serve as the starters. Each starter is then wrapped, together
 * with the tracer, in its own navigator.
 */
package com.zendemex.features.food.recipepreview.di

import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer
import com.zendemex.features.food.recipepreview.navigation.RecipePreviewBottomSheetRouteNavigator
import com.zendemex.features.food.recipepreview.navigation.RecipePreviewFragmentRouteNavigator
import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewBottomSheet
import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewDialog
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewBottomSheetDialogFragment
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewDialogFragment
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteNavigator
import dagger.Module
import dagger.Provides

@Module
class RecipePreviewNavigationModule {

    /**
     * The companion object itself is the starter, so no new instance is made per injection.
     */
    @Provides
    fun provideStartRecipePreviewDialog(): StartRecipePreviewDialog =
        RecipePreviewDialogFragment.Companion

    @Provides
    fun provideStartRecipePreviewBottomSheet(): StartRecipePreviewBottomSheet =
        RecipePreviewBottomSheetDialogFragment.Companion

    /**
     * Dagger resolves the starter from the provider above and the tracer from elsewhere in the
     * graph. Callers see only the RouteNavigator type.
     */
    @Provides
    fun provideRecipePreviewFragmentNavigator(
        starter: StartRecipePreviewDialog,
        tracer: RecipePreviewTracer,
    ): RouteNavigator<out Route> {
        return RecipePreviewFragmentRouteNavigator(starter, tracer)
    }

    /**
     * This mirrors the dialog navigator, but it pairs the tracer with the bottom-sheet starter, so
     * the preview opens as a bottom sheet.
     */
    @Provides
    fun provideRecipePreviewBottomSheetNavigator(
        starter: StartRecipePreviewBottomSheet,
        tracer: RecipePreviewTracer,
    ): RouteNavigator<out Route> {
        return RecipePreviewBottomSheetRouteNavigator(starter, tracer)
    }
}
