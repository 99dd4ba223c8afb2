/*
 * Turns an error into an optional error feedback bar. Only network and server failures raised
 * while a further page is loading yield a FeedbackState, each with a localised message and
 * close-button text from the StringProvider. Any other error, a null error, or a failure in any
 * other status gives null, so no bar is built.
 */
package com.zendemex.features.pastdeliveries.ui.mappers

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.features.pastdeliveries.ui.model.FeedbackState
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesStatus
import com.zendemex.localisation.StringProvider

class PastDeliveriesFeedbackMapper(
    private val stringProvider: StringProvider,
) : UiMapper<PastDeliveriesFeedbackMapperInput, FeedbackState?> {

    override fun apply(param: PastDeliveriesFeedbackMapperInput): FeedbackState? =
        with(stringProvider) {
            // Network errors get the no-internet text and server errors the pagination text; both
            // use the Error bar style.
            when (param.error) {
                is NetworkException -> if (param.pastDeliveriesStatus is PastDeliveriesStatus.LoadingPage) {
                    FeedbackState(
                        barStyle = ZestFeedbackBarStyle.Error,
                        message = getString(KEY_NO_INTERNET),
                        closeButtonAccessibilityText = getString(KEY_CLOSE),
                    )
                } else {
                    null
                }

                is ServerException -> if (param.pastDeliveriesStatus is PastDeliveriesStatus.LoadingPage) {
                    FeedbackState(
                        barStyle = ZestFeedbackBarStyle.Error,
                        message = getString(KEY_PAGINATION_ERROR),
                        closeButtonAccessibilityText = getString(KEY_CLOSE),
                    )
                } else {
                    null
                }

                else -> null
            }
        }

    /**
     * These are keys looked up through StringProvider.getString, not the shown text.
     */
    private companion object {
        const val KEY_NO_INTERNET = "errorMessage.noInternet.snackbar"
        const val KEY_PAGINATION_ERROR = "pastDeliveries.error.pagination"
        const val KEY_CLOSE = "close"
    }
}
