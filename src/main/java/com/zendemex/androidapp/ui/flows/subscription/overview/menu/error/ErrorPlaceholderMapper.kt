/*
 * Turns an error kind into the placeholder content shown for it, looking up its title, message and
 * button text through the string provider on each call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error

import com.zendemex.i18n.StringProvider

class ErrorPlaceholderMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Internet and backend errors each get their own icon and three looked-up texts, while OTHER
     * returns the shared EMPTY model without any lookup.
     */
    fun apply(item: ErrorPlaceholderType) = when (item) {
        ErrorPlaceholderType.INTERNET -> ErrorPlaceholderUiModel(
            icon = ErrorPlaceholderUiModel.Icon.KNIFE,
            title = stringProvider.getString("errorPlaceholder.internet.title"),
            subtitle = stringProvider.getString("errorPlaceholder.internet.message"),
            ctaText = stringProvider.getString("myDeliveries.noInternet.button.refresh")
        )
        ErrorPlaceholderType.BACKEND -> ErrorPlaceholderUiModel(
            icon = ErrorPlaceholderUiModel.Icon.EGG,
            title = stringProvider.getString("errorPlaceholder.generic.error"),
            subtitle = stringProvider.getString("errorPlaceholder.server.error"),
            ctaText = stringProvider.getString("Retry")
        )
        ErrorPlaceholderType.OTHER -> ErrorPlaceholderUiModel.EMPTY
    }
}
