/*
 * Recognises deep links whose query asks for the editable landing with the wallet filter. It turns
 * them into a main-screen intent that opens the customer wallet drawer on the next editable week,
 * and the result always requires authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.androidapp.ui.flows.main.DeepLink

class CustomerWalletDrawerHandler(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) {

    private fun isCustomerWalletDrawer(uri: DeepLinkUri): Boolean {
        // Both parameters must match exactly: landing=editable&f=wallet matches, while
        // landing=editable alone or f=wallet alone does not.
        return (uri.queryParameter(LANDING) == EDITABLE) and
            (uri.queryParameter(FILTER) == WALLET)
    }

    fun shouldHandle(uri: DeepLinkUri): Boolean = isCustomerWalletDrawer(uri)

    fun getDeepLinkResult(uri: DeepLinkUri, args: Unit): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.MenuTab.OpenNextEditableWeekCustomerWalletDrawer,
            uri = uri.toString()
        ),
        requiresAuth = true
    )

    companion object {
        private const val LANDING = "landing"
        private const val EDITABLE = "editable"
        private const val FILTER = "f"
        private const val WALLET = "wallet"
    }
}
