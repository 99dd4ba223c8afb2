/*
 * The widget area is always in exactly one of three cases.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.model

import com.zendemex.features.food.storefront.domain.model.WidgetUiModelWithId

sealed interface WidgetsState {
    data object Loading : WidgetsState
    /**
     * The type allows this list to be empty.
     */
    data class Result(val widgetsUiModels: List<WidgetUiModelWithId>) : WidgetsState
    /**
     * Carries the texts and image to show instead of widgets.
     */
    data class Error(val errorUiModel: StorefrontErrorUiModel) : WidgetsState
}
