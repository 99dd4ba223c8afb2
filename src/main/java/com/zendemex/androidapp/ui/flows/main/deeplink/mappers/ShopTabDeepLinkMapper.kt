/*
 * Maps a shop-tab deep link to DeepLinkData that starts an activity on the SHOP navigation tab.
 * The new-screen link opens the native shop screen. The highlight-plan link opens a web view with
 * its own URL and title, plus the checkout CSS key. The other link kinds open a web view with the
 * URL read by getUrl, a title looked up through StringProvider and an empty CSS key.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.deeplink.models.ShopScreen
import com.zendemex.androidapp.ui.flows.main.deeplink.models.ShopWebView
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.i18n.StringProvider

class ShopTabDeepLinkMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * Every branch targets the SHOP tab, so only the destination differs. For example,
     * OpenCheckoutForm yields ShopWebView(its url, the landing page title resolved from
     * SHOP_LANDING_PAGE_TITLE_KEY, "").
     */
    fun map(deepLink: ProcessedDeepLink.ShopTab): DeepLinkData =
        when (deepLink) {
            is ProcessedDeepLink.ShopTab.OpenNewScreen -> DeepLinkData.StartActivity(
                navigationTabId = NavigationTabId.SHOP,
                destination = ShopScreen
            )
            is ProcessedDeepLink.ShopTab.OpenShopHighlightPlan -> DeepLinkData.StartActivity(
                navigationTabId = NavigationTabId.SHOP,
                destination = ShopWebView(
                    deepLink.url,
                    deepLink.title,
                    CHECKOUT_CSS
                )
            )
            is ProcessedDeepLink.ShopTab.OpenShopWebView,
            is ProcessedDeepLink.ShopTab.OpenCheckoutSuccess,
            is ProcessedDeepLink.ShopTab.OpenCheckoutForm,
            is ProcessedDeepLink.ShopTab.RedirectAdyen -> DeepLinkData.StartActivity(
                navigationTabId = NavigationTabId.SHOP,
                destination = ShopWebView(
                    getUrl(deepLink),
                    stringProvider.getString(SHOP_LANDING_PAGE_TITLE_KEY),
                    ""
                )
            )
        }

    /**
     * Returns the url of the link kinds listed below. Any other kind, such as OpenNewScreen, falls
     * to else and yields an empty string. map only calls this for the four kinds grouped in its
     * last branch.
     */
    private fun getUrl(tab: ProcessedDeepLink.ShopTab): String {
        return when (tab) {
            is ProcessedDeepLink.ShopTab.OpenShopHighlightPlan -> tab.url
            is ProcessedDeepLink.ShopTab.OpenShopWebView -> tab.url
            is ProcessedDeepLink.ShopTab.OpenCheckoutSuccess -> tab.url
            is ProcessedDeepLink.ShopTab.OpenCheckoutForm -> tab.url
            is ProcessedDeepLink.ShopTab.RedirectAdyen -> tab.url
            else -> ""
        }
    }

    companion object {
        /**
         * Sent as the ShopWebView css only for highlight-plan links. The other web view links get
         * an empty string.
         */
        private const val CHECKOUT_CSS = "android_checkout"
        /**
         * Resolved through StringProvider on each call to title the web views of the grouped link
         * kinds.
         */
        private const val SHOP_LANDING_PAGE_TITLE_KEY = "shoplandingpage.navigation.title"
    }
}
