/*
 * Maps subscription deep links to a main-screen DeepLink and wraps it in a DeepLinkResult. Four
 * path patterns feed captured parameters into resolve. There, the action value selects a branch,
 * and the subscription id or group type picks the variant inside it. The factory then turns the
 * chosen DeepLink into an intent that carries the full URI string.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenHomeNextEditableWeek
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenMegaAddonsForEditableWeek
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenNextEditableWeek
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenSubscription

class SubscriptionActionsPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "subscriptions/:action(editableWeek)",
    "subscriptions/:action(menuAddOns|megaAddOns)/editableWeek",
    "subscriptions/:action(menuAddOns|megaAddOns)/:groupType/editableWeek",
    "subscriptions/:subscriptionId/:action(editableWeek)",
) {
    override fun resolve(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // Only the last pattern declares a subscriptionId segment, so for the other three this is
        // "". An empty id sends "editableWeek" to the home variant. For example,
        // "subscriptions/editableWeek" gives OpenHomeNextEditableWeek(false).
        val subscriptionId = params["subscriptionId"].orEmpty()
        // getValue throws if "action" is absent; every pattern above declares an :action segment.
        val action = params.getValue("action")
        // Any action other than the three listed falls to OpenSubscription, whose id may be "".
        val deeplinkType = when (action) {
            "editableWeek" ->
                when {
                    subscriptionId.isEmpty() -> OpenHomeNextEditableWeek(false)
                    else -> OpenNextEditableWeek(subscriptionId)
                }

            "megaAddOns" -> {
                val groupType = params["groupType"].orEmpty()
                when {
                    // A groupType path segment wins over the query. Without one, the query value
                    // is passed as is and may be null, e.g.
                    // "subscriptions/megaAddOns/editableWeek?groupType=x" gives
                    // OpenMegaAddonsForEditableWeek("x").
                    groupType.isEmpty() -> OpenMegaAddonsForEditableWeek(uri.queryParameter("groupType"))
                    else -> OpenNextEditableWeekAndScrollToMegaAddonsTiles(groupType)
                }
            }

            "menuAddOns" ->
                OpenHomeNextEditableWeek(true)

            else -> OpenSubscription(subscriptionId)
        }
        val intent = deeplinkIntentFactory.createMainIntent(deeplinkType, uri = uri.toString())
        return DeepLinkResult(intent, true)
    }
}
