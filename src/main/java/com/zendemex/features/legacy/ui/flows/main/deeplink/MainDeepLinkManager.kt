/*
 * Turns a processed deep link into the navigation data the main screen acts on by sending each
 * ProcessedDeepLink case to its own mapper. A None link has no target of its own, so
 * hasOneOrMoreActiveSubscripiton decides between the menu tab's subscriptions list and the shop
 * tab's new screen; callers must set that flag before mapping. A separate path turns an activity
 * destination into a transaction provider model, but only when a provider is given.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink

import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.DestinationDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.FreeFoodTabDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.HomeTabDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.MenuTabDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.OpenReactivationDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ProfileTabDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ShopTabDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkActivityDestination
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.providers.TransactionIntentProvider
import com.zendemex.route.MainRoute

class MainDeepLinkManager(
    private val freeFoodTabDeepLinkMapper: FreeFoodTabDeepLinkMapper,
    private val menuTabDeepLinkMapper: MenuTabDeepLinkMapper,
    private val homeTabDeepLinkMapper: HomeTabDeepLinkMapper,
    private val openReactivationDeepLinkMapper: OpenReactivationDeepLinkMapper,
    private val profileTabDeepLinkMapper: ProfileTabDeepLinkMapper,
    private val shopTabDeepLinkMapper: ShopTabDeepLinkMapper,
    private val destinationDeepLinkMapper: DestinationDeepLinkMapper,
) {
    /**
     * Read only by the None branch below; it starts false, so if nobody sets it a None link goes
     * to the shop tab.
     */
    var hasOneOrMoreActiveSubscripiton: Boolean = false

    /**
     * Each case returns its mapper's result directly. Reactivation and OpenReactivation share one
     * mapper, while ExploreTab and InboxTab use no mapper and yield NoTransaction with the UNKNOWN
     * tab id.
     */
    fun mapProcessedDeepLink(deepLink: ProcessedDeepLink): DeepLinkData = when (deepLink) {
        is ProcessedDeepLink.Reactivation -> openReactivationDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.HomeTab -> homeTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.MenuTab -> menuTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.ShopTab -> shopTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.FreeFoodTab -> freeFoodTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.ProfileTab -> profileTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.OpenReactivation -> openReactivationDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.ExploreTab,
        is ProcessedDeepLink.InboxTab -> DeepLinkData.NoTransaction(MainRoute.NavigationTabId.UNKNOWN)
        is ProcessedDeepLink.None -> {
            if (hasOneOrMoreActiveSubscripiton) {
                menuTabDeepLinkMapper.map(deepLink = ProcessedDeepLink.MenuTab.OpenSubscriptionsList)
            } else {
                shopTabDeepLinkMapper.map(deepLink = ProcessedDeepLink.ShopTab.OpenNewScreen)
            }
        }
    }

    /**
     * Returns null without calling the destination mapper when provider is null; otherwise the
     * non-null provider is passed along with the destination.
     */
    fun mapActivityDestinationToIntentProviderModel(
        deepLinkActivityDestination: DeepLinkActivityDestination,
        provider: TransactionIntentProvider?,
    ): TransactionProviderModel? = provider?.let { destinationDeepLinkMapper.mapDestinations(deepLinkActivityDestination, it) }
}
