/*
 * Drives the category drawer store end to end through a real chain of menu, delivery, selection
 * and editable-week use cases, with faked repositories, and checks the states it emits. openDrawer
 * builds that chain, starts the store and sends Init for one week. Each test then blocks on the
 * store's state stream, with a five-second timeout, until a state matching its filter appears.
 * menuAnswer is the one mutable input: tests reassign it before or between Init events to drive
 * the success, failure and reload paths. Tracking is captured by event name in a blocking queue,
 * so a test can wait for an event sent from another thread.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer

import android.content.ContextWrapper
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.DefaultGetMinCoursesUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.IsBoxMealSizeDowngradableUseCase
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.selection.DefaultGetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.mapper.NewQuantityMapper
import com.zendemex.domain.menu.selection.mapper.SelectedModularAddonsMapper
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.DefaultGetMenuCoreInfoUseCase
import com.zendemex.domain.menu.usecase.DefaultGetSelectedCoursesCountUseCase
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
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.browsebycategories.di.AnalyticsModule
import com.zendemex.features.browsebycategories.domain.mapper.CrossSellingSubcategoriesMapper
import com.zendemex.features.browsebycategories.domain.mapper.RelatedSubcategoriesMapper
import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider
import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider
import com.zendemex.features.browsebycategories.domain.provider.RootEditableWeekItemsProvider
import com.zendemex.features.browsebycategories.domain.provider.handler.DefaultCrossSellingCarouselHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.DefaultCategoryEditableWeekRecipeInfoHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.DefaultCategoryRecipeModularityHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.DefaultCategoryRelatedHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.DefaultCrossSellingCarouselItemsHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.DefaultCrossSellingEditableWeekAddonInfoHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.DefaultSubcategoryCrossSellingCarouselHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.DefaultRootEditableWeekRecipeInfoHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.DefaultRootFeaturedSubcategoriesHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.DefaultRootRecipeModularityHandler
import com.zendemex.features.browsebycategories.domain.usecase.DefaultGetParentIdsUseCase
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryRecipeInfoUseCase
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryResultUseCase
import com.zendemex.features.browsebycategories.domain.usecase.GetEditableRecipeInfoUseCase
import com.zendemex.features.browsebycategories.domain.usecase.UpdateSelectedMenuQuantitiesUseCase
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.mapper.CategoryDrawerUiModelMapper
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerAnalyticsMiddleware
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerLoadInitialDataMiddleware
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerState
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.reducer.CategoryDrawerReducer
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.DefaultIsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.addonssubscription.domain.mapper.AddonSubscriptionInfoMapper
import com.zendemex.food.editableweek.domain.mapper.AddOnEditableMenuInfoMapper
import com.zendemex.food.editableweek.domain.mapper.AddonInfoListMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekModularityInfoMapper
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecustomization.domain.filter.RecipeModularityFilter
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.mapper.RecipeModularityInfoMapper
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider
import com.zendemex.food.recipeinfo.domain.provider.DefaultCaloriesVisibilityProvider
import com.zendemex.food.recipeinfo.domain.provider.DefaultIsCaloriesPrepTimeEnabled
import com.zendemex.food.recipeinfotags.ui.mapper.DefaultRecipeTagNameProvider
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekAddonSelectionInfoMapper
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekCourseSelectionInfoMapper
import com.zendemex.food.recipetags.domain.mapper.DefaultAddonTagsInfoMapper
import com.zendemex.food.recipetags.domain.mapper.DefaultRecipeTagInfoMapper
import com.zendemex.food.recipetags.domain.provider.AddonTagsResultProvider
import com.zendemex.localisation.StringProvider
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Browsing the menu by category from the category drawer: the drawer's store with its reducer, load and analytics
 * middlewares over the app's browse-by-category use case graph (menu, delivery date, floating button, editable
 * recipes) as the Hilt component builds it; the subscription, menu, delivery-date, selection, customer and flag
 * repositories, the experimentation providers and the tracking sink are faked.
 */
class CategoryDrawerTest {

    /**
     * The same WeekId goes into both the Init event and the ScrolledToEnd analytics event, so
     * loading and tracking refer to one week.
     */
    private val week = WeekId("2026-W51", "sub-7")
    /**
     * Answers getCountry with a Country and every other call with one Configurations object parsed
     * from JSON. It is shared by the feature loader, the toggle use cases, the result use case and
     * the recipe info handlers, so any edit to this JSON reaches all of them at once.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB")
        else json<Configurations>("""{"locale":{"timezone":"Europe/London"},"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    /**
     * One disabled toggle backs the feature loader and every toggle-enabled use case built in
     * openDrawer.
     */
    private val toggle = disabledToggle()
    /**
     * Reports every key as off, so both the calories variation provider and the seamless box
     * downgrade use case see their flags disabled.
     */
    private val noFlags = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
    /**
     * Every SubscriptionRepository call returns this one object. Its preset "family" is the value
     * the first test expects as subscriptionPreset on each drawer.
     */
    private val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"family","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},"canceledAt":"",
           "customer":{"id":"42"},"product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2},"family":{"handle":"classic","tags":[]}}}""",
    )
    /**
     * Returned for every DeliveryDateRepository call, so every use case that takes deliveryDate
     * sees the same delivery, box specs and product handle.
     */
    private val delivery = json<DeliveryDate>(
        """{"id":"2026-W51","status":"RUNNING","defaultDeliveryDate":"2099-12-21T09:00:00+0000","calculatedDeliveryDate":"2099-12-21T09:00:00+0000",
           "cutoffDate":"2099-12-16T23:59:00+0000","productHandle":"classic-4-2","productFamilyHandle":"classic","isOneOffChangable":false,
           "deliveryOption":{"handle":"opt"},"boxSpecs":{"numberOfPeople":2,"meals":4}}""",
    )
    /**
     * The first parent has two subcategories and the second has one. Pill positions count within a
     * parent and parent positions count across parents, which gives New 0/0, Veggie 1/0 and Cakes
     * 0/1 in the first test.
     */
    private val categories = CategoriesToBrowse(
        "featured",
        listOf(
            ParentCategory("featured", "Featured", emptyList(), emptyList(), listOf(Subcategory("new", "New", emptyList(), false, emptyList()), Subcategory("veggie", "Veggie", emptyList(), false, emptyList()))),
            ParentCategory("dessert", "Dessert", emptyList(), emptyList(), listOf(Subcategory("cake", "Cakes", emptyList(), false, emptyList()))),
        ),
    )
    /**
     * Every lookup returns its key unchanged, so text built through it equals the resource key.
     * The names asserted in the tests come from the category data, not from here.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    /**
     * Blocking queue of tracked event names. poll with a timeout waits for an event that may be
     * recorded on another thread.
     */
    private val tracked = LinkedBlockingQueue<String>()
    /**
     * The base menu JSON has an empty categoriesToBrowse, and copy swaps in the categories above.
     * It is a var, and the MenuRepository fake's lambda reads it when it runs, so reassigning it
     * changes what the next menu load sees.
     */
    private var menuAnswer: Observable<Menu> = Observable.just(
        json<Menu>("""{"id":"menu","week":"2026-W51","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""")
            .copy(categoriesToBrowse = categories),
    )

    /**
     * Builds a fresh use case graph and store on each call, so one test's state never leaks into
     * another. It returns the store after Init has been sent.
     */
    private fun openDrawer(): BaseStore<CategoryDrawerEvent, CategoryDrawerState, *, *> {
        // This single delivery date use case is passed to the menu, max-size, one-off, downgrade
        // and min-courses use cases.
        val deliveryDate = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ -> Observable.just(delivery) })
        // Shared by GetSubscriptionUseCase and GetProductOptionsUseCase, so product options and
        // subscription come from the same faked object.
        val subscriptions = fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }
        val subscriptionUseCase = GetSubscriptionUseCase(subscriptions)
        // The preset repository returns an empty list, so preset lookup runs with no presets to
        // match.
        val withPreset = GetSubscriptionByIdWithPresetUseCase(subscriptionUseCase, GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }))
        val features = DefaultFeatureLoader(configuration, toggle)
        // Builds the menu from the subscription with preset, the delivery date, the mutable
        // menuAnswer and the addon feature status. The same instance is handed to the result, core
        // info, editable info, selected recipes and course count use cases, so a menu failure
        // reaches all of them.
        val menu = GetMenuUseCase(
            withPreset,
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
        // Returns an empty selection for every call, so no meal or addon counts as selected and
        // quantities start from nothing.
        val selection = fake<MealsSelectionRepository> { _, _ -> Observable.just(emptyList<Any>()) }
        // Reused by both the max meal size and the min courses use cases.
        val mealsForProduct = GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(subscriptions), deliveryDate)
        // Reused by the max meal size use case and the box downgrade check.
        val oneOff = IsSeamlessOneOffEnabledUseCase(subscriptionUseCase, deliveryDate)
        // Built on noFlags, so the calories visibility and prep-time providers below read a
        // disabled variation.
        val caloriesVariation = CaloriesAndPrepTimeVariationProvider(noFlags, fake(), fake())
        // Shared by the root, category and cross-selling handlers that map addon info.
        val addonInfoList = AddonInfoListMapper(AddOnEditableMenuInfoMapper(EditableWeekAddonSelectionInfoMapper()))
        // Addon labels, tags and subscription info. Tags depend on the feature loader and
        // therefore on the configuration JSON.
        val addonInfo = EditableWeekAddonInfoMapper(AddonLabelProvider(), DefaultAddonTagsInfoMapper(AddonTagsResultProvider(features)), AddonSubscriptionInfoMapper())
        // Maps course tags, modularity and selection state, with autosave reported off because the
        // multi-flag provider answers false for every key.
        val courseInfo = EditableWeekCourseInfoMapper(
            DefaultRecipeTagInfoMapper(features, DefaultRecipeTagNameProvider(strings, DefaultCaloriesVisibilityProvider(caloriesVariation)), DefaultIsCaloriesPrepTimeEnabled(caloriesVariation)),
            EditableWeekModularityInfoMapper(RecipeModularityInfoMapper(ShouldShowCustomizationProvider())),
            EditableWeekCourseSelectionInfoMapper(),
            DefaultAutoSaveFeatureFlagState(object : MultiFeatureFlagProvider { override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = false }),
        )
        // One modularity filter serves both the root and the category modularity handlers.
        val modularity = RecipeModularityFilter(SelectedVariationProvider())
        // This is the only use case the load middleware receives. It combines the browse result,
        // the editable recipe info built from the three item providers, and the floating button
        // selection info.
        val recipeInfo = GetBrowseByCategoryRecipeInfoUseCase(
            GetBrowseByCategoryResultUseCase(menu, deliveryDate, configuration),
            GetEditableRecipeInfoUseCase(
                DefaultGetMenuCoreInfoUseCase(GetMaxMealSizeUseCase(oneOff, mealsForProduct, deliveryDate), deliveryDate, menu),
                menu,
                UpdateSelectedMenuQuantitiesUseCase(selection, NewQuantityMapper()),
                configuration,
                DefaultGetSelectedRecipesUseCase(menu, deliveryDate, selection, SelectedModularAddonsMapper()),
                withPreset,
                SelectedVariationFlag(fake<FlagsRepository> { name, args -> if (name == "observe") Observable.just(args[1]!!) else null }),
                RootEditableWeekItemsProvider(
                    DefaultRootRecipeModularityHandler(modularity),
                    DefaultRootEditableWeekRecipeInfoHandler(addonInfoList, configuration, addonInfo, courseInfo),
                    DefaultRootFeaturedSubcategoriesHandler(),
                    DefaultCrossSellingCarouselHandler(),
                ),
                CategoryEditableWeekItemsProvider(
                    DefaultCategoryEditableWeekRecipeInfoHandler(addonInfoList, configuration, addonInfo, courseInfo),
                    DefaultCategoryRecipeModularityHandler(modularity),
                    DefaultCategoryRelatedHandler(RelatedSubcategoriesMapper()),
                    DefaultCrossSellingCarouselHandler(),
                ),
                CrossSellingEditableWeekItemsProvider(
                    DefaultSubcategoryCrossSellingCarouselHandler(
                        DefaultGetParentIdsUseCase(BrowseByCategoriesExperiment({ "GB" }, fake(), fake())), CrossSellingSubcategoriesMapper(),
                    ),
                    DefaultCrossSellingCarouselItemsHandler(),
                    DefaultCrossSellingEditableWeekAddonInfoHandler(addonInfoList, configuration, addonInfo),
                ),
                DefaultMenuSelectionSavedPillComponent(),
            ),
            com.zendemex.menu.floatingcta.domain.usecase.GetBrowseFloatingButtonMealsSelectionInfoUseCase(
                DefaultGetSelectedCoursesCountUseCase(menu, selection),
                DefaultGetMinCoursesUseCase(
                    IsBoxMealSizeDowngradableUseCase(oneOff, DefaultIsSeamlessBoxDowngradeEnabledUseCase(noFlags), subscriptionUseCase, deliveryDate),
                    mealsForProduct,
                    deliveryDate,
                    subscriptionUseCase,
                ),
            ),
        )
        // The store starts from CategoryDrawerState.EMPTY. Its delegate routes events to the load
        // middleware, which maps results through the UI model mapper, and to the analytics
        // middleware.
        val store = BaseStore(
            CategoryDrawerState.EMPTY,
            CategoryDrawerReducer(),
            CategoryDrawerMiddlewareDelegate(
                CategoryDrawerLoadInitialDataMiddleware(recipeInfo, CategoryDrawerUiModelMapper(strings, UrlPresentationCreator())),
                CategoryDrawerAnalyticsMiddleware(
                    AnalyticsModule().providesPastDeliveriesTracker(object : TrackingEventProcessor {
                        // Records only each event's analytics name, which is what the tracking
                        // assertion compares against.
                        override fun track(trackingEvent: TrackingEvent) {
                            tracked.add(trackingEvent.createAnalyticsEvent().eventName)
                        }
                    }),
                ),
            ),
        )
        // The store is started before the first event is sent, so Init is accepted by a running
        // store.
        store.start()
        // The tests wait on the states that follow this Init: they carry either the categories or
        // an error message.
        store.accept(CategoryDrawerEvent.Ui.Init(week))
        return store
    }

    @Test
    fun `the drawer lists each category of the week with its sub-category pills in order, and scrolling to its end is tracked`() {
        val store = openDrawer()
        // Waits for the first state that differs from the empty screen model or carries an error,
        // so a failed load surfaces as a wrong-error assertion instead of a timeout.
        val shown = store.states.filter { it.screenModel != CategoryDrawerState.EMPTY.screenModel || it.errorMessage.isNotEmpty() }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        // An empty message shows the load succeeded rather than ending in an error state.
        assertEquals("", shown.errorMessage)
        // Drawer names follow the order of the parent categories in CategoriesToBrowse.
        assertEquals(listOf("Featured", "Dessert"), shown.screenModel.map { it.name })
        // Each drawer carries the preset of the faked subscription.
        assertEquals(listOf("family", "family"), shown.screenModel.map { it.subscriptionPreset })
        // Each pill is flattened to "name position parentPosition parentId", so order, indexing
        // and parent linkage are checked in one comparison.
        assertEquals(
            listOf(
                listOf("New 0 0 featured", "Veggie 1 0 featured"),
                listOf("Cakes 0 1 dessert"),
            ),
            shown.screenModel.map { drawer -> drawer.subCategories.map { "${it.name} ${it.position} ${it.parentPosition} ${it.parentId}" } },
        )
        // The second drawer's image is a UrlPresentation.Value whose file name matches its parent
        // id.
        assertEquals(
            UrlPresentation.Value("https://assets.example/categories/illustrations/40/dessert.png"),
            shown.screenModel[1].image,
        )

        // Sent only after the loaded state has been seen, on the same store.
        store.accept(CategoryDrawerEvent.Ui.Analytics.ScrolledToEnd(week))
        // poll returns null if nothing is tracked within five seconds, which fails this equality.
        assertEquals("SelectMeals_ScrollEntirePage", tracked.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun `when the week's menu cannot be loaded the drawer shows the error and no categories`() {
        // Set before openDrawer, so the very first menu load fails with this message.
        menuAnswer = Observable.error(IllegalStateException("menu unavailable"))
        // Only an error state passes this filter, so the test waits past any earlier states.
        val shown = openDrawer().states.filter { it.errorMessage.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // Whole-state equality shows the error message passes through verbatim and the screen
        // model stays empty.
        assertEquals(CategoryDrawerState(emptyList(), "menu unavailable"), shown)
    }

    @Test
    fun `after a failed load, loading the week again shows its categories without the old error`() {
        // Keeps the successful observable so it can be restored after the failed load.
        val weekMenu = menuAnswer
        menuAnswer = Observable.error(IllegalStateException("menu unavailable"))
        val store = openDrawer()
        // Blocks until the failure has been shown, so the second Init is sent only after the error
        // state exists.
        store.states.filter { it.errorMessage.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()

        // The fake reads menuAnswer when it runs, so the next menu load gets the working menu.
        menuAnswer = weekMenu
        // The same store receives a second Init; no new graph is built.
        store.accept(CategoryDrawerEvent.Ui.Init(week))
        // Filters by category names rather than by "any non-empty state", because the earlier
        // error state would otherwise match first.
        val shown = store.states.filter { state -> state.screenModel.map { it.name } == listOf("Featured", "Dessert") }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        // Once the categories load, the earlier error message is cleared.
        assertEquals("", shown.errorMessage)
    }
}
