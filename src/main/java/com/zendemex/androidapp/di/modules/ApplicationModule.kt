/*
 * Wires the application's object graph for Dagger. It exposes the application Context and build
 * metadata, builds the deep-link parser from its routes, and links the deep-link processors into
 * one chain. It also picks an image-saving strategy by Android version and gathers the objects
 * that are cleared on logout and the experiments registered with the app. Methods marked
 * @Singleton give one shared instance per component, so the VoucherProcessor passed to two routes
 * and the SharedScreenStorage passed to the tracker are shared objects. Every unmarked provider
 * runs again on each injection and returns a new object. Several providers hand out lambdas
 * instead of values, so consumers read the country or customer when they call them rather than
 * when they are built.
 */
package com.zendemex.androidapp.di.modules

import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zendemex.androidapp.AppBuildConfiguration
import com.zendemex.androidapp.ZendeMexApplication
import com.zendemex.androidapp.appinitializer.GtmOptimizelyTracker
import com.zendemex.androidapp.appinitializer.LorroviaInitializer
import com.zendemex.androidapp.data.SelectedMealsProvider
import com.zendemex.androidapp.data.SelectedModularityAddonsProvider
import com.zendemex.androidapp.data.notificationchannels.SimpleNotificationChannelsRepository
import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.deeplink.HfDeepLinkEnvironment
import com.zendemex.androidapp.deeplink.processor.DeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.DeliveriesDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.ExploreDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.FreeFoodDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.HomeDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.InboxDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.ProfileDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.ReactivationProcessor
import com.zendemex.androidapp.deeplink.processor.SeasonalDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.ShopDeepLinksProcessor
import com.zendemex.androidapp.deeplink.processor.SubscriptionSettingsDeepLinksProcessor
import com.zendemex.androidapp.deeplink.route.AuthRoute
import com.zendemex.androidapp.deeplink.route.CheckoutFormRoute
import com.zendemex.androidapp.deeplink.route.CheckoutRoute
import com.zendemex.androidapp.deeplink.route.DeliveriesMenuRoute
import com.zendemex.androidapp.deeplink.route.EmailPreferencesRoute
import com.zendemex.androidapp.deeplink.route.FallbackAction
import com.zendemex.androidapp.deeplink.route.FreebieRoute
import com.zendemex.androidapp.deeplink.route.GettingStartedRoute
import com.zendemex.androidapp.deeplink.route.GiftAndOfferRoute
import com.zendemex.androidapp.deeplink.route.HelloshareRoute
import com.zendemex.androidapp.deeplink.route.InboxRoute
import com.zendemex.androidapp.deeplink.route.MealChoiceRoute
import com.zendemex.androidapp.deeplink.route.OrderHistoryRoute
import com.zendemex.androidapp.deeplink.route.PaymentMethodRoute
import com.zendemex.androidapp.deeplink.route.PresetsRoute
import com.zendemex.androidapp.deeplink.route.RecipeHandleRoute
import com.zendemex.androidapp.deeplink.route.RecipesRoute
import com.zendemex.androidapp.deeplink.route.RedirectAdyenRoute
import com.zendemex.androidapp.deeplink.route.SeasonalRoute
import com.zendemex.androidapp.deeplink.route.SettingsRoute
import com.zendemex.androidapp.deeplink.route.ShopRoute
import com.zendemex.androidapp.deeplink.route.SubscriptionActionsRoute
import com.zendemex.androidapp.deeplink.route.SubscriptionReactivationRoute
import com.zendemex.androidapp.deeplink.route.SubscriptionSettingsRoute
import com.zendemex.androidapp.deeplink.route.SubscriptionsRoute
import com.zendemex.androidapp.deeplink.route.SubscriptionsWeekRoute
import com.zendemex.androidapp.deeplink.route.VoucherProcessor
import com.zendemex.androidapp.image.loader.GlideWrapper
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.loader.ImageLoaderImpl
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.androidapp.image.saver.AndroidQImageSaverUtil
import com.zendemex.androidapp.image.saver.DefaultImageSaverUtil
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.androidapp.image.saver.ImageSaverImpl
import com.zendemex.androidapp.image.saver.ImageSaverUtil
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.androidapp.receiver.SharingResultStorage
import com.zendemex.androidapp.ruleset.RuleSetProvider
import com.zendemex.androidapp.ui.flows.deliveryheader.experiment.PayNowBannerExperiment
import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleSelectedMealsProvider
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleSelectedModularityAddonsProvider
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.AddAddonRuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.AddCourseRuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.DecreaseAddonQuantityRuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.DecreaseCourseQuantityRuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.IncreaseAddonQuantityRuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.IncreaseCourseQuantityRuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.SimpleRuleSetProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInExperiment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancelButtonExperiment
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancelButtonVariationProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancellationExperimentHelper
import com.zendemex.androidapp.util.LorroviaStateProvider
import com.zendemex.androidapp.util.color.ColorProvider
import com.zendemex.androidapp.util.color.ColorProviderImpl
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.deeplink.DeepLinkParser
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.header.actions.experiment.DeliveryCheckInChatOnlyExperiment
import com.zendemex.domain.delivery.header.actions.experiment.DeliveryCheckInExperiment
import com.zendemex.domain.delivery.header.actions.experiment.EmptyWalletExperiment
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.delivery.pausesurvey.experiment.PauseSurveyIntExperiment
import com.zendemex.domain.delivery.status.experiment.TimeWindowsInMyDeliveriesExperiment
import com.zendemex.domain.delivery.status.experiment.TisDelayedExperiment
import com.zendemex.domain.delivery.status.experiment.UltimateUnpauseExperiment
import com.zendemex.domain.discount.experiment.DynamicUnderstandingOtvExperiment
import com.zendemex.domain.discount.experiment.UnderstandingDiscountExperiment
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.editable.experiment.AddOnCategoryPromoIconExperiment
import com.zendemex.domain.menu.editable.experiment.AddOnsCarouselExperiment
import com.zendemex.domain.menu.editable.experiment.AddOnsModularityExperiment
import com.zendemex.domain.menu.editable.experiment.AddOnsWeeklySalesBannersExperiment
import com.zendemex.domain.menu.editable.experiment.CollectionsAndFilteringExperiment
import com.zendemex.domain.menu.editable.experiment.ExtraMealsPromoCardExperiment
import com.zendemex.domain.menu.editable.experiment.MenuSortingExperiment
import com.zendemex.domain.menu.editable.experiment.SeamlessBoxDowngradeExperiment
import com.zendemex.domain.menu.editable.experiment.WeeklySalesStrikethroughPriceExperiment
import com.zendemex.domain.menu.modularity.experiment.RecipeModularityExperiment
import com.zendemex.domain.menu.modularity.experiment.RecipeModularityOldExperiment
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.repository.MenuSortingTypeRepository
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.nutritional.NutritionalCardsRepository
import com.zendemex.usecase.repository.LogoutBehaviour
import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.settings.SettingsRepository
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.GetInactiveSubscriptionsUseCase
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.utils.UrlGenerator
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.features.onboarding.domain.OnboardingPromoExperiment
import com.zendemex.i18n.StringProvider
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.system.services.SystemHelper
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import com.lorrovia.sdk.ubform.Lorrovia

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.core.Completable

import javax.inject.Singleton

/**
 * Dagger module that provides application-wide dependencies.
 */
@Module(includes = [DefaultsModule::class, ViewModelsModule::class, UtilModule::class])
class ApplicationModule {

    /**
     * Empty companion with no members of its own; nothing in this module reads it.
     */
    companion object

    /**
     * Unscoped, so each injection site gets its own CancellationExperimentHelper, and any state it
     * holds is not shared between consumers.
     */
    @Provides
    fun provideCancellationExperimentHelper() = CancellationExperimentHelper()

    @Provides
    @Singleton
    fun provideContext(zendeMexApplication: ZendeMexApplication): Context = zendeMexApplication.applicationContext

    /**
     * Reads the property from AppBuildConfiguration on each injection; the return type is inferred
     * from that property, and Dagger binds the value under that type.
     */
    @Provides
    fun provideVersionCode(appBuildConfiguration: AppBuildConfiguration) = appBuildConfiguration.versionCode

    /**
     * Same unscoped pass-through as the version code, bound under the inferred type of
     * versionName.
     */
    @Provides
    fun provideVersionName(appBuildConfiguration: AppBuildConfiguration) = appBuildConfiguration.versionName

    /**
     * Pass-through of the build flavor; if the property's type in AppBuildConfiguration changes,
     * so does the binding key that consumers must request.
     */
    @Provides
    fun provideBuildFlavor(appBuildConfiguration: AppBuildConfiguration) = appBuildConfiguration.buildFlavor

    /**
     * Provides a function, not a locale. Dagger's Lazy delays building ConfigurationRepository
     * until the lambda is first invoked and then reuses that instance. Each invocation reads
     * country.locale again, so a caller holding the lambda sees the country as it is at call time.
     */
    @Provides
    fun provideCountryLocaleProvider(configurationRepository: Lazy<ConfigurationRepository>) = { configurationRepository.get().country.locale }

    /**
     * Same deferred lookup as the locale provider, returning country.code on each call; the two
     * lambdas differ only in the property they read.
     */
    @Provides
    fun provideCountryCodeProvider(configurationRepository: Lazy<ConfigurationRepository>) = { configurationRepository.get().country.code }

    /**
     * Singleton, so the ShopRoute and SubscriptionReactivationRoute in the deep-link parser, and
     * every other injection site, share one VoucherProcessor built on the given VoucherRepository
     * and HfWorkManager.
     */
    @Provides
    @Singleton
    fun provideVoucherProcessor(
        voucherRepository: VoucherRepository,
        hfWorkManager: HfWorkManager
    ) = VoucherProcessor(voucherRepository, hfWorkManager)

    /**
     * Builds the single DeepLinkParser used across the app. Its result type DeepLinkResult is part
     * of the binding key, so consumers must inject DeepLinkParser<DeepLinkResult>.
     */
    @Provides
    @Singleton
    fun provideDeepLinkParser(
        context: Context,
        userManager: UserManager,
        deepLinksIntentFactory: DeepLinksIntentFactory,
        additionalVoucherRepository: AdditionalVoucherRepository,
        voucherProcessor: VoucherProcessor
    ): DeepLinkParser<DeepLinkResult> {
        // The environment receives isUserAuthorized as a function reference, so authorization is
        // checked whenever the environment calls it, not fixed when the parser is built. Routes
        // are added one by one in the order listed, and all of them share the same intent factory.
        // DeliveriesMenuRoute also takes the additional-voucher repository, while ShopRoute and
        // SubscriptionReactivationRoute take the shared voucher processor. The fallback action is
        // added after every route, and build() ends the builder chain and returns the parser.
        return DeepLinkParser.of(
            HfDeepLinkEnvironment(context, userManager::isUserAuthorized)
        )
            .addRoute(AuthRoute(deepLinksIntentFactory))
            .addRoute(RecipeHandleRoute(deepLinksIntentFactory))
            .addRoute(DeliveriesMenuRoute(deepLinksIntentFactory, additionalVoucherRepository))
            .addRoute(EmailPreferencesRoute(deepLinksIntentFactory))
            .addRoute(FreebieRoute(deepLinksIntentFactory))
            .addRoute(GiftAndOfferRoute(deepLinksIntentFactory))
            .addRoute(HelloshareRoute(deepLinksIntentFactory))
            .addRoute(InboxRoute(deepLinksIntentFactory))
            .addRoute(MealChoiceRoute(deepLinksIntentFactory))
            .addRoute(OrderHistoryRoute(deepLinksIntentFactory))
            .addRoute(GettingStartedRoute(deepLinksIntentFactory))
            .addRoute(PaymentMethodRoute(deepLinksIntentFactory))
            .addRoute(PresetsRoute(deepLinksIntentFactory))
            .addRoute(RecipesRoute(deepLinksIntentFactory))
            .addRoute(SeasonalRoute(deepLinksIntentFactory))
            .addRoute(SettingsRoute(deepLinksIntentFactory))
            .addRoute(ShopRoute(deepLinksIntentFactory, voucherProcessor))
            .addRoute(SubscriptionActionsRoute(deepLinksIntentFactory))
            .addRoute(SubscriptionReactivationRoute(deepLinksIntentFactory, voucherProcessor))
            .addRoute(SubscriptionSettingsRoute(deepLinksIntentFactory))
            .addRoute(SubscriptionsRoute(deepLinksIntentFactory))
            .addRoute(SubscriptionsWeekRoute(deepLinksIntentFactory))
            .addRoute(CheckoutRoute(deepLinksIntentFactory))
            .addRoute(CheckoutFormRoute(deepLinksIntentFactory))
            .addRoute(RedirectAdyenRoute(deepLinksIntentFactory))
            .addFallbackAction(FallbackAction(deepLinksIntentFactory))
            .build()
    }

    @Provides
    @Singleton
    fun provideDeepLinksProcessor(
        menuRepository: MenuRepository,
        seasonalProductsRepository: SeasonalProductsRepository,
        configurationRepository: ConfigurationRepository,
        getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
        getInactiveSubscriptionsUseCase: GetInactiveSubscriptionsUseCase,
        profileProcessor: ProfileDeepLinksProcessor,
        shopProcessor: ShopDeepLinksProcessor,
        urlGenerator: UrlGenerator
    ): DeepLinksProcessor {
        // The first three processors take no dependencies; the rest receive the repository or use
        // case passed into this method.
        val exploreProcessor = ExploreDeepLinksProcessor()
        val inboxProcessor = InboxDeepLinksProcessor()
        val freeFoodProcessor = FreeFoodDeepLinksProcessor()
        val reactivationProcessor = ReactivationProcessor(getInactiveSubscriptionsUseCase)
        val homeProcessor =
            HomeDeepLinksProcessor(configurationRepository, getActiveSubscriptionsUseCase, urlGenerator)
        val deliveriesProcessor = DeliveriesDeepLinksProcessor(menuRepository)
        val seasonalProcessor = SeasonalDeepLinksProcessor(seasonalProductsRepository)
        val subscriptionSettingsProcessor =
            SubscriptionSettingsDeepLinksProcessor(getActiveSubscriptionsUseCase)
        // Links are set from the tail backwards, so each setNext call places an already-linked
        // processor behind a new one. The resulting order from the head is deliveries,
        // subscription settings, seasonal, home, inbox, profile, shop, free food, explore,
        // reactivation. Reactivation comes last and gets no next processor here.
        exploreProcessor.setNext(reactivationProcessor)
        freeFoodProcessor.setNext(exploreProcessor)
        shopProcessor.setNext(freeFoodProcessor)
        // profileProcessor and shopProcessor are injected instances, so setNext changes those
        // objects themselves, and anything else that holds them sees the links set here.
        profileProcessor.setNext(shopProcessor)
        inboxProcessor.setNext(profileProcessor)
        homeProcessor.setNext(inboxProcessor)
        seasonalProcessor.setNext(homeProcessor)
        subscriptionSettingsProcessor.setNext(seasonalProcessor)
        deliveriesProcessor.setNext(subscriptionSettingsProcessor)
        // Only the head is returned; the other nine processors are reachable only through the
        // links set above, so a new processor must be spliced in with setNext to take part.
        return deliveriesProcessor
    }

    /**
     * Returns the value named Lorrovia directly instead of constructing anything.
     */
    @Singleton
    @Provides
    fun provideLorrovia() = Lorrovia

    /**
     * Unscoped: every injection gets a new ImageLoaderImpl, though the URL builder and Glide
     * wrapper inside it come from the graph.
     */
    @Provides
    fun provideImageLoader(imageUrlBuilder: ImageUrlBuilder, glideWrapper: GlideWrapper): ImageLoader {
        return ImageLoaderImpl(imageUrlBuilder, glideWrapper)
    }

    /**
     * The saver is created once with whichever ImageSaverUtil the provider below returns at that
     * moment; the singleton keeps that util for its whole life.
     */
    @Provides
    @Singleton
    fun provideImageSaver(imageSaverUtil: ImageSaverUtil): ImageSaver = ImageSaverImpl(imageSaverUtil)

    /**
     * Unscoped, and chooses the saving implementation from the OS version of the running device.
     */
    @Provides
    fun provideImageSaverUtil(context: Context): ImageSaverUtil {
        // Build.VERSION_CODES.Q is API level 29. A device on API 28 gets DefaultImageSaverUtil,
        // and one on API 29 or later gets AndroidQImageSaverUtil.
        val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        return if (isAndroidQ) {
            AndroidQImageSaverUtil(context)
        } else {
            DefaultImageSaverUtil(context)
        }
    }

    /**
     * Gathers 21 objects to clear on logout as LogoutBehaviour.Async, one per parameter.
     * Repositories whose types already implement that interface go in as they are. Four
     * (configuration, customer attributes, customer and the tracking data collector) are wrapped
     * in anonymous adapters. Unscoped, so the array and its adapters are rebuilt on each
     * injection. A new repository must be added both as a parameter and as an array entry.
     */
    @Provides
    fun provideAsyncLogoutBehavior(
        configurationRepository: ConfigurationRepository,
        customerAttributesRepository: CustomerAttributesRepository,
        customerOnboardingRepository: CustomerOnboardingRepository,
        customerRepository: CustomerRepository,
        customerSubscriptionRepository: CustomerSubscriptionRepository,
        discountCommunicationRepository: DiscountCommunicationRepository,
        freeFoodRepository: FreeFoodRepository,
        menuRepository: MenuRepository,
        menuSortingTypeRepository: MenuSortingTypeRepository,
        notificationChannelsRepository: NotificationChannelsRepository,
        nutritionalCardsRepository: NutritionalCardsRepository,
        orderRepository: OrderRepository,
        paymentRepository: PaymentRepository,
        presetRepository: PresetRepository,
        recipeRepository: RecipeRepository,
        seasonalMenusRepository: SeasonalMenusRepository,
        seasonalProductsRepository: SeasonalProductsRepository,
        seasonalVoucherRepository: SeasonalVoucherRepository,
        subscriptionRepository: SubscriptionRepository,
        trackingDataCollector: TrackingDataCollector,
        settingsRepository: SettingsRepository
    ): Array<LogoutBehaviour.Async> =
        arrayOf(
            object : LogoutBehaviour.Async {
                // Completable.create defers the work: configurationRepository.clear() runs only
                // when the returned Completable is subscribed, and again on every subscription.
                override fun clear(): Completable = Completable.create { emitter ->
                    configurationRepository.clear()
                    // Completion is signalled only after clear() returns. If clear() throws, this
                    // line is skipped and RxJava's create delivers the exception as onError
                    // instead.
                    emitter.onComplete()
                }
            },
            object : LogoutBehaviour.Async {
                // Same deferred adapter pattern, applied to customer attributes.
                override fun clear(): Completable = Completable.create { emitter ->
                    customerAttributesRepository.clear()
                    // Reached only if customerAttributesRepository.clear() returned normally.
                    emitter.onComplete()
                }
            },
            customerOnboardingRepository,
            object : LogoutBehaviour.Async {
                // Adapter for CustomerRepository, whose clear is called directly inside the
                // Completable instead of the repository being listed as an Async behaviour itself.
                override fun clear(): Completable = Completable.create { emitter ->
                    customerRepository.clear()
                    // Signals completion once the customer data has been cleared on the
                    // subscribing thread.
                    emitter.onComplete()
                }
            },
            customerSubscriptionRepository,
            discountCommunicationRepository,
            freeFoodRepository,
            menuRepository,
            menuSortingTypeRepository,
            notificationChannelsRepository,
            nutritionalCardsRepository,
            orderRepository,
            paymentRepository,
            presetRepository,
            recipeRepository,
            object : LogoutBehaviour.Async {
                // The tracking data collector is wrapped the same way; in the array it sits
                // between the recipe and seasonal repositories rather than in parameter order.
                override fun clear(): Completable = Completable.create { emitter ->
                    trackingDataCollector.clear()
                    // Completes only after trackingDataCollector.clear() has returned.
                    emitter.onComplete()
                }
            },
            seasonalMenusRepository,
            seasonalProductsRepository,
            seasonalVoucherRepository,
            subscriptionRepository,
            settingsRepository
        )

    /**
     * Synchronous counterpart with six entries, which the consumer calls directly instead of
     * through a Completable. The access-token repository is the only one wrapped; the rest,
     * including UserManager, implement LogoutBehaviour.Sync themselves.
     */
    @Provides
    fun provideSyncLogoutBehavior(
        accessTokenRepository: AccessTokenRepository,
        culinaryFeedbackRepository: CulinaryFeedbackRepository,
        deliveryDateRepository: DeliveryDateRepository,
        deliveryDatesOptionsRepository: DeliveryDatesOptionsRepository,
        messageRepository: MessageRepository,
        userManager: UserManager
    ): Array<LogoutBehaviour.Sync> =
        arrayOf(
            object : LogoutBehaviour.Sync {
                // The return type is inferred from accessTokenRepository.clear(), so it has to
                // match what LogoutBehaviour.Sync declares for this override to compile.
                override fun clear() = accessTokenRepository.clear()
            },
            culinaryFeedbackRepository,
            deliveryDateRepository,
            deliveryDatesOptionsRepository,
            messageRepository,
            userManager
        )

    /**
     * Calls the Default constructor once; this single instance is also the one the
     * GtmOptimizelyTracker below receives.
     */
    @Provides
    @Singleton
    fun provideSharedScreenStorage(): SharedScreenStorage =
        SharedScreenStorage.Default()

    /**
     * Default is used without parentheses, so an existing value is returned rather than a new one
     * being constructed, and every injection gets that value.
     */
    @Provides
    @Singleton
    fun provideSharingResultStorage(): SharingResultStorage =
        SharingResultStorage.Default

    /**
     * The customer id and country code are passed as lambdas, so they are read again each time the
     * tracker invokes them. As a result, readCustomer() runs on each call, and the singleton
     * tracker picks up a new customer or country without being rebuilt.
     */
    @Provides
    @Singleton
    fun provideGtmOptimizelyTracker(
        configurationRepository: ConfigurationRepository,
        customerRepository: CustomerRepository,
        trackingDataCollector: TrackingDataCollector,
        sharedScreenStorage: SharedScreenStorage
    ): GtmOptimizelyTracker =
        GtmOptimizelyTracker(
            { customerRepository.readCustomer().id },
            { configurationRepository.country.code },
            trackingDataCollector,
            sharedScreenStorage
        )

    /**
     * One FirebaseAnalyticsProvider per component, built on the application context.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsProvider(context: Context) = FirebaseAnalyticsProvider(context)

    /**
     * Unscoped, so NotificationManagerCompat.from is called again with the application context on
     * every injection.
     */
    @Provides
    fun provideNotificationManager(
        context: Context
    ): NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Unscoped: each injection builds a new SimpleNotificationChannelsRepository over the given
     * data source, with a listener list holding exactly one listener.
     */
    @Provides
    fun provideNotificationChannelsRepository(
        notificationChannelsDataSource: NotificationChannelsDataSource,
        salesForceHelper: SalesForceHelper
    ): NotificationChannelsRepository =
        SimpleNotificationChannelsRepository(
            notificationChannelsDataSource,
            listOf(object : NotificationChannelsRepository.Listener {
                // Passes channel removals on to SalesForceHelper. Each Channel is reduced to its
                // channelId, so channels with ids "a" and "b" arrive as ["a", "b"], and an empty
                // list is passed on as an empty list rather than skipped.
                override fun unsetNotificationChannels(channels: List<Channel>) {
                    salesForceHelper.unsetNotificationChannel(channels.map { it.channelId })
                }
            })
        )

    /**
     * Unscoped, so each injection gets a new SimpleSelectedMealsProvider over the GetMenuUseCase
     * the graph supplies.
     */
    @Provides
    fun provideSelectedMealsProvider(getMenuUseCase: GetMenuUseCase): SelectedMealsProvider =
        SimpleSelectedMealsProvider(getMenuUseCase)

    /**
     * Built the same way as the meals provider, from the same use-case type, and also new on each
     * injection.
     */
    @Provides
    fun provideSelectedModularityAddonsProvider(
        getMenuUseCase: GetMenuUseCase
    ): SelectedModularityAddonsProvider =
        SimpleSelectedModularityAddonsProvider(getMenuUseCase)

    /**
     * Unscoped, so the sign-in options are rebuilt on every injection and read the endpoint
     * selected at that moment. A client created before an endpoint switch keeps the server client
     * id it was built with.
     */
    @Provides
    fun provideGoogleClient(
        context: Context,
        currentEndpointHelper: CurrentEndpointHelper
    ): GoogleSignInClient {
        // Starts from DEFAULT_SIGN_IN and adds two requests inside apply before build().
        val googleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).apply {
            // Asks for an ID token issued for the selected endpoint's Google server client id, so
            // the token is meant for that backend.
            requestIdToken(currentEndpointHelper.currentSelectedEndpoint.googleServerClientId)
            // Also requests the account's email address in the sign-in result.
            requestEmail()
        }.build()

        // Builds the client on the application context injected above.
        return GoogleSignIn.getClient(context, googleSignInOptions)
    }

    /**
     * Passes the state provider (parameter sateProvider) and the Lorrovia value into a new
     * LorroviaInitializer on each injection.
     */
    @Provides
    fun provideInitLorroviaInitializer(sateProvider: LorroviaStateProvider, lorrovia: Lorrovia): LorroviaInitializer =
        LorroviaInitializer(sateProvider, lorrovia)

    /**
     * Bundles the six meal-choice rule sets (add, increase and decrease, for courses and for
     * add-ons) into one provider. Arguments are positional, so their order must follow
     * SimpleRuleSetProvider's constructor.
     */
    @Provides
    fun provideRuleSetProvider(
        addCourseRuleSet: AddCourseRuleSet,
        addAddonRuleSet: AddAddonRuleSet,
        increaseCourseQuantityRuleSet: IncreaseCourseQuantityRuleSet,
        decreaseCourseQuantityRuleSet: DecreaseCourseQuantityRuleSet,
        increaseAddonQuantityRuleSet: IncreaseAddonQuantityRuleSet,
        decreaseAddonQuantityRuleSet: DecreaseAddonQuantityRuleSet
    ): RuleSetProvider =
        SimpleRuleSetProvider(
            addCourseRuleSet,
            addAddonRuleSet,
            increaseCourseQuantityRuleSet,
            decreaseCourseQuantityRuleSet,
            increaseAddonQuantityRuleSet,
            decreaseAddonQuantityRuleSet
        )

    /**
     * Unscoped: builds ValidationErrorMessages over the StringProvider on each injection.
     */
    @Provides
    fun provideValidationErrorMessage(
        stringProvider: StringProvider
    ): ValidationErrorMessages = ValidationErrorMessages(stringProvider)

    /**
     * New InAppTranslationProvider per injection, built on the given SystemHelper.
     */
    @Provides
    fun provideInAppTranslationProvider(systemHelper: SystemHelper): InAppTranslationProvider =
        InAppTranslationProvider(systemHelper)

    /**
     * Lists the 25 experiments registered with the app. Experiments that need only the
     * ExperimentProvider and/or ConfigurationRepository are constructed here, and those with
     * bindings of their own come in as parameters. Unscoped, so the array and the experiments
     * built here are new on each injection. Constructor argument order varies:
     * MenuSortingExperiment takes the experiment provider first, while its neighbours take the
     * configuration repository first.
     */
    @Provides
    fun provideRegisteredExperiments(
        configurationRepository: ConfigurationRepository,
        experimentProvider: ExperimentProvider,
        addOnsModularityExperiment: AddOnsModularityExperiment,
        cancelButtonVariationProvider: CancelButtonVariationProvider,
        collectionsAndFilteringExperiment: CollectionsAndFilteringExperiment,
        deliveryCheckInExperiment: DeliveryCheckInExperiment,
        deliveryCheckInChatOnlyExperiment: DeliveryCheckInChatOnlyExperiment,
        earlyCheckInWeekOverWeekExperiment: EarlyCheckInWeekOverWeekExperiment,
        recipeModularityOldExperiment: RecipeModularityOldExperiment,
        recipeModularityExperiment: RecipeModularityExperiment,
        seamlessBoxDowngradeExperiment: SeamlessBoxDowngradeExperiment,
        timeWindowsInMyDeliveriesExperiment: TimeWindowsInMyDeliveriesExperiment,
        tisDelayedExperiment: TisDelayedExperiment
    ): Array<Experiment<out Variant>> = arrayOf(
        AddOnCategoryPromoIconExperiment(experimentProvider),
        AddOnsCarouselExperiment(experimentProvider),
        addOnsModularityExperiment,
        AddOnsWeeklySalesBannersExperiment(experimentProvider),
        CancelButtonExperiment(configurationRepository, cancelButtonVariationProvider),
        collectionsAndFilteringExperiment,
        deliveryCheckInExperiment,
        deliveryCheckInChatOnlyExperiment,
        DynamicUnderstandingOtvExperiment(configurationRepository, experimentProvider),
        EarlyCheckInExperiment(configurationRepository, experimentProvider),
        earlyCheckInWeekOverWeekExperiment,
        EmptyWalletExperiment(configurationRepository, experimentProvider),
        ExtraMealsPromoCardExperiment(configurationRepository, experimentProvider),
        MenuSortingExperiment(experimentProvider, configurationRepository),
        OnboardingPromoExperiment(experimentProvider),
        PauseSurveyIntExperiment(configurationRepository, experimentProvider),
        PayNowBannerExperiment(experimentProvider),
        recipeModularityExperiment,
        recipeModularityOldExperiment,
        seamlessBoxDowngradeExperiment,
        timeWindowsInMyDeliveriesExperiment,
        tisDelayedExperiment,
        UnderstandingDiscountExperiment(configurationRepository, experimentProvider),
        UltimateUnpauseExperiment(configurationRepository, experimentProvider),
        WeeklySalesStrikethroughPriceExperiment(configurationRepository, experimentProvider)
    )

    /**
     * Binds the ColorProvider interface to the ColorProviderImpl that Dagger builds and returns
     * that same object, so ColorProviderImpl must itself be injectable.
     */
    @Provides
    fun provideColorProvider(colorProviderImpl: ColorProviderImpl): ColorProvider = colorProviderImpl
}
