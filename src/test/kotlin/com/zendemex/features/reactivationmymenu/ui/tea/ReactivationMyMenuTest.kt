/*
 * Drives the cancelled customer's my-menu tab store end to end: the real reducer and middleware
 * chain run over fakes, and the fakes record what they are asked in shared lists. Each test sends
 * UI events through store.accept and blocks on store.states until a predicate holds. It then
 * checks the resulting state, the recorded menu requests and the recorded analytics events. The
 * subscription Single is a var that the reactivation repository fake reads on every call, so a
 * test can switch between a failing and a succeeding load. The third test runs the mvi
 * AnalyticsMiddleware directly on an intent stream, outside the store.
 */
package com.zendemex.features.reactivationmymenu.ui.tea

import android.app.Application
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository
import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetComingUpNextMenuUseCase
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationFeatureAvailabilityUseCase
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationSectionModelUseCase
import com.zendemex.core.reactivationsection.tracking.ReactivationSectionAnalyticsEvent
import com.zendemex.core.reactivationsection.domain.usecase.experiments.IsReactivationBaselineExperimentEnabledUseCase
import com.zendemex.core.reactivationsection.domain.usecase.experiments.ReactivationVoucherDiscoverabilityEnabledUseCase
import com.zendemex.core.reactivationsection.ui.mapper.ReactivationSectionMapper
import com.zendemex.core.reactivationsharedui.mapper.ErrorUiModelMapper
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.reactivation.ReactivationRepository
import com.zendemex.domain.reactivation.domain.transformer.PromoCouponTranslationTransformer
import com.zendemex.domain.reactivation.domain.usecases.GetDiscountCommunicationUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetOnSiteReactivationPromoUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetOnSiteVoucherUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationDiscountUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationMessageForVoucherUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationMessageFromRawResponseUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationPromoInfoUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationVoucherUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetValidatedReactivationVoucherUseCase
import com.zendemex.domain.reactivation.models.ReactivationSubscription
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.tracking.HFWeekProvider
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.domain.reactivation.usecase.GetPriceCalculationWithVoucherUseCase
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.domain.reactivation.usecase.IsReactivationDiscountPriceCalculationEnabledUseCase
import com.zendemex.domain.reactivation.utility.ReactivationPriceCalculationUtility
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.InvalidReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.reactivationmymenu.domain.usecase.GetCompleteComingUpNextMenuUseCase
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import com.zendemex.features.reactivationmymenu.ui.mvi.middleware.AnalyticsMiddleware
import com.zendemex.features.reactivationmymenu.ui.mvi.mapper.ComingUpNextMenuUiModelMapper
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ErrorProcessingMiddleware
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadComingUpRecipesMiddleware
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadReactivationMyMenuPlanSectionMiddleware
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadReactivationSubscriptionMiddleware
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadScrollableReactivateButtonMiddleware
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ReactivationMyMenuAnalyticsMiddleware
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ReactivationMyMenuTabMiddlewareDelegate
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeDurationFormatter
import com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider
import com.zendemex.food.recipeinfotags.ui.mapper.DefaultRecipeInfoTagsUiModelMapper
import com.zendemex.food.recipeinfotags.ui.mapper.DefaultRecipeTagNameProvider
import com.zendemex.food.recipetags.domain.mapper.DefaultRecipeTagInfoMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.sharedui.utils.ProductUtil
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The "my menu" tab a cancelled customer sees: the tab's store with its reducer and the six middlewares as the Hilt
 * component wires them, over faked reactivation, menu, voucher, customer and analytics edges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactivationMyMenuTest {

    /**
     * Cancelled subscription fixture whose fields become the future-menu request. handle opt-1,
     * postcode 10115, preset classic, sku box-2, size 2, id sub-7 and week 2026-W52 reappear in
     * that order in the Params the first test expects. The meals count of 3 is not part of that
     * request.
     */
    private val cancelled = ReactivationSubscription(
        json<SubscriptionBFF>(
            """{"id":"sub-7","customerPlanId":"plan-1","preset":"classic","nextDeliveryWeekId":"2026-W52","product":{"sku":"box-2"},
               "productType":{"specs":{"size":2,"meals":3}},"shippingAddress":{"postcode":"10115"},
               "reactivationDeliveryOption":{"handle":"opt-1","deliveryDate":"2026-12-22","cutoffDate":"2026-12-15"}}""",
        )
    )
    /**
     * The repository fake returns whatever this field holds when it is called, not when the store
     * is built. Reassigning it before an event changes only the loads that event triggers.
     */
    private var subscription: Single<ReactivationSubscription> = Single.just(cancelled)
    /**
     * Collects the Params of every future-menu call. An empty list after a failed subscription
     * load shows that the menu is never requested without a subscription.
     */
    private val menuRequests = mutableListOf<FutureMenuRepository.Params>()
    /**
     * Holds every AnalyticsEvent passed to the tracker's send. The tests poll this list because
     * sending is not tied to any state emission.
     */
    private val sent = mutableListOf<AnalyticsEvent>()

    /**
     * Recipe JSON whose name and image derive from the id, so the assertions can tell the recipes
     * apart and read their order from the card titles.
     */
    private fun recipe(id: String) =
        """{"id":"$id","name":"name-$id","headline":"h","preparationTime":"PT30M","cookingTime":"PT20M","imageUrl":"img-$id",
            "websiteUrl":"","tags":[],"feedback":{},"nutrition":{}}"""

    /**
     * Two courses (c1, c2) and one add-on (a1). The expected title order c1, c2, a1 shows that
     * courses are mapped ahead of add-ons, and 2 + 1 gives the 3 recipes counted after a retry.
     * Every menu request returns this same menu.
     */
    private val menu = json<Menu>(
        """{"id":"m","week":"2026-W52","meals":{"courses":[{"recipe":${recipe("c1")}},{"recipe":${recipe("c2")}}]},
            "extras":{"addons":[{"recipe":${recipe("a1")}}]},"collections":[]}""",
    )

    /**
     * Answers only three configuration calls and turns voucher discoverability off. Any other
     * method name reaches error(name) and throws, so an unexpected configuration read fails the
     * test.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> json<Configurations>(
                """{"locale":{"timezone":"Europe/Berlin"},"features":{"reactivationVoucherDiscoverability":{"enabled":false}}}""",
            )
            "getCountry" -> Country("DE", "de", "de-DE")
            "loadCountry" -> Single.just(Country("DE", "de", "de-DE"))
            else -> error(name)
        }
    }
    /**
     * Returns "text:" plus the key for getString and delegates everything else to StringProvider.
     * Assertions can therefore compare whole strings built from resource keys, as the error model
     * check does.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    private val toggle = disabledToggle()
    /**
     * Shared by the price calculation and the subscription middleware, so both see the same
     * current value of subscription. The check makes any call other than
     * getReactivationSubscription throw.
     */
    private val getSubscription = GetReactivationSubscriptionUseCase(fake<ReactivationRepository> { name, _ ->
        check(name == "getReactivationSubscription"); subscription
    })
    /**
     * The stored voucher is COMEBACK and comes from a deeplink. Every other voucher-repository
     * call throws.
     */
    private val vouchers = fake<ReactivationVoucherRepository> { name, _ ->
        if (name == "getCurrentVoucherCode") Observable.just(ReactivationVoucher("COMEBACK", isFromDeeplink = true)) else error(name)
    }
    /**
     * The flag provider answers false for every flag. The resulting calories provider and
     * recipeMapperModule are passed to several recipe mappers, so they all share one setting.
     */
    private val calories = CaloriesAndPrepTimeVariationProvider(fake<FeatureFlagProvider> { _, _ -> false }, fake(), fake())
    private val recipeMapperModule = com.zendemex.food.recipeinfo.domain.provider.DefaultIsCaloriesPrepTimeEnabled(calories)

    /**
     * The store starts as soon as the test instance is built, and JUnit builds a new instance for
     * each test, so every test begins from EMPTY with fresh lists. The voucher validation
     * underneath gets customer and subscription repositories that fail with IOException. The first
     * test still expects a filled plan section.
     */
    private val store = BaseStore(
        ReactivationMyMenuTabState.EMPTY,
        ReactivationMyMenuScreenReducer(),
        ReactivationMyMenuTabMiddlewareDelegate(
            LoadComingUpRecipesMiddleware(
                GetCompleteComingUpNextMenuUseCase(GetComingUpNextMenuUseCase(fake<FutureMenuRepository> { _, args ->
                    menuRequests += args[0] as FutureMenuRepository.Params; Observable.just(menu)
                })),
                ComingUpNextMenuUiModelMapper(
                    DefaultRecipeTagInfoMapper(DefaultFeatureLoader(config, toggle), DefaultRecipeTagNameProvider(strings, com.zendemex.food.recipeinfo.domain.provider.DefaultCaloriesVisibilityProvider(calories)), recipeMapperModule),
                    com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelUiModelMapper(strings, RuntimeEnvironment.getApplication()),
                    DefaultRecipeInfoTagsUiModelMapper(
                        recipeMapperModule,
                        com.zendemex.food.recipeinfo.ui.mapper.DefaultRecipePreparationTimeUiModelMapper(DefaultFeatureLoader(config, toggle), DefaultRecipeDurationFormatter(strings), strings),
                        com.zendemex.food.recipetags.ui.mapper.DefaultRecipeTagUiModelMapper(),
                        com.zendemex.food.recipeinfo.ui.mapper.DefaultRecipeInfoCompactUiModelMapper(
                            com.zendemex.food.recipeinfo.domain.provider.DefaultCaloriesVisibilityProvider(calories),
                            com.zendemex.food.recipeinfo.ui.mapper.totalTime.RecipeTotalTimeUiModelMapper(strings, DefaultRecipeDurationFormatter(strings)),
                            com.zendemex.food.recipeinfo.ui.mapper.preptime.RecipePrepTimeUiModelMapper(strings, DefaultRecipeDurationFormatter(strings)),
                            com.zendemex.food.recipeinfo.ui.mapper.RecipeCaloriesUiModelMapper(strings),
                        ),
                    ),
                    UrlPresentationCreator(),
                ),
            ),
            LoadReactivationMyMenuPlanSectionMiddleware(
                GetReactivationSectionModelUseCase(
                    GetReactivationDiscountUseCase(
                        config,
                        GetValidatedReactivationVoucherUseCase(
                            GetReactivationVoucherUseCase(
                                GetStoredReactivationVoucherUseCase(vouchers),
                                GetOnSiteReactivationPromoUseCase(UpdateReactivationVoucherUseCase(vouchers), PromoCouponTranslationTransformer(strings), GetOnSiteVoucherUseCase(fake())),
                            ),
                            VoucherValidationUseCase(
                                config,
                                fake<CustomerRepository> { _, _ -> Observable.error<Any>(IOException("offline")) },
                                fake<SubscriptionRepository> { _, _ -> Observable.error<Any>(IOException("offline")) },
                                fake(),
                            ),
                        ),
                        GetDiscountCommunicationUseCase(
                            GetReactivationPromoInfoUseCase(GetReactivationMessageForVoucherUseCase(fake(), GetReactivationMessageFromRawResponseUseCase())),
                            GetPriceCalculationWithVoucherUseCase(
                                config, fake(), getSubscription, InvalidReactivationVoucherUseCase(vouchers),
                                IsReactivationDiscountPriceCalculationEnabledUseCase(config, toggle),
                            ),
                        ),
                    ),
                    GetReactivationFeatureAvailabilityUseCase(
                        ReactivationVoucherDiscoverabilityEnabledUseCase(config, toggle),
                        IsReactivationBaselineExperimentEnabledUseCase(fake(), fake()),
                    ),
                ),
                ReactivationSectionMapper(strings, ProductUtil(strings), ReactivationPriceCalculationUtility()),
            ),
            LoadReactivationSubscriptionMiddleware(getSubscription),
            LoadScrollableReactivateButtonMiddleware(ReactivationButtonExpansionUseCase(), ReactivationCtaUtil()),
            ErrorProcessingMiddleware(ErrorUiModelMapper(strings)),
            ReactivationMyMenuAnalyticsMiddleware(
                ReactivationTrackerHelper(
                    fake(),
                    fake<CustomerRepository> { name, _ -> check(name == "getCustomer"); Observable.just(json<Customer>("""{"id":"cust-1"}""")) },
                    fake { name, args -> if (name == "send") sent += args[0] as AnalyticsEvent; null },
                    HFWeekProvider(),
                ),
            ),
        ),
    ).start()

    @After
    fun tearDown() {
        // Stops the running store so its subscriptions do not outlive the test.
        store.stop()
    }

    /**
     * Returns the first emitted state that matches the predicate and blocks the test thread until
     * then. It fails with a timeout after 10 seconds if no state matches.
     */
    private fun awaitState(predicate: (ReactivationMyMenuTabState) -> Boolean): ReactivationMyMenuTabState =
        store.states.filter(predicate).timeout(10, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `shows the cancelled plan and next week's recipes, courses before add-ons, and tracks the plan display`() {
        // Init is the only event needed to start the subscription, plan-section and menu loads.
        store.accept(ReactivationMyMenuTabEvent.Ui.Init)
        // Waits until a single state carries both the recipes and the plan section's subscription
        // id, so the checks below read one consistent snapshot.
        val state = awaitState { it.comingUpNextMenuUiModel.recipes.isNotEmpty() && it.reactivationPlanSectionUiModel.subscriptionId.isNotEmpty() }

        assertEquals(listOf("name-c1", "name-c2", "name-a1"), state.comingUpNextMenuUiModel.recipes.map { it.recipeCardUiModel.title })
        // Exactly one request, built from the cancelled fixture's delivery option handle,
        // postcode, preset, sku, size, id and next delivery week.
        assertEquals(
            listOf(FutureMenuRepository.Params("opt-1", "10115", "classic", "box-2", 2, "sub-7", "2026-W52", false)),
            menuRequests,
        )
        assertEquals("sub-7", state.reactivationPlanSectionUiModel.subscriptionId)
        // The plan section is tagged with the my-menu entry point for the web view it opens.
        assertEquals(ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_MY_MENU, state.reactivationPlanSectionUiModel.entryPoint)
        // A successful load leaves the error model at EMPTY.
        assertEquals(ErrorUiModel.EMPTY, state.errorUiModel)
        // Polls every 20 ms until send has been called at least once, and gives up after 10
        // seconds.
        Observable.interval(20, TimeUnit.MILLISECONDS).filter { sent.isNotEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        // Exactly one event: the plan CTA display, reported under the DeactivatedMyMenu screen.
        assertEquals(listOf("DeactivatedMyMenu" to "Reactivate_CTAdisplay"), sent.map { it.screenName to it.eventName })
    }

    @Test
    fun `a failed subscription load shows the error, and a retry that succeeds clears it`() {
        // Set before Init so the very first subscription load fails.
        subscription = Single.error(IOException("offline"))
        store.accept(ReactivationMyMenuTabEvent.Ui.Init)
        // Waits for the first state whose error model is no longer EMPTY.
        val failed = awaitState { it.errorUiModel != ErrorUiModel.EMPTY }
        // The title, message and button come from the generic error, server error and Retry keys,
        // each prefixed "text:" by the string fake.
        assertEquals(ErrorUiModel("text:errorPlaceholder.generic.error", "text:errorPlaceholder.server.error", "text:Retry"), failed.errorUiModel)
        // No menu request is made once the subscription load has failed.
        assertEquals(emptyList<FutureMenuRepository.Params>(), menuRequests)

        // Restored before the retry so that the reload succeeds.
        subscription = Single.just(cancelled)
        store.accept(ReactivationMyMenuTabEvent.Ui.RetryScreenLoading)
        // Waits for a state where the error is cleared and the recipes have arrived together.
        val shown = awaitState { it.errorUiModel == ErrorUiModel.EMPTY && it.comingUpNextMenuUiModel.recipes.isNotEmpty() }
        assertEquals(3, shown.comingUpNextMenuUiModel.recipes.size)
    }

    @Test
    fun `the plan display tracked on the first load and again on a section update reports the screen open once`() {
        // Records the first argument of each sendOpenScreenEvent call.
        val opened = mutableListOf<Any?>()
        // Built with its own tracker, so the open-screen calls land in opened while the events
        // still go to the shared sent list.
        val middleware = AnalyticsMiddleware(
            ReactivationTrackerHelper(
                fake<ScreenNameTracker> { name, args -> if (name == "sendOpenScreenEvent") opened += args[0]; null },
                fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"id":"cust-1"}""")) },
                fake { name, args -> if (name == "send") sent += args[0] as AnalyticsEvent; null },
                HFWeekProvider(),
            ),
        )
        // Feeds two identical plan-display intents and a state stream holding only Empty.
        // blockingSubscribe returns once the middleware's output completes.
        middleware(
            Observable.just(
                ReactivationMyMenuIntents.Analytics.TrackReactivationEvent(ReactivationSectionAnalyticsEvent.ReviewPlanCTADisplay),
                ReactivationMyMenuIntents.Analytics.TrackReactivationEvent(ReactivationSectionAnalyticsEvent.ReviewPlanCTADisplay),
            ),
            Observable.just(ReactivationMyMenuState.Empty),
        ).blockingSubscribe()

        // Two display intents produce only one open-screen report for DeactivatedMyMenu.
        assertEquals(listOf("DeactivatedMyMenu"), opened)
        // Both display events are still sent.
        assertEquals(2, sent.size)
    }
}
