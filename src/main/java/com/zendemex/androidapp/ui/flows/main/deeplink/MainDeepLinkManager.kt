/*
 * Turns a ProcessedDeepLink into DeepLinkData by sending each subtype to the mapper injected for
 * it. It also turns an activity destination into a TransactionProviderModel through
 * DestinationDeepLinkMapper, but only when a provider is given. The only mutable state is the
 * subscription flag, which picks the fallback for ProcessedDeepLink.None. Callers must therefore
 * set the flag before mapping a None link for the result to match current data.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.DestinationDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.ExploreTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.FreeFoodTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.HomeTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.InboxTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.MenuTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.OpenReactivationTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.ProfileTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.ShopTabDeepLinkMapper
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkActivityDestination
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.androidapp.ui.flows.main.deeplink.providers.TransactionIntentProvider

class MainDeepLinkManager(
    private val exploreTabDeepLinkMapper: ExploreTabDeepLinkMapper,
    private val freeFoodTabDeepLinkMapper: FreeFoodTabDeepLinkMapper,
    private val inboxTabDeepLinkMapper: InboxTabDeepLinkMapper,
    private val menuTabDeepLinkMapper: MenuTabDeepLinkMapper,
    private val homeTabDeepLinkMapper: HomeTabDeepLinkMapper,
    private val openReactivationTabDeepLinkMapper: OpenReactivationTabDeepLinkMapper,
    private val profileTabDeepLinkMapper: ProfileTabDeepLinkMapper,
    private val shopTabDeepLinkMapper: ShopTabDeepLinkMapper,
    private val destinationDeepLinkMapper: DestinationDeepLinkMapper,
) {

    /**
     * Read only when a ProcessedDeepLink.None is mapped. It defaults to false, so until it is set,
     * a None link goes to the shop screen.
     */
    var hasOneOrMoreActiveSubscripiton: Boolean = false

    /**
     * The when is an expression with no else branch, so it must cover every subtype. Adding a
     * subtype needs a new branch here.
     */
    fun mapProcessedDeepLink(deepLink: ProcessedDeepLink): DeepLinkData = when (deepLink) {
        is ProcessedDeepLink.OpenReactivation -> openReactivationTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.HomeTab -> homeTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.MenuTab -> menuTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.ExploreTab -> exploreTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.ShopTab -> shopTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.FreeFoodTab -> freeFoodTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.ProfileTab -> profileTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.InboxTab -> inboxTabDeepLinkMapper.map(deepLink)
        is ProcessedDeepLink.None -> when (hasOneOrMoreActiveSubscripiton) {
            // With the flag true, None maps exactly like a MenuTab.OpenSubscriptionsList link;
            // with it false, exactly like ShopTab.OpenNewScreen.
            true -> menuTabDeepLinkMapper.map(ProcessedDeepLink.MenuTab.OpenSubscriptionsList)
            else -> shopTabDeepLinkMapper.map(ProcessedDeepLink.ShopTab.OpenNewScreen)
        }
    }

    fun mapActivityDestinationToIntentProviderModel(
        deepLinkActivityDestination: DeepLinkActivityDestination,
        provider: TransactionIntentProvider?
    ): TransactionProviderModel? =
        provider?.let {
            // A null provider short-circuits to null without calling the mapper, so
            // mapDestinations only ever receives a non-null provider.
            destinationDeepLinkMapper.mapDestinations(deepLinkActivityDestination, it)
        }
}
