/*
 * Declares how deep-link handling gets a launch description for each in-app screen it can open.
 * Every method takes plain string identifiers, or nothing, and returns a TransactionProviderModel
 * subtype that the caller then acts on. All methods but one return a StartActivity model, which is
 * a plain screen start. The payment method entry returns a StartActivityForResult model, so the
 * caller has to launch it for a result.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.providers;

import com.zendemex.androidapp.ui.flows.main.deeplink.models.TransactionProviderModel;
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.ReactivationWebFragment;

public interface TransactionIntentProvider {

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenMyDeliveriesInNextEditableWeekIntent(
        String subscriptionId
    );

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenSubscriptionSettingsIntent(
        String subscriptionId
    );

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenSubscriptionIntent(
        String subscriptionId
    );

    /**
     * This is the only method here whose return type is the for-result model, and it takes no
     * parameters.
     */
    TransactionProviderModel.StartActivityForResultTransactionProviderModel provideOpenPaymentMethodIntent();

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenEmailPreferencesIntent(
        String customerId,
        String email
    );

    /**
     * The week arrives as a String, so any parsing or validation of it is left to the
     * implementation.
     */
    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenSubscriptionForWeekIntent(
        String subscriptionId,
        String week
    );

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenSubscriptionMenuPreferencesIntent(
        String subscriptionId
    );

    /**
     * The URL and title are passed through as given; the interface does not say how either is
     * checked or shown.
     */
    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenGettingStartedWebViewIntent(
        String url,
        String title
    );

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenSeasonalLandingIntent(
        String seasonalId
    );

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenSeasonalDescriptionForProductIntent(
        String seasonalId,
        String productId
    );

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenOrderSettingsIntent(
        String subscriptionId,
        String orderId
    );

    /**
     * Unlike the other web view entry, this one also carries a subscription id along with the URL
     * and title.
     */
    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenShopWebViewIntent(
        String subscriptionId,
        String url,
        String title
    );

    /**
     * Besides the payment method entry, this is the only method with no parameters, so its result
     * cannot depend on any identifier.
     */
    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenShopScreenIntent();

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenGiftAndDiscountIntent(
        String subscriptionId
    );

    /**
     * This is the only method typed against another screen's enum,
     * ReactivationWebFragment.WebReactivationEntryPoint, which is passed in alongside the
     * subscription id, URL and title.
     */
    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenSubscriptionReactivationIntent(
        String subscriptionId,
        ReactivationWebFragment.WebReactivationEntryPoint webReactivationEntryPoint,
        String url,
        String title
    );

    TransactionProviderModel.StartActivityTransactionProviderModel provideOpenRecipeIntent(
        String weekRecipeId
    );
}
