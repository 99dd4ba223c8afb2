/*
 * Converts a home-tab deep link into DeepLinkData that is always tagged with the HOME tab. The
 * getting-started web view and the loyalty links become StartActivity destinations, and delivery
 * check-in becomes a bottom sheet. The remaining links become NoTransaction, which carries only
 * the tab id. The injected StringProvider supplies the web view title each time map runs.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.core.loyalty.domain.model.LoyaltyScreen
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.GettingStartedWebView
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.LoyaltyChallenge
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.LoyaltyProgram
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationBottomSheetItem
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute

class HomeTabDeepLinkMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * The when must cover every HomeTab subtype to compile. OpenActiveSubscriptionSettings shares
     * the NoTransaction branch with None. OpenDeliveryCheckInSupportedWeeks keeps the whole deep
     * link inside the bottom sheet data.
     */
    fun map(deepLink: ProcessedDeepLink.HomeTab): DeepLinkData {
        val navigationTabId = MainRoute.NavigationTabId.HOME
        return when (deepLink) {
            is ProcessedDeepLink.HomeTab.OpenGettingStartedWebView -> DeepLinkData.StartActivity(
                navigationTabId,
                GettingStartedWebView(
                    url = deepLink.url,
                    title = stringProvider.getString(GETTING_STARTED_TITLE_KEY)
                )
            )

            is ProcessedDeepLink.HomeTab.OpenDeliveryCheckInSupportedWeeks -> DeepLinkData.OpenBottomSheet(
                navigationTabId,
                deepLink,
                NavigationBottomSheetItem.HomeDeliveryCheckIn,
            )

            is ProcessedDeepLink.HomeTab.OpenLoyaltyScreen -> handleLoyaltyScreenDeepLink(deepLink, navigationTabId)
            is ProcessedDeepLink.HomeTab.OpenActiveSubscriptionSettings,
            ProcessedDeepLink.HomeTab.None -> DeepLinkData.NoTransaction(navigationTabId)
        }
    }

    /**
     * The when is exhaustive over LoyaltyScreen, so a new constant will not compile until it is
     * handled here. CHALLENGE maps to LoyaltyChallenge and PROGRAM maps to LoyaltyProgram, both
     * under the caller's tab.
     */
    private fun handleLoyaltyScreenDeepLink(
        deepLink: ProcessedDeepLink.HomeTab.OpenLoyaltyScreen,
        navigationTabId: MainRoute.NavigationTabId,
    ): DeepLinkData.StartActivity = when (deepLink.screen) {
        LoyaltyScreen.CHALLENGE -> DeepLinkData.StartActivity(navigationTabId, LoyaltyChallenge)
        LoyaltyScreen.PROGRAM -> DeepLinkData.StartActivity(navigationTabId, LoyaltyProgram)
    }

    companion object {
        /**
         * A localisation key, not display text. StringProvider resolves it on each call, and the
         * resolved string becomes the GettingStartedWebView title.
         */
        private const val GETTING_STARTED_TITLE_KEY = "gettingstarted.webview.title"
    }
}
