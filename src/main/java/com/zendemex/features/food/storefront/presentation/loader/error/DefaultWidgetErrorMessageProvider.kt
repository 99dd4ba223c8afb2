/*
 * Builds a fixed English message for each widget error variant, naming the widget's content info
 * and whether the widget was mandatory or optional.
 */
package com.zendemex.features.food.storefront.presentation.loader.error

class DefaultWidgetErrorMessageProvider : WidgetErrorMessageProvider {
    /**
     * Covers all four sealed variants without an else branch, so a new variant won't compile until
     * it gets a message here.
     */
    override fun get(widgetErrorType: WidgetErrorType): String = when (widgetErrorType) {
        is WidgetErrorType.Mandatory.Process ->
            "It was not possible to process the mandatory widget ${widgetErrorType.widgetContentInfo}"

        is WidgetErrorType.Mandatory.Provider ->
            "There is no provider for the mandatory widget ${widgetErrorType.widgetContentInfo}"

        is WidgetErrorType.Optional.Process ->
            "Optional widget ${widgetErrorType.widgetContentInfo} failed to provide data"

        is WidgetErrorType.Optional.Provider ->
            "Optional widget ${widgetErrorType.widgetContentInfo} does not have a provider"
    }
}
