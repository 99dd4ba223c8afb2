package com.zendemex.core.food.storefront.widget.presentation.composable

import androidx.compose.runtime.Composable
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel

/**
 * Draws one storefront widget for its UI model.
 */
interface WidgetComposable<T : WidgetUiModel> {

    @Composable
    fun Content(uiModel: T)
}
