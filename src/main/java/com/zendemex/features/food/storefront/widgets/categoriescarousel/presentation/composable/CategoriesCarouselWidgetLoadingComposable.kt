/*
 * Shows a large progress indicator centred in a full-width box while the categories carousel
 * content loads.
 */
package com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable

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
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.model.CategoriesCarouselWidgetUiModel

class CategoriesCarouselWidgetLoadingComposable : WidgetComposable<CategoriesCarouselWidgetUiModel.Loading> {
    @Composable
    override fun Content(uiModel: CategoriesCarouselWidgetUiModel.Loading) {
        // The 112 dp minimum height gives the placeholder a fixed floor instead of shrinking to
        // the indicator's own size, while still letting the box grow taller if needed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 112.dp),
            contentAlignment = Alignment.Center
        ) {
            // The Loading model carries no data, so uiModel goes unused and this output is the
            // same on every call.
            ZestProgressIndicator(size = ProgressSize.Large)
        }
    }
}
