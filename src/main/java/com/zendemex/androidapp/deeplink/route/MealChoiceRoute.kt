/*
 * Turns a subscription edit link into a main-screen intent that opens meal choice on the menu tab.
 * The subscription id comes from the path and the menu id from the query, and the result requires
 * sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class MealChoiceRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "subscriptions/:subscriptionId/edit"
) {
    /**
     * A missing value becomes an empty string rather than null. For example, subscriptions/42/edit
     * with no menuId query gives subscriptionId "42" and menuId "".
     */
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.MenuTab.OpenMealChoice(
                subscriptionId = params["subscriptionId"].orEmpty(),
                menuId = uri.queryParameter("menuId").orEmpty()
            )
        ),
        requiresAuth = true
    )
}
