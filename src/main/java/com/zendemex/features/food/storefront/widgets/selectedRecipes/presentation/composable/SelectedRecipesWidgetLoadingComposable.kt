package com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.design.component.progress.ProgressSize
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.model.SelectedRecipesWidgetUiModel

/**
 * Draws the Loading state as a spinner centred in a full-width box instead of the recipes.
 */
internal class SelectedRecipesWidgetLoadingComposable : WidgetComposable<SelectedRecipesWidgetUiModel.Loading> {
    @Composable
    override fun Content(uiModel: SelectedRecipesWidgetUiModel.Loading) {
        // The 252dp minimum height keeps the box from collapsing to the spinner's own size; it can
        // still grow taller if its parent allows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 252.dp),
            contentAlignment = Alignment.Center,
        ) {
            ZestProgressIndicator(size = ProgressSize.Large)
        }
    }
}
