/*
 * Maps the result of a load to an optional blank-screen model, resolving every title, message and
 * button label through StringProvider by key. The order of the checks in apply() matters: a
 * network error is tested before any other error, and any error wins over an empty list.
 */
package com.zendemex.features.pastdeliveries.ui.mappers

import com.zendemex.errors.NetworkException
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesBlankScreenUiModel
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesBlankScreenUiModel.ButtonAction
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesBlankScreenUiModel.ImageResource
import com.zendemex.localisation.StringProvider

/**
 * Builds the blank screen: a retry screen when loading failed, a redirect to the upcoming
 * deliveries when there are no past deliveries, and null when there is content to show.
 */
class PastDeliveriesBlankStateMapper(
    private val stringProvider: StringProvider,
) : UiMapper<PastDeliveriesErrorInput, PastDeliveriesBlankScreenUiModel?> {

    /**
     * The checks run top to bottom and the first match wins. For example, an input carrying a
     * NetworkException together with an empty list gets the no-internet screen, not the redirect.
     */
    override fun apply(param: PastDeliveriesErrorInput): PastDeliveriesBlankScreenUiModel? =
        with(stringProvider) {
            when {
                param.error is NetworkException -> PastDeliveriesBlankScreenUiModel(
                    title = getString(KEY_NO_INTERNET_TITLE),
                    message = getString(KEY_NO_INTERNET_MESSAGE),
                    buttonAction = ButtonAction.RETRY,
                    buttonLabel = getString(KEY_RETRY),
                    errorResource = ImageResource.CRACKED_EGG,
                )

                // Any other non-null error, whatever its type, gets the server-error texts and the
                // knife image, with the same retry action and label as the network case.
                param.error != null -> PastDeliveriesBlankScreenUiModel(
                    title = getString(KEY_SERVER_ERROR_TITLE),
                    message = getString(KEY_SERVER_ERROR_MESSAGE),
                    buttonAction = ButtonAction.RETRY,
                    buttonLabel = getString(KEY_RETRY),
                    errorResource = ImageResource.KNIFE,
                )

                // Reached only when error is null. An empty pastMenuListItems gives the redirect
                // screen, while a list with one or more items falls through to null.
                param.pastDeliveriesUiModel.pastMenuListItems.isEmpty() -> PastDeliveriesBlankScreenUiModel(
                    title = getString(KEY_REDIRECT_TITLE),
                    message = getString(KEY_REDIRECT_MESSAGE),
                    buttonAction = ButtonAction.REDIRECT_UPCOMING_DELIVERY,
                    buttonLabel = getString(KEY_REDIRECT_CTA),
                    errorResource = ImageResource.WOMAN_WITH_DELIVERY,
                )

                else -> null
            }
        }

    /**
     * These are string provider keys, not display text.
     */
    private companion object {
        const val KEY_NO_INTERNET_TITLE = "pastDeliveries.error.noInternet.title"
        const val KEY_NO_INTERNET_MESSAGE = "pastDeliveries.error.noInternet.message"
        const val KEY_SERVER_ERROR_TITLE = "pastDeliveries.error.server.title"
        const val KEY_SERVER_ERROR_MESSAGE = "pastDeliveries.error.server.message"
        /**
         * Shared by the no-internet and server-error branches, so changing this key changes the
         * retry label on both screens.
         */
        const val KEY_RETRY = "pastDeliveries.error.retry"
        const val KEY_REDIRECT_TITLE = "pastDeliveries.redirect.title"
        const val KEY_REDIRECT_MESSAGE = "pastDeliveries.redirect.message"
        const val KEY_REDIRECT_CTA = "pastDeliveries.redirect.callToAction"
    }
}
