/*
 * Turns the two reactivation deep link types into NavigateToRoute data. The web-view type gets a
 * ReactivationWebViewRoute under the UNKNOWN tab, and OpenReactivation gets a ReactivationRoute.
 * Kotlin chooses between the two map overloads at compile time from the static type of the
 * argument. Neither overload keeps state.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.route.MainRoute
import com.zendemex.route.ReactivationRoute
import com.zendemex.route.ReactivationWebViewRoute

class OpenReactivationDeepLinkMapper {

    /**
     * The when is an expression, so it must cover every Reactivation subtype, and it names only
     * OpenWebView. The subscription is reduced to its id, the campaign and gift fields are copied
     * unchanged, and isOpenedThroughDeepLink is set to true.
     */
    fun map(deepLink: ProcessedDeepLink.Reactivation): DeepLinkData = when (deepLink) {
        is ProcessedDeepLink.Reactivation.OpenWebView -> DeepLinkData.NavigateToRoute(
            MainRoute.NavigationTabId.UNKNOWN,
            ReactivationWebViewRoute(
                subscriptionId = deepLink.subscription.id,
                screenEntryPoint = deepLink.screenEntryPoint,
                false,
                utmCampaign = deepLink.utmCampaign,
                mealSize = deepLink.mealSize,
                dmGifts = deepLink.dmGifts,
                dm = deepLink.dm,
                dmDollars = deepLink.dmDollars,
                isOpenedThroughDeepLink = true
            )
        )
    }

    /**
     * The voucher code was stored by ReactivationProcessor, so the route carries only the
     * subscription, entry point and campaign; the reactivation screen opens on the MY_MENU tab.
     */
    fun map(deepLink: ProcessedDeepLink.OpenReactivation): DeepLinkData = DeepLinkData.NavigateToRoute(
        MainRoute.NavigationTabId.MY_MENU,
        ReactivationRoute(
            subscriptionId = deepLink.subscription.id,
            screenName = "",
            entryPoint = deepLink.entryPoint,
            utmCampaign = deepLink.utmCampaign,
            onSuccess = {}
        )
    )
}
