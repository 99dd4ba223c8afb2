/*
 * Turns a deep link activity destination into the TransactionProviderModel that opens it. It picks
 * the TransactionIntentProvider method that matches each destination type and passes that
 * destination's fields through. The tab mappers in this package build these destinations inside
 * DeepLinkData.StartActivity, and this mapper resolves each one to a provider call. Its only state
 * is the injected StringProvider, which is used for a single localized title.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkActivityDestination
import com.zendemex.androidapp.ui.flows.main.deeplink.models.EmailPreferences
import com.zendemex.androidapp.ui.flows.main.deeplink.models.GettingStartedWebView
import com.zendemex.androidapp.ui.flows.main.deeplink.models.GiftsAndDiscount
import com.zendemex.androidapp.ui.flows.main.deeplink.models.MyDeliveriesInNextEditableWeek
import com.zendemex.androidapp.ui.flows.main.deeplink.models.OrderHistory
import com.zendemex.androidapp.ui.flows.main.deeplink.models.PaymentMethod
import com.zendemex.androidapp.ui.flows.main.deeplink.models.Recipe
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SeasonalDescriptionForProduct
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SeasonalLanding
import com.zendemex.androidapp.ui.flows.main.deeplink.models.ShopScreen
import com.zendemex.androidapp.ui.flows.main.deeplink.models.ShopWebView
import com.zendemex.androidapp.ui.flows.main.deeplink.models.Subscription
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionForWeek
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionMenuPreferences
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionReactivation
import com.zendemex.androidapp.ui.flows.main.deeplink.models.SubscriptionSettings
import com.zendemex.androidapp.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.androidapp.ui.flows.main.deeplink.providers.TransactionIntentProvider
import com.zendemex.i18n.StringProvider

/**
 * Holds no state besides the StringProvider, so its output depends only on the destination, the
 * provider passed in and the string lookup.
 */
class DestinationDeepLinkMapper(private val stringProvider: StringProvider) {

    /**
     * Dispatches on the destination's runtime type. The when is an expression with no else branch,
     * so the compiler demands a branch for every subtype of DeepLinkActivityDestination, and a new
     * destination will not build until it is mapped here. Most branches copy fields unchanged:
     * SubscriptionForWeek passes subscriptionId and weekId, and SubscriptionReactivation passes
     * subscriptionId, entryPoint, voucherCode and utmCampaign in that order. ShopScreen and
     * PaymentMethod pass no arguments. For OrderHistory the title is not read from the destination
     * but looked up under accountSettings.orderHistory, and provideOpenOrderSettingsIntent serves
     * it.
     */
    fun mapDestinations(
        destination: DeepLinkActivityDestination,
        transactionIntentProviders: TransactionIntentProvider
    ): TransactionProviderModel = when (destination) {
        is MyDeliveriesInNextEditableWeek -> transactionIntentProviders
            .provideOpenMyDeliveriesInNextEditableWeekIntent(destination.subscriptionId)
        is Subscription -> transactionIntentProviders
            .provideOpenSubscriptionIntent(destination.subscriptionId)
        is SubscriptionSettings -> transactionIntentProviders
            .provideOpenSubscriptionSettingsIntent(destination.subscriptionId)
        is SubscriptionMenuPreferences -> transactionIntentProviders.provideOpenSubscriptionMenuPreferencesIntent(destination.subscriptionId)
        is SubscriptionForWeek -> transactionIntentProviders
            .provideOpenSubscriptionForWeekIntent(destination.subscriptionId, destination.weekId)
        is SeasonalDescriptionForProduct -> transactionIntentProviders
            .provideOpenSeasonalDescriptionForProductIntent(destination.productFamilyHandle, destination.voucherCode)
        is SeasonalLanding -> transactionIntentProviders
            .provideOpenSeasonalLandingIntent(destination.voucherCode)
        is SubscriptionReactivation -> transactionIntentProviders
            .provideOpenSubscriptionReactivationIntent(destination.subscriptionId, destination.entryPoint, destination.voucherCode, destination.utmCampaign)
        is Recipe -> transactionIntentProviders
            .provideOpenRecipeIntent(destination.recipeId)
        is ShopScreen -> transactionIntentProviders
            .provideOpenShopScreenIntent()
        is ShopWebView -> transactionIntentProviders
            .provideOpenShopWebViewIntent(destination.url, destination.title, destination.css)
        is GettingStartedWebView -> transactionIntentProviders
            .provideOpenGettingStartedWebViewIntent(destination.url, destination.title)
        is PaymentMethod -> transactionIntentProviders.provideOpenPaymentMethodIntent()
        is GiftsAndDiscount -> transactionIntentProviders.provideOpenGiftAndDiscountIntent(destination.voucherCode)
        is OrderHistory -> transactionIntentProviders
            .provideOpenOrderSettingsIntent(destination.url, stringProvider.getString("accountSettings.orderHistory"))
        is EmailPreferences -> transactionIntentProviders
            .provideOpenEmailPreferencesIntent(destination.url, destination.title)
    }
}
