/*
 * Maps Home tab deep links to activity starts on the HOME tab, opening either the getting started
 * web view or the settings of the given subscription.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.deeplink.models.GettingStartedWebView
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionSettings
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.i18n.StringProvider

class HomeTabDeepLinkMapper(private val stringProvider: StringProvider) {

    fun map(deepLink: ProcessedDeepLink.HomeTab): DeepLinkData {
        val navigationTabId = NavigationTabId.HOME
        // The web view's title comes from the localized gettingstarted.webview.title string, and
        // only its url is taken from the link. The settings branch builds the same
        // SubscriptionSettings destination the Menu tab uses, but keeps the HOME tab id.
        return when (deepLink) {
            is ProcessedDeepLink.HomeTab.OpenGettingStartedWebView -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = GettingStartedWebView(
                    url = deepLink.url,
                    title = stringProvider.getString("gettingstarted.webview.title")
                )
            )
            is ProcessedDeepLink.HomeTab.OpenActiveSubscriptionSettings -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = SubscriptionSettings(deepLink.subscriptionId)
            )
        }
    }
}
