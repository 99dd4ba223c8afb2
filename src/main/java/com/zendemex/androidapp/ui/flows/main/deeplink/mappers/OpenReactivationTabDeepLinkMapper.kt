/*
 * Maps a reactivation deep link to an activity start on the MY_MENU tab with a
 * SubscriptionReactivation destination. It takes the id from the link's subscription object and
 * copies entryPoint, voucherCode and utmCampaign unchanged, and DestinationDeepLinkMapper later
 * passes these four values to the reactivation intent.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionReactivation
import com.zendemex.androidapp.util.NavigationTabId

class OpenReactivationTabDeepLinkMapper {
    fun map(deepLink: ProcessedDeepLink.OpenReactivation): DeepLinkData =
        DeepLinkData.StartActivity(
            navigationTabId = NavigationTabId.MY_MENU,
            deepLinkActivityDestination = SubscriptionReactivation(
                subscriptionId = deepLink.subscription.id,
                entryPoint = deepLink.entryPoint,
                voucherCode = deepLink.voucherCode,
                utmCampaign = deepLink.utmCampaign
            )
        )
}
