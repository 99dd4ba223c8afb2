/*
 * Turns an ErrorHandler placeholder type into the ErrorPlaceholderUiModel for the menu's error
 * view, reading every text through StringProvider by localisation key. Internet and backend
 * failures each get their own icon, title, subtitle and button text, while OTHER falls back to the
 * blank EMPTY model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error

import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.localisation.StringProvider

public class ErrorPlaceholderMapper(
    private val stringProvider: StringProvider
) {

    public fun apply(item: ErrorHandler.ErrorPlaceholderType): ErrorPlaceholderUiModel {
        // The when is used as an expression, so it must cover every enum value and a new
        // placeholder type needs its own branch here; OTHER yields Icon.NONE with empty texts
        // rather than looking anything up.
        return when (item) {
            ErrorHandler.ErrorPlaceholderType.INTERNET -> ErrorPlaceholderUiModel(
                icon = ErrorPlaceholderUiModel.Icon.KNIFE,
                title = stringProvider.getString(ERROR_PLACEHOLDER_INTERNET_TITLE),
                subtitle = stringProvider.getString(ERROR_PLACEHOLDER_INTERNET_MESSAGE),
                ctaText = stringProvider.getString(NO_DELIVERIES_BUTTON_REFRESH)
            )
            ErrorHandler.ErrorPlaceholderType.BACKEND -> ErrorPlaceholderUiModel(
                icon = ErrorPlaceholderUiModel.Icon.EGG,
                title = stringProvider.getString(ERROR_PLACEHOLDER_GENERIC_ERROR),
                subtitle = stringProvider.getString(ERROR_PLACEHOLDER_SERVER_ERROR),
                ctaText = stringProvider.getString("Retry")
            )
            ErrorHandler.ErrorPlaceholderType.OTHER -> ErrorPlaceholderUiModel.EMPTY
        }
    }

    /**
     * These are localisation keys passed to StringProvider.getString by apply, not display text.
     */
    public companion object {
        private const val ERROR_PLACEHOLDER_INTERNET_TITLE = "errorPlaceholder.internet.title"
        private const val ERROR_PLACEHOLDER_INTERNET_MESSAGE = "errorPlaceholder.internet.message"
        private const val NO_DELIVERIES_BUTTON_REFRESH = "myDeliveries.noInternet.button.refresh"
        private const val ERROR_PLACEHOLDER_GENERIC_ERROR = "errorPlaceholder.generic.error"
        private const val ERROR_PLACEHOLDER_SERVER_ERROR = "errorPlaceholder.server.error"
    }
}
