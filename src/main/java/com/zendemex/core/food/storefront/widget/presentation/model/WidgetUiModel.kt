package com.zendemex.core.food.storefront.widget.presentation.model

/**
 * Abstract model that represents a widget, can be used to render a widget from all its possible different states
 */
sealed interface WidgetUiModel {

    /**
     * Loading state
     *
     * Used to show a loading indicator
     */
    interface Loading : WidgetUiModel

    /**
     * Content state
     *
     * Used to show the content of the widget
     */
    interface Content : WidgetUiModel

    /**
     * Error state
     *
     * Used to show an error indicator
     */
    data class Error(
        val title: String,
        val message: String,
        val buttonText: String?,
    ) : WidgetUiModel

    /**
     * Ignored state, used to prompt an UI component to not change and keep its previous state.
     */
    data object Ignored : WidgetUiModel
}
