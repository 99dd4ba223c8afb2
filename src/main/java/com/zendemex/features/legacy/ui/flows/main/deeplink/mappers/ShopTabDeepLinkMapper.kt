/*
 * Turns a shop-tab deep link into a StartActivity result that always opens on the SHOP navigation
 * tab. map picks the destination by the link's subtype. OpenNewScreen goes to ShopScreen, and
 * OpenShopHighlightPlan goes to a ShopWebView built from its own url and title plus the fixed
 * highlight-plan placement. The four remaining subtypes share one ShopWebView branch. That branch
 * reads its url through getUrl and its title from stringProvider, so no title from the link itself
 * is used there.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData.StartActivity
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.ShopTab
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.ShopTab.OpenCheckoutForm
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.ShopTab.OpenCheckoutSuccess
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.ShopTab.OpenNewScreen
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.ShopTab.OpenShopHighlightPlan
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.ShopTab.OpenShopWebView
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.ShopTab.RedirectAdyen
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.ShopScreen
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.ShopWebView
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute.NavigationTabId

class ShopTabDeepLinkMapper(
    private val stringProvider: StringProvider
) {
    /**
     * The when has no else branch, so it only compiles while its branches cover every ShopTab
     * subtype. Adding a subtype forces a new branch here.
     */
    fun map(deepLink: ShopTab): DeepLinkData = when (deepLink) {
        is OpenNewScreen -> StartActivity(
            navigationTabId = NavigationTabId.SHOP,
            destination = ShopScreen
        )

        is OpenShopHighlightPlan -> StartActivity(
            navigationTabId = NavigationTabId.SHOP,
            destination = ShopWebView(
                deepLink.url,
                deepLink.title,
                HIGHLIGHT_PLAN_PLACEMENT,
            )
        )

        is OpenCheckoutForm,
        is OpenCheckoutSuccess,
        is RedirectAdyen,
        is OpenShopWebView -> StartActivity(
            navigationTabId = NavigationTabId.SHOP,
            destination = ShopWebView(
                getUrl(deepLink),
                stringProvider.getString(SHOP_TITLE_KEY),
                "",
            )
        )
    }

    /**
     * Each branch smart-casts the link to its subtype to read url. A link of any other ShopTab
     * subtype, such as OpenNewScreen, falls to the else branch.
     */
    private fun getUrl(deepLink: ShopTab): String = when (deepLink) {
        is OpenShopHighlightPlan -> deepLink.url
        is OpenShopWebView -> deepLink.url
        is OpenCheckoutSuccess -> deepLink.url
        is OpenCheckoutForm -> deepLink.url
        is RedirectAdyen -> deepLink.url
        else -> ""
    }

    companion object {
        /**
         * Placement value that map sends only with highlight-plan links.
         */
        private const val HIGHLIGHT_PLAN_PLACEMENT = "android_checkout"
        /**
         * Key that map passes to stringProvider.getString for the title of the shared web-view
         * branch.
         */
        private const val SHOP_TITLE_KEY = "shoplandingpage.navigation.title"
    }
}
