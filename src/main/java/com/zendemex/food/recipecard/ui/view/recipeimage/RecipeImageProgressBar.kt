/*
 * Shows the design system's progress indicator, callable only inside a Box's scope.
 */
package com.zendemex.food.recipecard.ui.view.recipeimage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.zendemex.design.component.progress.ZestProgressIndicator

@Composable
fun BoxScope.RecipeImageProgressBar() {
    ZestProgressIndicator()
}
