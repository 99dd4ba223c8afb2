/*
 * Gives Dagger the preview's input parameters by parsing them from the hosting fragment through
 * RecipePreviewFragment's companion.
 */
package com.zendemex.features.food.recipepreview.di

import androidx.fragment.app.Fragment
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewFragment
import dagger.Module
import dagger.Provides

@Module
abstract class RecipePreviewModule {

    companion object {
        @Provides
        fun provideInputParams(fragment: Fragment): RecipePreviewParams {
            // The cast requires the bound Fragment to be a RecipePreviewFragment; any other
            // fragment throws ClassCastException.
            return with(RecipePreviewFragment) { (fragment as RecipePreviewFragment).parseInputParams() }
        }
    }
}
