/*
 * Turns deep-link targets into launch descriptions. Each method builds an Intent through the
 * target screen's own factory or builder, using the stored Context, and wraps it in a
 * TransactionProviderModel instead of starting anything itself. Every method but one returns the
 * plain start model. Only the payment-method change is wrapped for a result, with its fixed
 * request code. The class keeps no state beyond the Context, so calls can come in any order, and
 * each call returns a fresh model.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.providers

import android.content.Context
import android.content.Intent

import com.zendemex.androidapp.ui.flows.main.deeplink.models.TransactionProviderModel.StartActivityForResultTransactionProviderModel
import com.zendemex.androidapp.ui.flows.main.deeplink.models.TransactionProviderModel.StartActivityTransactionProviderModel
import com.zendemex.androidapp.ui.flows.main.gettingstarted.GettingStartedActivity
import com.zendemex.androidapp.ui.flows.main.settings.account.preferences.EmailPreferencesActivity
import com.zendemex.androidapp.ui.flows.main.shop.ShopActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseCheckoutType
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.GiftAndDiscountActivity
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.flows.seasonal.description.SeasonalDescriptionActivity
import com.zendemex.androidapp.ui.flows.seasonal.landing.SeasonalLandingActivity
import com.zendemex.androidapp.ui.flows.subscription.SubscriptionActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.SubscriptionReactivationActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.ReactivationWebFragment
import com.zendemex.androidapp.ui.flows.web.view.WebActivity

@Suppress("TooManyFunctions")
class MainTransactionIntentProvider(private val context: Context) : TransactionIntentProvider {

    /**
     * Opens the subscription screen at its next editable week. The week itself is chosen inside
     * SubscriptionActivity's factory, not here, so only the subscription id is passed.
     */
    override fun provideOpenMyDeliveriesInNextEditableWeekIntent(subscriptionId: String) =
        StartActivityTransactionProviderModel(SubscriptionActivity.createIntentForNextEditableWeek(context, subscriptionId))

    override fun provideOpenSubscriptionIntent(subscriptionId: String) =
        StartActivityTransactionProviderModel(SubscriptionActivity.createIntent(context, subscriptionId))

    override fun provideOpenSubscriptionSettingsIntent(subscriptionId: String) =
        StartActivityTransactionProviderModel(SubscriptionSettingsActivity.createIntent(context, subscriptionId))

    /**
     * Lands on the same SubscriptionSettingsActivity as provideOpenSubscriptionSettingsIntent, but
     * the Intent comes from a separate factory method of that activity.
     */
    override fun provideOpenSubscriptionMenuPreferencesIntent(subscriptionId: String) =
        StartActivityTransactionProviderModel(
            SubscriptionSettingsActivity.createSubscriptionSettingsMenuPreferencesIntent(
                context,
                subscriptionId
            )
        )

    /**
     * Unlike the next-editable-week variant, the caller picks the week explicitly through weekId.
     */
    override fun provideOpenSubscriptionForWeekIntent(subscriptionId: String, weekId: String) =
        StartActivityTransactionProviderModel(SubscriptionActivity.createIntentForSpecificWeek(context, subscriptionId, weekId))

    override fun provideOpenSeasonalDescriptionForProductIntent(productFamilyHandle: String, voucherCode: String) =
        StartActivityTransactionProviderModel(SeasonalDescriptionActivity.newIntent(context, productFamilyHandle, voucherCode))

    override fun provideOpenSeasonalLandingIntent(voucherCode: String) =
        StartActivityTransactionProviderModel(SeasonalLandingActivity.newIntent(context, voucherCode))

    /**
     * Inserts FLOW_NAME_MAIN as the flow-name argument between the subscription id and the entry
     * point. The other four values are forwarded unchanged, so a SubscriptionReactivation
     * destination maps field for field onto this call.
     */
    override fun provideOpenSubscriptionReactivationIntent(
        subscriptionId: String,
        entryPoint: ReactivationWebFragment.WebReactivationEntryPoint,
        voucherCode: String,
        utmCampaign: String
    ) = StartActivityTransactionProviderModel(
        SubscriptionReactivationActivity.createIntent(
            context,
            subscriptionId,
            FLOW_NAME_MAIN,
            entryPoint,
            voucherCode,
            utmCampaign
        )
    )

    override fun provideOpenRecipeIntent(recipeId: String) =
        StartActivityTransactionProviderModel(
            RecipeActivity.createDefaultIntent(context, recipeId).apply {
                // The flag is added on top of the default recipe Intent, so the recipe screen
                // opens without the usual activity transition animation.
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        )

    override fun provideOpenShopScreenIntent() =
        StartActivityTransactionProviderModel(ShopActivity.createDefaultIntent(context))

    /**
     * The checkout type is always DEFAULT here; url, title and css are forwarded exactly as given.
     */
    override fun provideOpenShopWebViewIntent(url: String, title: String, css: String) =
        StartActivityTransactionProviderModel(ShopPurchaseActivity.createDefaultIntent(context, url, title, css, ShopPurchaseCheckoutType.DEFAULT))

    /**
     * The screen name is a fixed literal for each builder-based web screen in this class,
     * independent of the title passed in.
     */
    override fun provideOpenGettingStartedWebViewIntent(url: String, title: String) =
        StartActivityTransactionProviderModel(
            GettingStartedActivity.Builder(context)
                .url(url)
                .title(title)
                .screenName("Getting Started")
                .build()
        )

    /**
     * Opens the generic WebActivity with the given url and title, tagged with the "Order History"
     * screen name.
     */
    override fun provideOpenOrderSettingsIntent(url: String, title: String) =
        StartActivityTransactionProviderModel(
            WebActivity.Builder(context)
                .url(url)
                .title(title)
                .screenName("Order History")
                .build()
        )

    /**
     * The voucher code goes straight to GiftAndDiscountActivity's discount-intent factory.
     */
    override fun provideOpenGiftAndDiscountIntent(voucherCode: String) =
        StartActivityTransactionProviderModel(
            GiftAndDiscountActivity.getDiscountIntent(context, voucherCode)
        )

    /**
     * This is the only method that returns the for-result model. Its request code lets the
     * caller's result handling match the payment-method screen's reply to this launch.
     */
    override fun provideOpenPaymentMethodIntent() =
        StartActivityForResultTransactionProviderModel(
            intent = ChangePaymentMethodActivity.newIntent(context),
            requestCode = REQUEST_CODE_CHANGE_PAYMENT_METHOD
        )

    /**
     * Follows the same builder pattern as the other web screens, with its own fixed screen name.
     */
    override fun provideOpenEmailPreferencesIntent(url: String, title: String) =
        StartActivityTransactionProviderModel(
            EmailPreferencesActivity.Builder(context)
                .url(url)
                .title(title)
                .screenName("Communication Preferences")
                .build()
        )

    /**
     * FLOW_NAME_MAIN is used only by the reactivation Intent, and the request code only by the
     * payment-method launch.
     */
    companion object {
        private const val FLOW_NAME_MAIN = "Main"
        private const val REQUEST_CODE_CHANGE_PAYMENT_METHOD = 9641
    }
}
