/*
 * Drives the storefront store end to end. The Init event reaches the initial-data middleware,
 * which builds the toolbar from the selected recipes, menu core info and browse-by-categories use
 * cases, then loads the widgets. Each widget picks its info mapper by type name and its UI model
 * provider by content class, from the maps given below. The store's states stream is watched until
 * the wanted outcome appears. One subscription, one delivery date and one menu answer every
 * request, and the meal selection is read from a mutable field, so a test can swap it before
 * starting the store.
 */
package com.zendemex.features.food.storefront.presentation.ui.root

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper.BrowseCategoryCarouselUiModelMapper
import com.zendemex.domain.subscription.multiplesubscription.MultipleSubscriptionAccountChecker
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetMostRecentlyCanceledSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetSelectedSubscriptionUseCase
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.CategoriesCarouselWidgetUiModelProvider
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.model.CategoriesCarouselWidgetUiModel
import com.zendemex.features.food.storefront.widgets.fooditems.domain.DefaultGetCarouselInfoUseCase
import com.zendemex.auth.di.SerializationModule
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarUiModelMapper
import com.zendemex.core.food.storefront.widget.data.WidgetInfoMapper
import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo
import com.zendemex.core.food.storefront.widget.presentation.provider.WidgetUiModelProvider
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.selection.DefaultGetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.mapper.SelectedModularAddonsMapper
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.DefaultGetMenuCoreInfoUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.food.storefront.data.decoder.DefaultWidgetDecoder
import com.zendemex.features.food.storefront.data.decoder.fallbackstrategy.DefaultWidgetDecoderFallbackStrategy
import com.zendemex.features.food.storefront.data.repository.DefaultStorefrontRepository
import com.zendemex.features.food.storefront.data.repository.fallback.AssetsLoader
import com.zendemex.features.food.storefront.data.repository.fallback.DefaultStorefrontFallbackDataSource
import com.zendemex.features.food.storefront.data.repository.memory.DefaultStorefrontMemoryDataSource
import com.zendemex.features.food.storefront.data.repository.remote.DefaultStorefrontRemoteDataSource
import com.zendemex.features.food.storefront.domain.usecase.DefaultStorefrontGetToolbarInfoUseCase
import com.zendemex.features.food.storefront.presentation.loader.DefaultWidgetsLoader
import com.zendemex.features.food.storefront.presentation.loader.error.DefaultWidgetErrorMessageProvider
import com.zendemex.features.food.storefront.presentation.mapper.StorefrontErrorUiModelMapper
import com.zendemex.features.food.storefront.presentation.ui.root.middleware.StorefrontLoadInitialDataMiddleware
import com.zendemex.features.food.storefront.presentation.ui.root.middleware.StorefrontMiddlewareDelegate
import com.zendemex.features.food.storefront.presentation.ui.root.model.Event
import com.zendemex.features.food.storefront.presentation.ui.root.model.State
import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import com.zendemex.features.food.storefront.widgets.categoriescarousel.data.CategoriesCarouselWidgetInfoMapper
import com.zendemex.features.food.storefront.widgets.categoriescarousel.domain.CategoriesCarouselWidgetContentInfo
import com.zendemex.features.food.storefront.widgets.fooditems.data.FoodItemsCarouselWidgetInfoMapper
import com.zendemex.features.food.storefront.widgets.fooditems.domain.FoodItemsCarouselWidgetContentInfo
import com.zendemex.features.food.storefront.widgets.selectedRecipes.data.SelectedRecipesCarouselWidgetInfoMapper
import com.zendemex.food.editableordersummary.ui.mappers.DefaultSelectedItemsBadgeUiModelMapper
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.storage.cache.MapCache
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Opening the storefront: the fragment's store as its component builds it, with the reducer, the initial-data
 * middleware, the toolbar use case over the menu, selection and delivery date use cases, and the widgets loader
 * over the storefront repository; the repositories, translations and the bundled-asset reader are faked, and
 * every feature toggle is off. The tree has no storefront endpoint, so the widgets come from the bundled
 * storefront_browse_response.json: the week's categories carousel under a filled toolbar; a selection that fails to
 * load shows the storefront's error.
 */
class StorefrontTest {

    /**
     * Same week and subscription ids as the subscription and delivery date fixtures; the carousel
     * must echo this value.
     */
    private val week = WeekId("2026-W51", "sub-7")
    /**
     * The country is answered by method name, and every other call gets one Configurations. The
     * feature sections exist but are empty, and the toggles below are off.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCountry" -> Country("GB", "en", "en-GB")
            else -> json<Configurations>(
                """{"locale":{"timezone":"Europe/London"},"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""",
            )
        }
    }
    /**
     * The only subscription; both subscription repositories return it, whatever they are asked
     * for.
     */
    private val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},
           "product":{"sku":"sku-4"},"canceledAt":"","nextDelivery":"2026-W51",
           "productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2},"family":{"handle":"classic","tags":[],"showMobile":true}}}""",
    )
    /**
     * Answers every call with the same subscription, whatever id is asked for.
     */
    private val subscriptions = fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }
    /**
     * For getFilteredSubscriptions, the predicate passed in is applied to the one-element list, so
     * a use case's own filter decides whether the subscription counts. Every other call returns it
     * unfiltered.
     */
    private val customerSubscriptions = fake<CustomerSubscriptionRepository> { name, args ->
        @Suppress("UNCHECKED_CAST")
        Observable.just(if (name == "getFilteredSubscriptions") listOf(subscription).filter(args[0] as (Subscription) -> Boolean) else listOf(subscription))
    }
    /**
     * One delivery date for every request; its calculated date is the day the toolbar title shows.
     */
    private val deliveryDates = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ ->
        Observable.just(json<DeliveryDate>(
            """{"id":"2026-W51","calculatedDeliveryDate":"2026-12-21T09:00:00+0000","isOneOffChangable":false,"productFamilyHandle":"classic",
               "productHandle":"classic-4-2","boxSpecs":{"numberOfPeople":2,"meals":4},"deliveryOption":{"handle":"opt"}}""",
        ))
    })
    /**
     * One instance, shared by every toggle-checking use case below.
     */
    private val toggle = disabledToggle()
    /**
     * The experiment's country lambda reads the faked country code on each call.
     */
    private val browseByCategories = DefaultShouldShowBrowseByCategoriesUseCase(
        BrowseByCategoriesExperiment({ configuration.country.code }, fake(), fake()),
        IsBrowseByCategoriesToggleEnabled(configuration, toggle),
    )
    /**
     * Three courses, r1 to r3, and two parent categories: featured, with one subcategory, and
     * dessert, with none.
     */
    private val menu = GetMenuUseCase(
        GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(subscriptions), GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) })),
        deliveryDates,
        fake<MenuRepository> { _, _ ->
            Observable.just(json<Menu>(
                """{"id":"menu","week":"2026-W51","meals":{"courses":[{"recipe":{"id":"r1"}},{"recipe":{"id":"r2"}},{"recipe":{"id":"r3"}}]},
                   "extras":{"addons":[],"modularityAddons":[]},"collections":[],
                   "categoriesToBrowse":{"mainCategoryId":"featured","parents":[{"id":"featured","name":"Featured","subcategories":[{"id":"new"}]},{"id":"dessert","name":"Dessert"}]}}""",
            ))
        },
        GetAddonFeaturesStatusUseCase(
            browseByCategories,
            IsAddonSectionsEnabledUseCase(configuration, toggle),
            IsFreeAddOnsForLifeEnabledUseCase(
                IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, toggle)),
                fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) },
            ),
        ),
    )
    /**
     * A var that the selection fake reads at call time. It selects r1 once and r3 twice, so the
     * badge count of 3 is 1 + 2, not the number of meals.
     */
    private var selected = Observable.just(listOf(SelectedMeal("r1", 1, SelectedMeal.Type.Course), SelectedMeal("r3", 2, SelectedMeal.Type.Course)))
    /**
     * Returns whatever selected holds when called, an error included.
     */
    private val selection = fake<MealsSelectionRepository> { _, _ -> selected }
    /**
     * Every text is its own key except the toolbar title, which formats its argument into a
     * sentence. That is how the delivery day reaches the title assertion.
     */
    private val translations = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = if (key == "browseByCategories.home.title") "Your box for %s".format(*args) else key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    private val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
    /**
     * One serializer, used by both the remote data source and the categories carousel info mapper.
     */
    private val json = SerializationModule().providesJsonSerializer()
    /**
     * Shared by the toolbar use case and the carousel info, so both read the same selection.
     */
    private val selectedRecipes = DefaultGetSelectedRecipesUseCase(menu, deliveryDates, selection, SelectedModularAddonsMapper())
    /**
     * Wraps the max-meal-size chain, the delivery dates and the menu; used by both the toolbar and
     * the carousel.
     */
    private val menuCoreInfo = DefaultGetMenuCoreInfoUseCase(
        GetMaxMealSizeUseCase(
            IsSeamlessOneOffEnabledUseCase(GetSubscriptionUseCase(subscriptions), deliveryDates),
            GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(subscriptions), deliveryDates),
            deliveryDates,
        ),
        deliveryDates,
        menu,
    )
    /**
     * Needed only by the categories carousel, both for its info and for the provider itself.
     */
    private val currentSubscription = GetCurrentSubscriptionUseCase(
        GetAllSubscriptionsUseCase(customerSubscriptions),
        GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(customerSubscriptions)),
        GetMostRecentlyCanceledSubscriptionUseCase(customerSubscriptions, dateTimeUtils),
        MultipleSubscriptionAccountChecker(),
        GetSubscriptionUseCase(subscriptions),
        GetSelectedSubscriptionUseCase(fake()),
    )
    /**
     * Throws IllegalStateException if asked for a provider. The expected outcome holds only a
     * categories carousel, so food items content should never need one.
     */
    private val notReached = Provider<WidgetUiModelProvider<out WidgetContentInfo>> { error("no widget reaches a provider here") }

    /**
     * Starts from State.EMPTY. Every event goes through the reducer and the middleware delegate,
     * which wraps the one initial-data middleware.
     */
    private val store = BaseStore(
        State.EMPTY,
        StorefrontReducer(StorefrontErrorUiModelMapper(translations)),
        StorefrontMiddlewareDelegate(
            StorefrontLoadInitialDataMiddleware(
                DefaultStorefrontGetToolbarInfoUseCase(selectedRecipes, menuCoreInfo, browseByCategories),
                BrowseToolbarUiModelMapper(translations, DeliveryFormatter(dateTimeUtils), DefaultSelectedItemsBadgeUiModelMapper(translations)),
                DefaultWidgetsLoader(
                    DefaultStorefrontRepository(
                        DefaultStorefrontFallbackDataSource(object : AssetsLoader {
                            // Reads the real bundled asset relative to the working directory, so
                            // the test must run with the module directory as its working
                            // directory.
                            override fun load(path: String): String = File("src/main/assets/$path").readText()
                        }),
                        DefaultStorefrontMemoryDataSource(MapCache()),
                        DefaultStorefrontRemoteDataSource(json),
                        DefaultWidgetDecoderFallbackStrategy(
                            DefaultWidgetDecoder(
                                mapOf<String, Provider<WidgetInfoMapper<out WidgetContentInfo>>>(
                                    "categories-carousel" to Provider { CategoriesCarouselWidgetInfoMapper(json) },
                                    "addons-carousel" to Provider { FoodItemsCarouselWidgetInfoMapper() },
                                    "selected-recipes" to Provider { SelectedRecipesCarouselWidgetInfoMapper() },
                                ),
                            ),
                        ),
                    ),
                    StorefrontErrorUiModelMapper(translations),
                    DefaultWidgetErrorMessageProvider(),
                    mapOf(
                        CategoriesCarouselWidgetContentInfo::class.java to Provider {
                            // Built anew on each request. It combines the carousel info with the
                            // current subscription and maps the result through
                            // BrowseCategoryCarouselUiModelMapper.
                            CategoriesCarouselWidgetUiModelProvider(
                                DefaultGetCarouselInfoUseCase(menuCoreInfo, currentSubscription, configuration, selectedRecipes),
                                currentSubscription,
                                BrowseCategoryCarouselUiModelMapper(UrlPresentationCreator()),
                            )
                        },
                        FoodItemsCarouselWidgetContentInfo::class.java to notReached,
                    ),
                ),
            ),
        ),
    )

    @Test
    fun `opening a week titles the toolbar with its delivery day, counts the selected meals and shows the widgets' outcome`() {
        store.start()
        store.accept(Event.Ui.Init(week))

        // Earlier states are skipped until the single widget is carousel content. The timeout
        // turns a state that never arrives into an error, which blockingFirst throws instead of
        // hanging.
        val loaded = store.states
            .filter { (it.storefrontScreenUiModel.widgetsState as? WidgetsState.Result)?.widgetsUiModels?.single()?.widgetUiModel is CategoriesCarouselWidgetUiModel.Content }
            .timeout(5, TimeUnit.SECONDS)
            .blockingFirst()
            .storefrontScreenUiModel
        // The delivery day, formatted by the app's date utilities and placed into the title
        // translation.
        assertEquals("Your box for Mon, Dec 21", loaded.toolbarUiModel.title)
        // The count of 3 is the sum of the selected quantities: 1 for r1 and 2 for r3.
        assertEquals("2026-W51" to 3, loaded.toolbarUiModel.selectedItemsBadgeUiModel.let { it.weekId to it.selectedCount })
        assertEquals(false, loaded.toolbarUiModel.showBackButton)
        val carousel = (loaded.widgetsState as WidgetsState.Result).widgetsUiModels.single().widgetUiModel as CategoriesCarouselWidgetUiModel.Content
        // The carousel carries the week from Init, not the subscription's latest-menu week.
        assertEquals(WeekId("2026-W51", "sub-7"), carousel.weekId)
        // One pair per parent category, in menu order: its subcategory id, or null for dessert,
        // which lists none.
        assertEquals(listOf("featured" to "new", "dessert" to null), carousel.categoriesCarouselUiModel.categories.map { it.parentId to it.subcategoryId })
    }

    /**
     * Same store and fixtures; only the meal selection fails.
     */
    @Test
    fun `a week whose meal selection can't be loaded shows the storefront's error in place of the loader`() {
        // Set before start, so the very first selection load fails.
        selected = Observable.error(IOException("no connection"))
        store.start()
        store.accept(Event.Ui.Init(week))

        // Waits, again for at most five seconds, until the widgets turn into the error state.
        val failed = store.states
            .filter { it.storefrontScreenUiModel.widgetsState is WidgetsState.Error }
            .timeout(5, TimeUnit.SECONDS)
            .blockingFirst()
            .storefrontScreenUiModel.widgetsState as WidgetsState.Error
        // The expected value comes from the same mapper, so the test checks that this error is
        // shown rather than checking its texts.
        assertEquals(StorefrontErrorUiModelMapper(translations).apply(Unit), failed.errorUiModel)
    }
}
