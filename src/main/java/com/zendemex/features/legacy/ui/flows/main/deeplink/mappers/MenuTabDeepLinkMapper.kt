/*
 * Maps each menu-tab deep link onto the MY_MENU tab in one of three ways. Links that open a
 * subscription or a week directly become StartActivity destinations. Week, add-on and store links
 * are forwarded whole, together with NavigationItem.MY_DELIVERIES, as NavigateToFragment. The rest
 * return NoTransaction with only the tab id. OpenMealChoice is the only subtype whose outcome
 * depends on a field, namely showMyDeliveries.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.MyDeliveriesInNextEditableWeek
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.Subscription
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.SubscriptionForWeek
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.route.MainRoute

class MenuTabDeepLinkMapper {

    /**
     * The when must cover every MenuTab subtype to compile. Adding a subtype means choosing which
     * of the grouped branches it joins.
     */
    fun map(deepLink: ProcessedDeepLink.MenuTab): DeepLinkData {
        val navigationTabId = MainRoute.NavigationTabId.MY_MENU

        return when (deepLink) {
            is ProcessedDeepLink.MenuTab.OpenNextEditableWeek -> DeepLinkData.StartActivity(
                navigationTabId,
                destination = MyDeliveriesInNextEditableWeek(subscriptionId = deepLink.subscriptionId),
            )

            is ProcessedDeepLink.MenuTab.OpenSubscription -> DeepLinkData.StartActivity(
                navigationTabId,
                destination = Subscription(deepLink.subscriptionId)
            )

            is ProcessedDeepLink.MenuTab.OpenMealChoice -> if (deepLink.showMyDeliveries) {
                // With showMyDeliveries true, the meal choice goes the same way as the forwarded
                // week links below. Its subscription and week ids stay inside the passed deep link
                // rather than being unpacked.
                DeepLinkData.NavigateToFragment(
                    navigationTabId,
                    deepLink,
                    NavigationItem.MY_DELIVERIES,
                )
            } else {
                // With showMyDeliveries false, the ids are copied into SubscriptionForWeek.
                // DestinationDeepLinkMapper later passes that destination to
                // provideOpenSubscriptionForWeekIntent.
                DeepLinkData.StartActivity(
                    navigationTabId,
                    destination = SubscriptionForWeek(
                        deepLink.subscriptionId,
                        deepLink.weekId,
                    )
                )
            }

            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget,
            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEarlyCheckInTapTarget,
            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeek,
            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle,
            is ProcessedDeepLink.MenuTab.OpenMegaAddonsForEditableWeek,
            is ProcessedDeepLink.MenuTab.OpenSubscriptionWeekOverview,
            is ProcessedDeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles,
            is ProcessedDeepLink.MenuTab.OpenWeekAndScrollToAddonCategory,
            is ProcessedDeepLink.MenuTab.OpenWeekAndOpenAddonStore,
            is ProcessedDeepLink.MenuTab.OpenWeekAndOpenStoreFront,
            is ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore,
            is ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem,
            is ProcessedDeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem,
            is ProcessedDeepLink.MenuTab.OpenEarlyCheckInWeek,
            is ProcessedDeepLink.MenuTab.OpenNextEditableWeekCustomerWalletDrawer -> DeepLinkData.NavigateToFragment(
                navigationTabId,
                deepLink,
                NavigationItem.MY_DELIVERIES,
            )

            is ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount,
            is ProcessedDeepLink.MenuTab.OpenRateableWeek,
            is ProcessedDeepLink.MenuTab.OpenSeasonalLanding,
            is ProcessedDeepLink.MenuTab.OpenSkippableWeek,
            is ProcessedDeepLink.MenuTab.OpenSubscriptionSettings,
            is ProcessedDeepLink.MenuTab.OpenSubscriptionWithMenuPreference,
            is ProcessedDeepLink.MenuTab.ShowFeatureDiscoveryOnManageWeek,
            is ProcessedDeepLink.MenuTab.OpenSubscriptionsList -> DeepLinkData.NoTransaction(navigationTabId)
        }
    }
}
