/*
 * Maps profile-tab deep links to DeepLinkData. Payment, gifts, plan settings, past deliveries and
 * three web pages become StartActivity destinations, while order history and profile yield
 * NoTransaction. Web page URLs are copied from the deep link. Their titles are looked up through
 * StringProvider from the companion's keys each time map runs. Every branch uses the PROFILE tab
 * except plan settings, which takes the tab id carried by its own deep link.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.EmailPreferences
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.EmailSubscriptionConfirmation
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.GiftsAndDiscount
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.HelpCenterFaq
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.PastDeliveries
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.PaymentMethod
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.PlanSettings
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute

class ProfileTabDeepLinkMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * The when must cover every ProfileTab subtype to compile. For OpenGiftsAndOffers, orEmpty
     * turns a null voucherCode into an empty string, so GiftsAndDiscount always receives a
     * non-null value. For example, voucherCode = null gives GiftsAndDiscount(""). OpenPlanSettings
     * reads deepLink.navigationTabId instead of the local PROFILE value, so its tab follows
     * whatever the deep link carries.
     */
    fun map(deepLink: ProcessedDeepLink.ProfileTab): DeepLinkData {
        val navigationTabId = MainRoute.NavigationTabId.PROFILE
        return when (deepLink) {
            is ProcessedDeepLink.ProfileTab.OpenPaymentMethod -> DeepLinkData
                .StartActivity(
                    navigationTabId,
                    PaymentMethod
                )

            is ProcessedDeepLink.ProfileTab.OpenGiftsAndOffers -> DeepLinkData
                .StartActivity(
                    navigationTabId,
                    GiftsAndDiscount(deepLink.voucherCode.orEmpty())
                )

            is ProcessedDeepLink.ProfileTab.OpenOrderHistory,
            is ProcessedDeepLink.ProfileTab.OpenProfile -> DeepLinkData.NoTransaction(navigationTabId)
            is ProcessedDeepLink.ProfileTab.OpenEmailPreferences -> DeepLinkData.StartActivity(
                navigationTabId,
                EmailPreferences(
                    deepLink.url,
                    stringProvider.getString(EMAIL_PREFERENCES_TITLE_KEY)
                )
            )

            is ProcessedDeepLink.ProfileTab.OpenPlanSettings -> DeepLinkData.StartActivity(
                deepLink.navigationTabId,
                PlanSettings
            )

            is ProcessedDeepLink.ProfileTab.OpenPastDeliveries -> DeepLinkData.StartActivity(
                navigationTabId,
                PastDeliveries
            )

            is ProcessedDeepLink.ProfileTab.OpenHelpCenterFaq -> DeepLinkData.StartActivity(
                navigationTabId,
                HelpCenterFaq(
                    deepLink.url,
                    stringProvider.getString(HELP_CENTER_FAQ_TITLE_KEY),
                )
            )

            is ProcessedDeepLink.ProfileTab.OpenMailSubscriptionConfirmation -> DeepLinkData.StartActivity(
                navigationTabId,
                EmailSubscriptionConfirmation(
                    deepLink.url,
                    stringProvider.getString(MAIL_SUBSCRIPTION_CONFIRMATION_TITLE_KEY)
                )
            )
        }
    }

    /**
     * Localisation keys passed to StringProvider.getString. Changing a key changes which localised
     * title the matching web page shows, not its URL.
     */
    companion object {
        /**
         * Title key for the EmailPreferences destination built from OpenEmailPreferences.
         */
        private const val EMAIL_PREFERENCES_TITLE_KEY = "sydalio_email_preferences"
        /**
         * Title key for the HelpCenterFaq destination built from OpenHelpCenterFaq.
         */
        private const val HELP_CENTER_FAQ_TITLE_KEY = "menu_faq"
        /**
         * Title key for EmailSubscriptionConfirmation, built from OpenMailSubscriptionConfirmation
         * links.
         */
        private const val MAIL_SUBSCRIPTION_CONFIRMATION_TITLE_KEY = "optin.confirmation.title"
    }
}
