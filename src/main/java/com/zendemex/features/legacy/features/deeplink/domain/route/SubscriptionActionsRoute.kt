/*
 * Resolves "subscriptions/..." action links into menu-tab destinations. The patterns limit :action
 * to editableWeek, crmDiscountCommunication, menuAddOns or megaAddOns, and run branches on that
 * value. It uses the subscriptionId and groupType path params when they are present, and falls
 * back to the groupType query parameter for mega add-ons.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SubscriptionActionsRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "subscriptions/:action(editableWeek|crmDiscountCommunication)",
    "subscriptions/:action(menuAddOns|megaAddOns)/editableWeek",
    "subscriptions/:action(menuAddOns|megaAddOns)/:groupType/editableWeek",
    "subscriptions/:subscriptionId/:action(editableWeek)"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // This is empty for every pattern except the last one, and that emptiness is what selects
        // the home variant below.
        val subscriptionId = params[NAME_PARAM_SUBSCRIPTION_ID].orEmpty()
        // getValue throws when the key is missing; every pattern here declares :action, so the map
        // is expected to hold it.
        val action = params.getValue(NAME_PARAM_ACTION)

        val destination = action.let {
            when (it) {
                // "subscriptions/editableWeek" has no subscriptionId and opens the home next
                // editable week with false; "subscriptions/abc/editableWeek" opens the next
                // editable week of subscription "abc".
                ACTION_EDITABLE_WEEK ->
                    if (subscriptionId.isEmpty()) {
                        DeepLink.MenuTab.OpenHomeNextEditableWeek(false)
                    } else {
                        DeepLink.MenuTab.OpenNextEditableWeek(subscriptionId)
                    }
                // Any :groupType segment matched alongside menuAddOns is ignored.
                ACTION_MENU_ADDONS -> DeepLink.MenuTab.OpenHomeNextEditableWeek(true)
                ACTION_MEGA_ADDONS -> {
                    val groupType = params[NAME_GROUP_TYPE].orEmpty()
                    // "subscriptions/megaAddOns/editableWeek?groupType=x" passes the query value,
                    // which is null when the parameter is absent;
                    // "subscriptions/megaAddOns/x/editableWeek" scrolls to the tiles of group "x".
                    if (groupType.isEmpty()) {
                        DeepLink.MenuTab.OpenMegaAddonsForEditableWeek(uri.queryParameter(QUERY_GROUP_TYPE))
                    } else {
                        DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles(groupType)
                    }
                }
                ACTION_CRM_DISCOUNT_COMMUNICATION -> DeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount()
                else -> DeepLink.MenuTab.OpenSubscription(subscriptionId)
            }
        }
        val intent = deeplinkIntentFactory.createMainIntent(destination)

        return DeepLinkResult(intent, true)
    }

    private companion object {
        const val NAME_PARAM_SUBSCRIPTION_ID = "subscriptionId"
        const val NAME_PARAM_ACTION = "action"
        const val NAME_GROUP_TYPE = "groupType"
        const val QUERY_GROUP_TYPE = "groupType"
        const val ACTION_EDITABLE_WEEK = "editableWeek"
        const val ACTION_MENU_ADDONS = "menuAddOns"
        const val ACTION_MEGA_ADDONS = "megaAddOns"
        const val ACTION_CRM_DISCOUNT_COMMUNICATION = "crmDiscountCommunication"
    }
}
