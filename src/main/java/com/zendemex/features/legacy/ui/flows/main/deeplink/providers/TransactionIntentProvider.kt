/*
 * Declares the contract the deep-link layer uses to turn each supported destination into a
 * transaction model. The return types sort destinations by mechanism:
 * StartActivityTransactionProviderModel for activity launches,
 * StartActivityForResultTransactionProviderModel for the one launch that waits for a result, and
 * NavigateToRoute for route navigation. Because of this, callers know which kind of model they
 * will get before calling.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.providers

import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel.NavigateToRoute
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel.StartActivityForResultTransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel.StartActivityTransactionProviderModel

/**
 * No method has a default body, so adding a destination means adding a method here and an override
 * in every implementation.
 */
interface TransactionIntentProvider {
    fun provideOpenSubscriptionIntent(subscriptionId: String): StartActivityTransactionProviderModel
    fun provideOpenMyDeliveriesInNextEditableWeekIntent(subscriptionId: String): StartActivityTransactionProviderModel
    fun provideOpenPlanSettingsIntent(): StartActivityTransactionProviderModel
    fun provideOpenSubscriptionForWeekIntent(subscriptionId: String, weekId: String): StartActivityTransactionProviderModel
    fun provideOpenSeasonalDescriptionForProductIntent(productFamilyHandle: String, voucherCode: String): StartActivityTransactionProviderModel
    fun provideOpenSeasonalLandingIntent(voucherCode: String): StartActivityTransactionProviderModel
    fun provideOpenRecipeIntent(recipeId: String): StartActivityTransactionProviderModel
    fun provideOpenShopScreenRoute(): NavigateToRoute
    fun provideOpenShopWebViewIntent(url: String, title: String, css: String): StartActivityTransactionProviderModel
    fun provideOpenGettingStartedWebViewIntent(url: String, title: String): NavigateToRoute
    fun provideOpenGiftAndDiscountIntent(voucherCode: String): NavigateToRoute
    /**
     * This is the only signature that returns the for-result model, so a request code comes back
     * with this destination alone.
     */
    fun provideOpenPaymentMethodIntent(): StartActivityForResultTransactionProviderModel
    fun provideOpenEmailPreferencesIntent(url: String, title: String): NavigateToRoute
    fun provideOpenHelpCenterFaqIntent(url: String, title: String): NavigateToRoute
    fun provideOpenSubscriptionConfirmationIntent(url: String, title: String): StartActivityTransactionProviderModel
    /**
     * This is declared as the base TransactionProviderModel, so callers must be ready for any
     * model kind here, even when an implementation returns a narrower type.
     */
    fun provideOpenPastDeliveriesIntent(): TransactionProviderModel
    fun provideOpenLoyaltyChallengeIntent(): NavigateToRoute
    fun provideOpenLoyaltyChallengeHubIntent(): NavigateToRoute
    fun provideOpenLoyaltyProgramIntent(): NavigateToRoute
}
