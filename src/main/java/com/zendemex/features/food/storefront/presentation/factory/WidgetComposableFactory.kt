/*
 * Contract for choosing the composable that draws a widget UI model, where a null result means the
 * model gets no composable.
 */
package com.zendemex.features.food.storefront.presentation.factory

import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel

interface WidgetComposableFactory {

    fun get(uiModel: WidgetUiModel): WidgetComposable<WidgetUiModel>?
}
