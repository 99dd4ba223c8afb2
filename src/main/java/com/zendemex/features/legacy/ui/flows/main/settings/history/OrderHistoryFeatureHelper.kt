/*
 * Builds the localised order history URL from the configured website link and hands it, with the
 * caller's access token and a fixed title, to an OrderHistoryView.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.history

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.utils.UrlGenerator

class OrderHistoryFeatureHelper(
    configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator
) {
    /**
     * Read once, when the helper is built, so later changes to the repository's configuration are
     * not seen by this instance.
     */
    private val configuration: Configurations = configurationRepository.configuration

    fun prepareAndShowWebPage(accessToken: String, view: OrderHistoryView) {
        // When no order history link is configured, nothing happens and the view is never called.
        configuration.website.links.orderHistory?.let { orderHistoryUrl ->
            val url = urlGenerator.appendPathAndLocaleToBaseUrl(orderHistoryUrl)
            view.openOrderHistoryWebPage(url, accessToken, ORDER_HISTORY_TITLE)
        }
    }

    companion object {
        private const val ORDER_HISTORY_TITLE = "Order History"
    }
}
