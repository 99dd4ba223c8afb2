/*
 * Builds the deep link setup: one set of path handlers, one chain of deep link processors, and the
 * voucher processor that two of the paths need. Every path gets the same intent factory, while
 * ShopPath and SubscriptionReactivationPath also get the voucher processor, so that processor must
 * be built first with provideVoucherProcessor. The processor chain is linked by hand, and only its
 * head is returned, so callers reach every other link through setNext forwarding.
 */
package com.zendemex.features.legacy.features.deeplink.di

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.path.BasePath
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.features.legacy.features.deeplink.domain.path.AuthPath
import com.zendemex.features.legacy.features.deeplink.domain.path.CheckoutFormPath
import com.zendemex.features.legacy.features.deeplink.domain.path.CheckoutPath
import com.zendemex.features.legacy.features.deeplink.domain.path.CookbookPath
import com.zendemex.features.legacy.features.deeplink.domain.path.DeliveriesSupportPath
import com.zendemex.features.legacy.features.deeplink.domain.path.EmailPreferencesPath
import com.zendemex.features.legacy.features.deeplink.domain.path.ExplorePath
import com.zendemex.features.legacy.features.deeplink.domain.path.FaqPath
import com.zendemex.features.legacy.features.deeplink.domain.path.GettingStartedPath
import com.zendemex.features.legacy.features.deeplink.domain.path.GiftAndOfferPath
import com.zendemex.features.legacy.features.deeplink.domain.path.InboxPath
import com.zendemex.features.legacy.features.deeplink.domain.path.LoginWithMagicLinkPath
import com.zendemex.features.legacy.features.deeplink.domain.path.MailSettingsPath
import com.zendemex.features.legacy.features.deeplink.domain.path.MealChoicePath
import com.zendemex.features.legacy.features.deeplink.domain.path.OrderHistoryPath
import com.zendemex.features.legacy.features.deeplink.domain.path.PastDeliveriesPath
import com.zendemex.features.legacy.features.deeplink.domain.path.PaymentMethodPath
import com.zendemex.features.legacy.features.deeplink.domain.path.PersonalInfoPath
import com.zendemex.features.legacy.features.deeplink.domain.path.PlanSettingsPath
import com.zendemex.features.legacy.features.deeplink.domain.path.RecipeHandlePath
import com.zendemex.features.legacy.features.deeplink.domain.path.RecipesPath
import com.zendemex.features.legacy.features.deeplink.domain.path.RedirectAdyenPath
import com.zendemex.features.legacy.features.deeplink.domain.path.SettingsPath
import com.zendemex.features.legacy.features.deeplink.domain.path.ShopPath
import com.zendemex.features.legacy.features.deeplink.domain.path.SubscriptionActionsPath
import com.zendemex.features.legacy.features.deeplink.domain.path.SubscriptionReactivationPath
import com.zendemex.features.legacy.features.deeplink.domain.path.SubscriptionsPath
import com.zendemex.features.legacy.features.deeplink.domain.path.SubscriptionsWeekPath
import com.zendemex.features.legacy.features.deeplink.domain.path.VoucherProcessor
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.DeepLinksProcessor
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.FreeFoodDeepLinksProcessor
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.HomeDeepLinksProcessor
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.MenuDeepLinksProcessor
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ProfileDeepLinksProcessor
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ReactivationProcessor
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ShopDeepLinksProcessor
import com.zendemex.system.services.WorkScheduler

/**
 * Holds no fields, so each provider call builds its result only from the arguments it is given.
 */
class DeeplinksModule {

    /**
     * Each path is a new instance, and setOf keeps insertion order when the set is iterated.
     * ShopPath and SubscriptionReactivationPath both share the single voucherProcessor passed in.
     */
    fun providePaths(
        deeplinkIntentFactory: DeeplinkIntentFactory,
        voucherProcessor: VoucherProcessor
    ): Set<BasePath<DeepLinkResult>> = setOf(
        AuthPath(deeplinkIntentFactory),
        CheckoutFormPath(deeplinkIntentFactory),
        CheckoutPath(deeplinkIntentFactory),
        CookbookPath(deeplinkIntentFactory),
        DeliveriesSupportPath(deeplinkIntentFactory),
        EmailPreferencesPath(deeplinkIntentFactory),
        ExplorePath(deeplinkIntentFactory),
        FaqPath(deeplinkIntentFactory),
        GettingStartedPath(deeplinkIntentFactory),
        GiftAndOfferPath(deeplinkIntentFactory),
        InboxPath(deeplinkIntentFactory),
        LoginWithMagicLinkPath(deeplinkIntentFactory),
        MailSettingsPath(deeplinkIntentFactory),
        MealChoicePath(deeplinkIntentFactory),
        OrderHistoryPath(deeplinkIntentFactory),
        PastDeliveriesPath(deeplinkIntentFactory),
        PaymentMethodPath(deeplinkIntentFactory),
        PersonalInfoPath(deeplinkIntentFactory),
        PlanSettingsPath(deeplinkIntentFactory),
        RecipeHandlePath(deeplinkIntentFactory),
        RecipesPath(deeplinkIntentFactory),
        RedirectAdyenPath(deeplinkIntentFactory),
        SettingsPath(deeplinkIntentFactory),
        ShopPath(deeplinkIntentFactory, voucherProcessor),
        SubscriptionActionsPath(deeplinkIntentFactory),
        SubscriptionReactivationPath(deeplinkIntentFactory, voucherProcessor),
        SubscriptionsPath(deeplinkIntentFactory),
        SubscriptionsWeekPath(deeplinkIntentFactory),
    )

    /**
     * Links the five injected processors and one locally made processor into a single chain, then
     * returns the first link.
     */
    fun provideDeepLinksProcessor(
        profileProcessor: ProfileDeepLinksProcessor,
        shopProcessor: ShopDeepLinksProcessor,
        homeDeepLinksProcessor: HomeDeepLinksProcessor,
        menuDeepLinksProcessor: MenuDeepLinksProcessor,
        reactivationProcessor: ReactivationProcessor
    ): DeepLinksProcessor {
        // apply returns menuDeepLinksProcessor itself, so the result is the head of the chain, and
        // a lookup starts at the menu processor.
        return menuDeepLinksProcessor.apply {
            // This processor is created here rather than injected, so every call to this method
            // makes a new one.
            val tail = FreeFoodDeepLinksProcessor()
            // The chain is linked from its end back to its head. The final order is menu, home,
            // profile, shop, free food, reactivation, and this method sets no next link for
            // reactivationProcessor.
            tail.setNext(reactivationProcessor)
            // Shop passes on to the free food processor, which comes before reactivation.
            shopProcessor.setNext(tail)
            // Profile forwards to shop.
            profileProcessor.setNext(shopProcessor)
            // Home forwards to profile, so a link that home does not handle then tries profile,
            // shop, free food and reactivation in that order.
            homeDeepLinksProcessor.setNext(profileProcessor)
            // Closes the chain at its head. Inside apply the receiver is this same object, so the
            // instance returned is the one linked here.
            menuDeepLinksProcessor.setNext(homeDeepLinksProcessor)
        }
    }

    /**
     * Builds the VoucherProcessor that providePaths takes as its voucherProcessor argument.
     */
    fun provideVoucherProcessor(
        voucherRepository: VoucherRepository,
        workScheduler: WorkScheduler
    ): VoucherProcessor {
        // Makes a new instance on every call, built from the given repository and work scheduler.
        return VoucherProcessor(voucherRepository, workScheduler)
    }
}
