/*
 * Maps Menu tab deep links to DeepLinkData on the MY_MENU tab. Week-level links become fragment
 * navigations to the MY_DELIVERIES item with the original link attached. Subscription-level links
 * start activities built from the link's subscriptionId, and the subscriptions list yields a
 * NoTransaction. Two cases depend on more than the link's type: meal choice asks
 * SkipSubscriptionListHelper whether My Deliveries is shown, and seasonal landing branches on how
 * many products the link carries.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.deeplink.models.MyDeliveriesInNextEditableWeek
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SeasonalDescriptionForProduct
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SeasonalLanding
import com.zendemex.androidapp.ui.flows.main.deeplink.models.Subscription
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionForWeek
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionMenuPreferences
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionSettings
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.tabs.SkipSubscriptionListHelper
import com.zendemex.androidapp.util.NavigationTabId

/**
 * The helper is the only dependency and is queried only for OpenMealChoice links.
 */
class MenuTabDeepLinkMapper(private val skipSubscriptionListHelper: SkipSubscriptionListHelper) {

    /**
     * Every branch uses the MY_MENU tab id. The when has no else, so it must stay exhaustive over
     * ProcessedDeepLink.MenuTab, and a new variant needs a branch here before the code compiles.
     */
    fun map(deepLink: ProcessedDeepLink.MenuTab): DeepLinkData {
        val navigationTabId = NavigationTabId.MY_MENU
        // OpenHomeNextEditableWeekEditPlanTapTarget is listed apart from the grouped week links
        // but yields the same MY_DELIVERIES fragment navigation they do.
        return when (deepLink) {
            is ProcessedDeepLink.MenuTab.OpenMealChoice -> when {
                // When showMyDeliveries() is true, the link is passed intact to the MY_DELIVERIES
                // fragment. When it is false, an activity opens a SubscriptionForWeek built from
                // the link's subscriptionId and weekId, so the same link can map differently as
                // the helper's answer changes.
                skipSubscriptionListHelper.showMyDeliveries() -> DeepLinkData.NavigateToFragment(
                    navigationTabId = navigationTabId,
                    navigationItem = NavigationItem.MY_DELIVERIES,
                    deepLink = deepLink
                )
                else -> DeepLinkData.StartActivity(
                    navigationTabId = navigationTabId,
                    deepLinkActivityDestination = SubscriptionForWeek(
                        subscriptionId = deepLink.subscriptionId,
                        weekId = deepLink.weekId
                    )
                )
            }
            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeek,
            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle,
            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount,
            is ProcessedDeepLink.MenuTab.OpenSkippableWeek,
            is ProcessedDeepLink.MenuTab.OpenRateableWeek,
            is ProcessedDeepLink.MenuTab.ShowFeatureDiscoveryOnManageWeek,
            is ProcessedDeepLink.MenuTab.OpenMegaAddonsForEditableWeek,
            is ProcessedDeepLink.MenuTab.OpenSubscriptionWeekOverview,
            is ProcessedDeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles,
            is ProcessedDeepLink.MenuTab.OpenWeekAndScrollToAddonCategory,
            is ProcessedDeepLink.MenuTab.OpenWeekAndOpenAddonStore,
            is ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore,
            is ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem,
            is ProcessedDeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem,
            is ProcessedDeepLink.MenuTab.OpenEarlyCheckInWeek -> DeepLinkData.NavigateToFragment(
                navigationTabId = navigationTabId,
                navigationItem = NavigationItem.MY_DELIVERIES,
                deepLink = deepLink
            )
            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget -> DeepLinkData.NavigateToFragment(
                navigationTabId = navigationTabId,
                navigationItem = NavigationItem.MY_DELIVERIES,
                deepLink = deepLink
            )
            is ProcessedDeepLink.MenuTab.OpenNextEditableWeek -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = MyDeliveriesInNextEditableWeek(
                    subscriptionId = deepLink.subscriptionId,
                )
            )
            is ProcessedDeepLink.MenuTab.OpenSubscription -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = Subscription(
                    subscriptionId = deepLink.subscriptionId,
                )
            )
            is ProcessedDeepLink.MenuTab.OpenSubscriptionSettings -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = SubscriptionSettings(
                    subscriptionId = deepLink.subscriptionId,
                )
            )
            is ProcessedDeepLink.MenuTab.OpenSubscriptionsList -> DeepLinkData.NoTransaction(
                navigationTabId = navigationTabId,
            )
            is ProcessedDeepLink.MenuTab.OpenSubscriptionWithMenuPreference -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = SubscriptionMenuPreferences(
                    subscriptionId = deepLink.subscriptionId,
                )
            )
            is ProcessedDeepLink.MenuTab.OpenSeasonalLanding -> when {
                // Exactly one product opens that product's description: a one-item list with
                // familyHandle h gives SeasonalDescriptionForProduct(h, voucherCode). An empty
                // list, or two or more products, falls to SeasonalLanding with only the voucher
                // code. Because size is checked first, first() runs only when an element exists
                // and cannot throw on an empty list here.
                deepLink.products.size == 1 -> DeepLinkData.StartActivity(
                    navigationTabId = navigationTabId,
                    deepLinkActivityDestination = SeasonalDescriptionForProduct(
                        deepLink.products.first().familyHandle,
                        deepLink.voucherCode
                    )
                )
                else -> DeepLinkData.StartActivity(
                    navigationTabId = navigationTabId,
                    deepLinkActivityDestination = SeasonalLanding(
                        deepLink.voucherCode
                    )
                )
            }
        }
    }
}
