/*
 * Maps Profile tab deep links to DeepLinkData on the PROFILE tab. Gifts, order history, payment
 * method and email preference links start activities built from the link's voucher code or url,
 * while a plain profile link yields a NoTransaction that carries only the tab id.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.deeplink.models.EmailPreferences
import com.zendemex.androidapp.ui.flows.main.deeplink.models.GiftsAndDiscount
import com.zendemex.androidapp.ui.flows.main.deeplink.models.OrderHistory
import com.zendemex.androidapp.ui.flows.main.deeplink.models.PaymentMethod
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.i18n.StringProvider

class ProfileTabDeepLinkMapper(private val stringProvider: StringProvider) {

    fun map(deepLink: ProcessedDeepLink.ProfileTab): DeepLinkData {
        val navigationTabId = NavigationTabId.PROFILE
        // PaymentMethod is used as a value with no constructor call, so every payment method link
        // yields the same destination. Email preferences take their title from the localized
        // profile.account.emailPreferences string, which DestinationDeepLinkMapper passes on.
        // Order history sets only the url, because that mapper supplies its title itself.
        return when (deepLink) {
            is ProcessedDeepLink.ProfileTab.OpenGiftsAndOffers -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = GiftsAndDiscount(
                    voucherCode = deepLink.voucherCode
                )
            )
            is ProcessedDeepLink.ProfileTab.OpenOrderHistory -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = OrderHistory(
                    url = deepLink.url
                )
            )
            is ProcessedDeepLink.ProfileTab.OpenPaymentMethod -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = PaymentMethod
            )
            is ProcessedDeepLink.ProfileTab.OpenProfile -> DeepLinkData.NoTransaction(
                navigationTabId = navigationTabId
            )
            is ProcessedDeepLink.ProfileTab.OpenEmailPreferences -> DeepLinkData.StartActivity(
                navigationTabId = navigationTabId,
                deepLinkActivityDestination = EmailPreferences(
                    url = deepLink.url,
                    title = stringProvider.getString("profile.account.emailPreferences")
                )
            )
        }
    }
}
