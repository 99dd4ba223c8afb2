/*
 * Handles deep links that land on the add-ons store and picks one of four menu-tab destinations
 * from two inputs: whether the URI names a specific add-on, and whether the caller supplied a
 * week. The week and category arrive through Args, while the add-on id is read from the URI
 * itself. The chosen destination is wrapped in a main-screen intent that requires authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.androidapp.ui.flows.main.DeepLink

class OpenAddonStoreHandler(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) {
    private fun isAddonStore(uri: DeepLinkUri): Boolean {
        return uri.queryParameter(LANDING) == VIEW_ADDONS_STORE
    }

    fun shouldHandle(uri: DeepLinkUri): Boolean = isAddonStore(uri)

    fun getDeepLinkResult(
        uri: DeepLinkUri,
        args: Args,
    ): DeepLinkResult {
        val (week, category) = args
        // A menuAddOn parameter takes precedence: when it is present the category is ignored and
        // the store focuses on that item.
        val menuAddOnId = uri.queryParameter(MENU_ADD_ON_QUERY)
        val deepLink =
            if (menuAddOnId != null) {
                getDeepLinkForAddonStoreFocusOnItem(week, menuAddOnId)
            } else {
                // A null category becomes an empty group type, so landing=view-addons-store with
                // no category still opens the store.
                getDeepLinkForAddonStoreFocusOnCategory(week, category.orEmpty())
            }
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(
                deepLink = deepLink,
                uri = uri.toString()
            ),
            requiresAuth = true,
        )
    }

    private fun getDeepLinkForAddonStoreFocusOnItem(
        week: String?,
        addonId: String,
    ): DeepLink =
        if (week != null) {
            DeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem(
                week = week,
                addonId = addonId,
            )
        } else {
            DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem(
                addonId = addonId,
            )
        }

    private fun getDeepLinkForAddonStoreFocusOnCategory(
        week: String?,
        category: String,
    ): DeepLink =
        if (week != null) {
            DeepLink.MenuTab.OpenWeekAndOpenAddonStore(
                weekId = week,
                groupType = category,
            )
        } else {
            DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore(
                groupType = category,
            )
        }

    data class Args(
        val week: String?,
        val category: String?,
    )

    companion object {
        private const val LANDING = "landing"
        private const val VIEW_ADDONS_STORE = "view-addons-store"
        private const val MENU_ADD_ON_QUERY = "menuAddOn"
    }
}
