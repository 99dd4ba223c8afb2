/*
 * Pairs a widget UI model with an integer id; equality covers both fields.
 */
package com.zendemex.features.food.storefront.domain.model

import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel

data class WidgetUiModelWithId(
    val id: Int,
    val widgetUiModel: WidgetUiModel,
)
