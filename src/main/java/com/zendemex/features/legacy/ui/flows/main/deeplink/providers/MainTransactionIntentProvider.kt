/*
 * Turns each deep-link destination into a transaction model that describes how to get there,
 * without navigating itself. Destinations backed by an activity get an Intent built from the held
 * context. That Intent is wrapped in StartActivityTransactionProviderModel, or in
 * StartActivityForResultTransactionProviderModel when a result is expected. Destinations that have
 * a route get NavigateToRoute instead. Acting on the model is left to the caller, so these methods
 * keep no state and can be called in any order.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.providers

import android.content.Context
import android.content.Intent

import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen.MailSubscriptionConfirmationActivity
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel.NavigateToRoute
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel.StartActivityForResultTransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel.StartActivityTransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.features.legacy.ui.flows.recipe.RecipeActivity
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionActivity
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingActivity
import com.zendemex.features.legacy.ui.flows.subscription.SubscriptionActivity
import com.zendemex.features.legacy.ui.flows.subscription.settings.PlanSettingsActivity
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity
import com.zendemex.route.BrowserUrl
import com.zendemex.route.GiftsAndDiscountsRoute
import com.zendemex.route.LoyaltyChallengeHubRoute
import com.zendemex.route.LoyaltyChallengeRoute
import com.zendemex.route.LoyaltyProgramRoute
import com.zendemex.route.MyRecipesRoute
import com.zendemex.route.ShopLandingRoute
import com.zendemex.route.ShopPurchasePageRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute

/**
 * The context is used only to build intents, and every method creates a new model on each call, so
 * repeated calls never share a model instance.
 */
class MainTransactionIntentProvider(
    private val context: Context,
) : TransactionIntentProvider {

    /**
     * subscriptionId is passed through unchecked. Picking the next editable week is left to
     * SubscriptionActivity's factory, unlike the week-specific variant below, which takes an
     * explicit weekId.
     */
    override fun provideOpenMyDeliveriesInNextEditableWeekIntent(subscriptionId: String) =
        StartActivityTransactionProviderModel(
            intent = SubscriptionActivity.createIntentForNextEditableWeek(context, subscriptionId)
        )

    override fun provideOpenSubscriptionIntent(subscriptionId: String) =
        StartActivityTransactionProviderModel(intent = SubscriptionActivity.createIntent(context, subscriptionId))

    override fun provideOpenPlanSettingsIntent() =StartActivityTransactionProviderModel(intent = PlanSettingsActivity.createIntent(context))

    override fun provideOpenSubscriptionForWeekIntent(subscriptionId: String, weekId: String) =
        StartActivityTransactionProviderModel(
            intent = SubscriptionActivity.createIntentForSpecificWeek(context, subscriptionId, weekId)
        )

    override fun provideOpenSeasonalDescriptionForProductIntent(productFamilyHandle: String, voucherCode: String) =
        StartActivityTransactionProviderModel(
            intent = SeasonalDescriptionActivity.newIntent(context, productFamilyHandle, voucherCode)
        )

    override fun provideOpenSeasonalLandingIntent(voucherCode: String) =
        StartActivityTransactionProviderModel(intent = SeasonalLandingActivity.newIntent(context, voucherCode))

    /**
     * apply changes the intent returned by the factory and yields that same object, so the flag is
     * set before the intent is wrapped in the model.
     */
    override fun provideOpenRecipeIntent(recipeId: String) =
        StartActivityTransactionProviderModel(
            intent = RecipeActivity.createDefaultIntent(context, recipeId).apply {
                // addFlags ORs FLAG_ACTIVITY_NO_ANIMATION into whatever flags the factory already
                // set, so the recipe screen opens without the usual window transition.
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        )

    /**
     * Unlike the seasonal and recipe methods, the shop landing has no intent and needs no context;
     * it resolves straight to the ShopLandingRoute object.
     */
    override fun provideOpenShopScreenRoute(): NavigateToRoute {
        return NavigateToRoute(route = ShopLandingRoute)
    }

    /**
     * The checkout type is fixed to DEFAULT here, while url, title and css go through unchanged.
     * This means a deep link cannot select any other checkout type.
     */
    override fun provideOpenShopWebViewIntent(url: String, title: String, css: String) =
        StartActivityTransactionProviderModel(
            intent = ShopPurchaseActivity.createDefaultIntent(
                context, url, title, css, ShopPurchasePageRoute.ShopPurchaseCheckoutType.DEFAULT
            )
        )

    /**
     * The raw url is wrapped as a full BrowserUrl and the title as literal text. The email
     * preferences and FAQ methods below build the same route shape and differ only in the
     * screenName string.
     */
    override fun provideOpenGettingStartedWebViewIntent(url: String, title: String): NavigateToRoute {
        return NavigateToRoute(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url = url),
                title = Title.Text(title = title),
                screenName = "Getting Started"
            )
        )
    }

    override fun provideOpenGiftAndDiscountIntent(voucherCode: String): NavigateToRoute {
        return NavigateToRoute(
            route = GiftsAndDiscountsRoute(voucherCode)
        )
    }

    /**
     * This is the only destination that expects a result. The request code is fixed here, so
     * whatever handles the result must compare against this same 9641.
     */
    override fun provideOpenPaymentMethodIntent() =
        StartActivityForResultTransactionProviderModel(
            intent = ChangePaymentMethodActivity.newIntent(context),
            requestCode = 9641
        )

    override fun provideOpenEmailPreferencesIntent(url: String, title: String): NavigateToRoute =
        NavigateToRoute(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url = url),
                title = Title.Text(title = title),
                screenName = "Communication Preferences"
            )
        )

    override fun provideOpenHelpCenterFaqIntent(url: String, title: String): NavigateToRoute =
        NavigateToRoute(
            route = WebBrowserRoute(
                url = BrowserUrl.Full(url = url),
                title = Title.Text(title = title),
                screenName = "FAQ"
            )
        )

    /**
     * This opens a dedicated activity rather than a WebBrowserRoute, even though it takes the same
     * url and title pair as the browser-based methods.
     */
    override fun provideOpenSubscriptionConfirmationIntent(url: String, title: String) =
        StartActivityTransactionProviderModel(
            intent = MailSubscriptionConfirmationActivity.createIntent(
                context = context,
                url = url,
                title = title,
            )
        )

    /**
     * The return type is inferred as NavigateToRoute, which is narrower than the
     * TransactionProviderModel declared in the interface; Kotlin allows this for overrides.
     */
    override fun provideOpenPastDeliveriesIntent() =
        NavigateToRoute(route = MyRecipesRoute)

    /**
     * The loyalty methods take no arguments, and each maps one-to-one onto a singleton route.
     */
    override fun provideOpenLoyaltyChallengeIntent() =
        NavigateToRoute(route = LoyaltyChallengeRoute)

    override fun provideOpenLoyaltyChallengeHubIntent() =
        NavigateToRoute(route = LoyaltyChallengeHubRoute)

    override fun provideOpenLoyaltyProgramIntent() =
        NavigateToRoute(route = LoyaltyProgramRoute)
}
