package com.zendemex.androidapp.ui.flows.main.settings.history

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.utils.UrlGenerator
import javax.inject.Inject

/**
 * A helper class built to show the order history feature. This class holds a util method to open order history web page.
 */
class OrderHistoryFeatureHelper @Inject constructor(
    configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator
) {

    /**
     * The configuration is read once, when the helper is built, so later configuration changes are
     * not seen by this instance.
     */
    private val configuration: Configurations = configurationRepository.configuration

    /**
     * Opens the order history page with the given access token, or does nothing when no order
     * history link is configured.
     */
    fun prepareAndShowWebPage(accessToken: String, view: OrderHistoryView) {
        // Without an order history link there is nothing to show.
        val orderHistoryLink = configuration.website.links.orderHistory ?: return

        // The configured link is only a path; it becomes a full URL by appending it to the
        // generator's base URL.
        val orderHistoryUrl = urlGenerator.appendPathToBaseUrl(orderHistoryLink)

        view.openOrderHistoryWebPage(
            url = orderHistoryUrl,
            accessToken = accessToken,
            title = LEGACY_ORDERS_HISTORY_TITLE
        )
    }

    private companion object {
        const val LEGACY_ORDERS_HISTORY_TITLE = "Order History"
    }
}
