package com.zendemex.features.food.storefront.presentation.loader.error

/**
 * Returns the error message depending on the passed widget error.
 */
interface WidgetErrorMessageProvider {
    /**
     * Implementations must return a message for every error type; there is no nullable or empty
     * fallback.
     */
    fun get(widgetErrorType: WidgetErrorType): String
}
