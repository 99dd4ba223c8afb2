package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import android.content.ContextWrapper
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryItemMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryReducer
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.noDelivery.NoDeliveryStatusMapper
import com.zendemex.domain.menu.recipeitem.AppendAddonsUseCase
import com.zendemex.domain.menu.recipeitem.ConvertToRecipeItemUseCase
import com.zendemex.domain.menu.recipeitem.RecipeItemDomainMapper
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetDeliveryPageInfoUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.RecipeListWithExtrasHeadersMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.mapper.NoDeliveryMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.ConvertRecipeItemToNoDeliveryItemUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryRecipeItemsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.ExtrasHeaderTitleProvider
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeDurationFormatter
import com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider
import com.zendemex.food.recipeinfo.domain.provider.DefaultCaloriesVisibilityProvider
import com.zendemex.food.recipeinfo.domain.provider.DefaultIsCaloriesPrepTimeEnabled
import com.zendemex.food.recipeinfo.ui.mapper.DefaultRecipeInfoCompactUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.DefaultRecipePreparationTimeUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.RecipeCaloriesUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.preptime.RecipePrepTimeUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.totalTime.RecipeTotalTimeUiModelMapper
import com.zendemex.food.recipeinfotags.ui.mapper.DefaultRecipeInfoTagsUiModelMapper
import com.zendemex.food.recipeinfotags.ui.mapper.DefaultRecipeTagNameProvider
import com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelUiModelMapper
import com.zendemex.food.recipetags.domain.mapper.DefaultRecipeTagInfoMapper
import com.zendemex.food.recipetags.ui.mapper.DefaultRecipeTagUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * A skipped week: the no-delivery page's view model as the Hilt component builds it, with its reducers, the
 * load, toggle, recipe, analytics, scroll and see-upcoming-week middlewares over the app's page-info, delivery
 * date and first-editable-week use cases; the subscription, menu, delivery-date and customer repositories, the
 * analytics sink and the experimentation providers are faked.
 */
class SkippedWeekTest {

    @get:Rule val rx = RxTrampolineRule()

    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB")
        else json<Configurations>("""{"locale":{"timezone":"Europe/London"},"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    private val toggle = disabledToggle()
    private val noFlags = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
    private val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},"canceledAt":"",
           "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2},"family":{"handle":"classic","tags":[]}}}""",
    )
    private fun week(id: String, status: String, cutoff: String) = json<DeliveryDate>(
        """{"id":"$id","status":"$status","cutoffDate":"$cutoff","productHandle":"classic-4-2","productFamilyHandle":"classic",
           "isOneOffChangable":false,"deliveryOption":{"handle":"opt"},"boxSpecs":{"numberOfPeople":2,"meals":4}}""",
    )
    private val skipped = week("2026-W50", "PAUSED", "2020-12-09T23:59:00+0000")
    private val deliveryDates = fake<DeliveryDateRepository> { name, _ ->
        when (name) {
            "getAllDeliveryDatesBySubscription", "fetchAllDeliveryDates" ->
                Observable.just(listOf(week("2026-W49", "DELIVERED", "2020-12-01T23:59:00+0000"), week("2026-W51", "RUNNING", "2099-12-16T23:59:00+0000"), skipped))
            else -> Observable.just(skipped)
        }
    }
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    private val tracked = LinkedBlockingQueue<AnalyticsEvent>()
    private var menuAnswer: Observable<Menu> = Observable.just(
        json<Menu>("""{"id":"menu","week":"2026-W50","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}"""),
    )

    private fun open(): NoDeliveryViewModel {
        val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
        val deliveryDate = GetDeliveryDateUseCase(deliveryDates)
        val features = DefaultFeatureLoader(configuration, toggle)
        val menu = GetMenuUseCase(
            GetSubscriptionByIdWithPresetUseCase(
                GetSubscriptionUseCase(fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }),
                GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }),
            ),
            deliveryDate,
            fake<MenuRepository> { _, _ -> menuAnswer },
            GetAddonFeaturesStatusUseCase(
                DefaultShouldShowBrowseByCategoriesUseCase(BrowseByCategoriesExperiment({ "GB" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, toggle)),
                IsAddonSectionsEnabledUseCase(configuration, toggle),
                IsFreeAddOnsForLifeEnabledUseCase(
                    IsFreeAddOnsEnabledUseCase(features),
                    fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) },
                ),
            ),
        )
        val caloriesVariation = CaloriesAndPrepTimeVariationProvider(noFlags, fake(), fake())
        val durations = DefaultRecipeDurationFormatter(strings)
        val noDeliveryInfo = GetNoDeliveryInfoUseCase(
            GetDeliveryPageInfoUseCase(
                GetSubscriptionByIdWithPresetUseCase(
                    GetSubscriptionUseCase(fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }),
                    GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }),
                ),
                menu,
                deliveryDate,
            ),
            ConvertRecipeItemToNoDeliveryItemUseCase(
                DefaultRecipeTagInfoMapper(features, DefaultRecipeTagNameProvider(strings, DefaultCaloriesVisibilityProvider(caloriesVariation)), DefaultIsCaloriesPrepTimeEnabled(caloriesVariation)),
            ),
            GetNoDeliveryRecipeItemsUseCase(ConvertToRecipeItemUseCase(RecipeItemDomainMapper(), AppendAddonsUseCase(RecipeItemDomainMapper(), toggle, configuration))),
            deliveryDate,
            NoDeliveryStatusMapper(),
        )
        val analytics = fake<HFAnalytics> { name, args -> if (name == "send") tracked += args[0] as AnalyticsEvent; null }
        val screen = fake<com.zendemex.tracking.provider.ScreenNameProvider> { _, _ -> "My Deliveries" }
        return NoDeliveryViewModel(
            NoDeliveryReducer(
                ShowRecipesReducer(
                    NoDeliveryItemMapper(
                        RecipeCardUiModelMapper(strings, DefaultRecipeLabelUiModelMapper(strings, ContextWrapper(null)), ImageAlphaMapper(), UrlPresentationCreator()),
                        DefaultRecipeInfoTagsUiModelMapper(
                            DefaultIsCaloriesPrepTimeEnabled(caloriesVariation),
                            DefaultRecipePreparationTimeUiModelMapper(features, durations, strings),
                            DefaultRecipeTagUiModelMapper(),
                            DefaultRecipeInfoCompactUiModelMapper(
                                DefaultCaloriesVisibilityProvider(caloriesVariation),
                                RecipeTotalTimeUiModelMapper(strings, durations),
                                RecipePrepTimeUiModelMapper(strings, durations),
                                RecipeCaloriesUiModelMapper(strings),
                            ),
                        ),
                    ),
                    RecipeListWithExtrasHeadersMapper(ExtrasHeaderTitleProvider(strings, AddonCategoryDataHelper(strings))),
                    NoDeliveryMapper(strings),
                    UndeliveredHeaderMapper(strings),
                ),
                ErrorPlaceholderMapper(strings),
            ),
            NoDeliveryEffectHandler(),
            LoadNoDeliveryRecipesMiddleware(noDeliveryInfo, ErrorHandler(fake { _, _ -> true }, strings)),
            ToggleUndeliveredSectionMiddleware(noDeliveryInfo),
            OpenRecipeMiddleware(),
            NoDeliveryAnalyticsMiddleware(
                UndeliveredMealsTrackingHelper(analytics),
                MenuScrollNavigationTrackingHelper(screen, analytics),
                NoDeliveryTrackingHelper(screen, analytics),
            ),
            MenuScrollTrackingMiddleware(GetMenuScrollTrackEventsUseCase(GetMenuScrollTrackEventsUseCase.MenuScrollHelper()), MenuScrollItemMapper()),
            HideUndeliveredSectionMiddleware(),
            SeeUpcomingWeekMiddleware(
                GetFirstEditableDeliveryDateUseCase(
                    GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake<CustomerSubscriptionRepository> { _, _ -> Observable.just(listOf(subscription)) })),
                    deliveryDates,
                    dateTimeUtils,
                ),
            ),
        )
    }

    @Test
    fun `a skipped week shows the skipped notice with its meals folded, and see-coming-week opens the first editable week`() {
        val viewModel = open()
        val effects = viewModel.effects.replay().apply { connect() }
        viewModel.userIntent(NoDeliveryIntents.LoadInitialData("sub-7", "2026-W50"))

        val shown = viewModel.state.filter { it.uiModels.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(false, shown.isLoading)
        val notice = shown.uiModels.first() as NoDeliveryUiModel
        assertEquals(NoDeliveryUiModel.Icon.CALENDAR_HAND, notice.icon)
        assertEquals("myDeliveries.undelivered.placeholder.skipped.title", notice.title)
        assertEquals(listOf(notice, UndeliveredHeaderMapper(strings).getShowUndeliveredHeaderModel()), shown.uiModels)

        viewModel.userIntent(NoDeliveryIntents.OnSeeUpcomingDeliveryClick)
        assertEquals(NoDeliveryEffect.ShowNextEditableWeek, effects.timeout(5, TimeUnit.SECONDS).blockingFirst())
        val event = tracked.poll(5, TimeUnit.SECONDS)!!
        assertEquals("ManageWeek_MenuSeeComingWeek", event.eventName)
        assertEquals("2026-W51", event.getParameter("hf_week"))
    }

    @Test
    fun `a week that fails to load shows the back-end error placeholder and stops loading`() {
        menuAnswer = Observable.error(IllegalStateException("menu unavailable"))
        val viewModel = open()
        viewModel.userIntent(NoDeliveryIntents.LoadInitialData("sub-7", "2026-W50"))
        val shown = viewModel.state.filter { it.errorPlaceholderUiModel != ErrorPlaceholderUiModel.EMPTY }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(ErrorPlaceholderMapper(strings).apply(ErrorHandler.ErrorPlaceholderType.BACKEND), shown.errorPlaceholderUiModel)
        assertEquals(false, shown.isLoading)
    }
}
