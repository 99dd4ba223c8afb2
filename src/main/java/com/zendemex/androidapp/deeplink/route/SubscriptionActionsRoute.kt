/*
 * Routes subscription action paths to menu-tab destinations in a single when. The choice depends
 * on the action segment, which the patterns restrict to fixed alternatives. For some actions it
 * also depends on a subscription id or an add-on group type. Every result requires sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SubscriptionActionsRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "subscriptions/:action(editableWeek|menu-preferences|firstSkippableWeek" +
        "|rateableWeek|manageWeekTooltip|crmDiscountCommunication)",
    "subscriptions/:action(menuAddOns|megaAddOns)/editableWeek",
    "subscriptions/:action(menuAddOns|megaAddOns)/:groupType/editableWeek",
    "subscriptions/:subscriptionId/:action(editableWeek|menu-preferences)"
) {

    @SuppressWarnings("LongMethod", "CyclomaticComplexMethod")
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Both values default to empty strings because only some patterns declare these segments;
        // emptiness then selects the branch below.
        val id = params["subscriptionId"].orEmpty()
        val groupType = params["groupType"].orEmpty()
        // getValue throws if action is missing, but every pattern declares it. Any unlisted action
        // value falls to OpenSubscription with id, which may be empty.
        val deepLink = when (params.getValue("action")) {
            "firstSkippableWeek" -> DeepLink.MenuTab.OpenSkippableWeek
            "rateableWeek" -> DeepLink.MenuTab.OpenRateableWeek
            "menu-preferences" -> params["subscriptionId"]?.let {
                // Gives the same result as using id: subscriptions/9/menu-preferences gives "9",
                // and subscriptions/menu-preferences gives "".
                DeepLink.MenuTab.OpenSubscriptionWithMenuPreference(it)
            } ?: DeepLink.MenuTab.OpenSubscriptionWithMenuPreference(subscriptionId = "")
            "manageWeekTooltip" -> DeepLink.MenuTab.ShowFeatureDiscoveryOnManageWeek
            "crmDiscountCommunication" -> DeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount()
            "menuAddOns" -> DeepLink.MenuTab.OpenHomeNextEditableWeek(scrollToAddons = true)
            "editableWeek" -> {
                // subscriptions/editableWeek opens the home next editable week without add-on
                // scrolling, while subscriptions/5/editableWeek opens that week for subscription
                // "5".
                if (id.isEmpty()) {
                    DeepLink.MenuTab.OpenHomeNextEditableWeek(scrollToAddons = false)
                } else {
                    DeepLink.MenuTab.OpenNextEditableWeek(subscriptionId = id)
                }
            }
            "megaAddOns" -> if (groupType.isEmpty()) {
                // With no groupType path segment, the group is read from the query and is null
                // when absent.
                DeepLink.MenuTab.OpenMegaAddonsForEditableWeek(
                    groupType = uri.queryParameter("groupType")
                )
            } else {
                // subscriptions/megaAddOns/desserts/editableWeek passes "desserts" from the path.
                DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles(groupType)
            }
            else -> DeepLink.MenuTab.OpenSubscription(subscriptionId = id)
        }

        return DeepLinkResult(
            generatedIntent = deepLinksIntentFactory.createMainIntent(env.context, deepLink),
            requiresAuth = true
        )
    }
}
