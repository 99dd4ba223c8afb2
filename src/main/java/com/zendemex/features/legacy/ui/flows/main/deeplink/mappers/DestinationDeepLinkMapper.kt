/*
 * Turns a DeepLinkActivityDestination into a TransactionProviderModel by handing each destination
 * to the one matching method of a TransactionIntentProvider. The destination types are the same
 * ones the tab mappers in this package place in DeepLinkData.StartActivity, such as
 * GettingStartedWebView, PlanSettings or SubscriptionForWeek. The mapper keeps no state. The
 * provider is passed on every call rather than held as a field, so one mapper instance can serve
 * different providers. Each branch only picks the provider method and forwards the destination's
 * fields; the provider builds the actual model.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkActivityDestination
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.EmailPreferences
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.EmailSubscriptionConfirmation
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.GettingStartedWebView
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.GiftsAndDiscount
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.HelpCenterFaq
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.LoyaltyChallenge
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.LoyaltyProgram
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.LoyaltyChallengeHub
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.Recipe
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.SeasonalDescriptionForProduct
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.SeasonalLanding
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.MyDeliveriesInNextEditableWeek
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.PastDeliveries
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.PaymentMethod
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.PlanSettings
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.ShopScreen
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.ShopWebView
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.Subscription
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.SubscriptionForWeek
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.providers.TransactionIntentProvider

/**
 * Stateless dispatcher with one method; it can be created freely and shared, since no call changes
 * anything it holds.
 */
class DestinationDeepLinkMapper {

    /**
     * The when is the method's return expression, so it must cover every
     * DeepLinkActivityDestination subtype to compile, and a new destination type breaks the build
     * until a branch is added here. Fields are forwarded unchanged, with no defaulting or
     * checking. For example, SubscriptionForWeek passes both its subscriptionId and weekId, and
     * ShopWebView passes its url, title and css in that order.
     */
    fun mapDestinations(
        destination: DeepLinkActivityDestination,
        transactionIntentProviders: TransactionIntentProvider,
    ): TransactionProviderModel = when (destination) {
        is MyDeliveriesInNextEditableWeek -> transactionIntentProviders.provideOpenMyDeliveriesInNextEditableWeekIntent(destination.subscriptionId)
        is Subscription -> transactionIntentProviders.provideOpenSubscriptionIntent(destination.subscriptionId)
        // PlanSettings is matched by equality rather than with is, because it is a single instance
        // with no data; its provider method therefore takes no arguments.
        PlanSettings -> transactionIntentProviders.provideOpenPlanSettingsIntent()
        is SubscriptionForWeek -> transactionIntentProviders.provideOpenSubscriptionForWeekIntent(destination.subscriptionId, destination.weekId)
        is SeasonalDescriptionForProduct -> transactionIntentProviders
            .provideOpenSeasonalDescriptionForProductIntent(destination.productFamilyHandle, destination.voucherCode)
        is SeasonalLanding -> transactionIntentProviders.provideOpenSeasonalLandingIntent(destination.voucherCode)
        is Recipe -> transactionIntentProviders.provideOpenRecipeIntent(destination.recipeId)
        is ShopScreen -> transactionIntentProviders.provideOpenShopScreenRoute()
        is ShopWebView -> transactionIntentProviders.provideOpenShopWebViewIntent(destination.url, destination.title, destination.css)
        is GettingStartedWebView -> transactionIntentProviders.provideOpenGettingStartedWebViewIntent(destination.url, destination.title)
        is PaymentMethod -> transactionIntentProviders.provideOpenPaymentMethodIntent()
        is GiftsAndDiscount -> transactionIntentProviders.provideOpenGiftAndDiscountIntent(destination.voucherCode)
        is EmailPreferences -> transactionIntentProviders.provideOpenEmailPreferencesIntent(destination.url, destination.title)
        is HelpCenterFaq -> transactionIntentProviders.provideOpenHelpCenterFaqIntent(destination.url, destination.title)
        is EmailSubscriptionConfirmation -> transactionIntentProviders.provideOpenSubscriptionConfirmationIntent(destination.url, destination.title)
        is PastDeliveries -> transactionIntentProviders.provideOpenPastDeliveriesIntent()
        // The three loyalty destinations are also single data-free instances matched by equality.
        // HomeTabDeepLinkMapper produces LoyaltyChallenge and LoyaltyProgram from a LoyaltyScreen
        // value.
        LoyaltyChallenge -> transactionIntentProviders.provideOpenLoyaltyChallengeIntent()
        // Reached for LoyaltyScreen.PROGRAM links.
        LoyaltyProgram -> transactionIntentProviders.provideOpenLoyaltyProgramIntent()
        // Has its own provider method, separate from the challenge destination above.
        LoyaltyChallengeHub -> transactionIntentProviders.provideOpenLoyaltyChallengeHubIntent()
    }
}
