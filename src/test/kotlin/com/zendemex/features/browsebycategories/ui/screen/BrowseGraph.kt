/*
 * Assembles by hand the object graph the browse-by-category pages use, so tests can run the real
 * use cases, mappers, middlewares and reducer without dependency injection. Data comes from fakes.
 * The configuration answers a GB country or a fixed JSON configuration, strings echo their keys,
 * and the flag providers answer false over the disabled toggle. The subscription, delivery-date,
 * customer, preset and selection repositories answer fixed JSON or empty lists. Only the menu
 * repository answers with menuAnswer, read on each call, so a test can change the menu after
 * building. Use cases are fields built once in declaration order and shared, while mapper,
 * middleware and reducer functions build fresh instances on each call.
 */
package com.zendemex.features.browsebycategories.ui.screen

import android.content.ContextWrapper
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper.BrowseCategoryCarouselUiModelMapper
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapper
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoryCarouselItemMapper
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableRecipeUiModelMapper
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableWeekListMapper
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.mapper.SectionCategoriesHeaderModelMapper
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.mapper.CategoryTabIndicatorUiModelMapper
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarUiModelMapper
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
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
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
import com.zendemex.domain.menu.selection.DefaultGetSelectionChangesUseCase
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
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseConfirmButtonStatusUseCase
import com.zendemex.features.browsebycategories.domain.usecase.GetEditableRecipeInfoUseCase
import com.zendemex.features.browsebycategories.domain.usecase.UpdateSelectedMenuQuantitiesUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.DefaultBrowseByCategoryReducerFactory
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseInternalReducer
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseUiReducer
import com.zendemex.features.browsebycategories.ui.feature.analytics.middleware.BrowseByCategoriesAnalyticsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.crossselling.middleware.CrossSellingNavigationMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.mapper.AddonFeatureMapper
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonSubscriptionConsumerMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.AddonsPairingMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorAddonMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorConfirmActionsMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.MealSelectorObserverMiddleware
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory.MealSelectorActionFactory
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory.SelectionEventFactory
import com.zendemex.features.browsebycategories.ui.feature.saveselection.middleware.SaveMealSelectionMiddleware
import com.zendemex.features.browsebycategories.ui.feature.stickypill.middleware.StickyPillObserverMiddleware
import com.zendemex.features.browsebycategories.ui.screen.categorypage.reducer.ParentCategoryInternalReducer
import com.zendemex.features.browsebycategories.ui.screen.categorypage.reducer.ParentCategoryUiReducer
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.mapper.CrossSellingUiModelMapper
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.DefaultBrowseMapper
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.RootTabIndicatorUiModelMapper
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.mapper.FeedbackBarUiModelMapper
import com.zendemex.features.food.autosave.domain.component.ConfirmationToastUiModelMapper
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.DefaultIsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.addonssubscription.domain.mapper.AddonSubscriptionInfoMapper
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.addonssubscription.ui.mapper.ActionMapper
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionStatusMapper
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionUiModelMapper
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.belowminrequiredmealsstickypill.domain.usecase.DefaultGetBelowMinRequiredMealsStickyPillInfoUseCase
import com.zendemex.food.belowminrequiredmealsstickypill.ui.DefaultBelowMinRequiredMealsStickyPillUiModelMapper
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher
import com.zendemex.food.editableordersummary.ui.mappers.DefaultSelectedItemsBadgeUiModelMapper
import com.zendemex.food.editableweek.domain.mapper.AddOnEditableMenuInfoMapper
import com.zendemex.food.editableweek.domain.mapper.AddonInfoListMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekModularityInfoMapper
import com.zendemex.food.editableweek.ui.mapper.EditableAddonUiModelMapper
import com.zendemex.food.editableweek.ui.mapper.EditableCourseNudgesMapper
import com.zendemex.food.editableweek.ui.mapper.EditableCourseUiModelMapper
import com.zendemex.food.extrameal.domain.mapper.ExtraMealPriceTextsInfoMapper
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.domain.usecase.GetExtraMealStickyPillInfoUseCase
import com.zendemex.food.extrameal.ui.mapper.ExtraMealPriceTextsMapper
import com.zendemex.food.extrameal.ui.mapper.ExtraMealStickyPillUiMapper
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator
import com.zendemex.food.maxmealsreachedstickypill.ui.DefaultGetMaxMealsReachedStickyPillIUiModelMapper
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipecustomization.domain.filter.RecipeModularityFilter
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.mapper.RecipeModularityInfoMapper
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipecustomization.ui.mapper.nudge.EditableWeekCustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.ui.mapper.nudge.SkippedWeekCustomizationNudgeUiModelMapper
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
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelUiModelMapper
import com.zendemex.food.recipepairing.ui.mapper.nudge.EditableWeekRecipePairingNudgeUiModelMapper
import com.zendemex.food.recipepairing.ui.mapper.nudge.ImageBuilderUrlMapper
import com.zendemex.food.recipepairing.ui.mapper.nudge.SkippedWeekRecipePairingNudgeUiModelMapper
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekAddonSelectionInfoMapper
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekCourseSelectionInfoMapper
import com.zendemex.food.recipeselector.ui.mapper.AddAddonFooterMapper
import com.zendemex.food.recipeselector.ui.mapper.AddCourseFooterMapper
import com.zendemex.food.recipeselector.ui.mapper.AddCtaMapper
import com.zendemex.food.recipeselector.ui.mapper.BrowseAddCourseFooterMapper
import com.zendemex.food.recipeselector.ui.mapper.SelectedAddonFooterUiModelMapper
import com.zendemex.food.recipeselector.ui.mapper.SelectedCourseFooterUiModelMapper
import com.zendemex.food.recipetags.domain.mapper.DefaultAddonTagsInfoMapper
import com.zendemex.food.recipetags.domain.mapper.DefaultRecipeTagInfoMapper
import com.zendemex.food.recipetags.domain.provider.AddonTagsResultProvider
import com.zendemex.food.recipetags.ui.mapper.DefaultRecipeTagUiModelMapper
import com.zendemex.food.recipetile.ui.mapper.ImageAlphaMapper
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.mapper.DefaultCourseSurchargeUiModelMapper
import com.zendemex.localisation.OrdinalFormatter
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.domain.usecase.GetBrowseFloatingButtonMealsSelectionInfoUseCase
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper
import com.zendemex.menu.stickypill.ui.mapper.MenuStickyPillUiModelMapper
import com.zendemex.menu.tooltip.ui.mapper.TooltipTextHelper
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.robolectric.RuntimeEnvironment

/**
 * The browse-by-category graph that the Hilt component builds for the category and cross-selling pages: the
 * browse use cases over faked subscription, menu, delivery-date, selection, preset and customer repositories,
 * the page mappers, the shared middlewares and the browse reducer from its reducer factory. Flags are off and
 * strings are their keys. The menu repository answers [menuAnswer] (read at call time).
 */
class BrowseGraph(var menuAnswer: Observable<Menu>) {
    /**
     * Robolectric's application, used as the Context for the label mapper and the image URL
     * mapper, so the graph can only be built inside a Robolectric test.
     */
    val context = RuntimeEnvironment.getApplication()
    /**
     * The fake picks its answer by the called method's name: getCountry gets a GB country, and
     * every other call gets the same Configurations. That configuration has a timezone and empty
     * entries for the three features it names.
     */
    val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB")
        else json<Configurations>("""{"locale":{"timezone":"Europe/London"},"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    /**
     * Every method returns the key unchanged and ignores counts and arguments, so mapped UI text
     * can be compared with resource keys directly.
     */
    val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    private val toggle = disabledToggle()
    /**
     * Answers false for every key; the calories variation and the seamless box downgrade check
     * read it.
     */
    private val noFlags = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
    /**
     * Answers false for every key; both auto-save flag states in this graph are built over it.
     */
    private val noMultiFlags = object : MultiFeatureFlagProvider { override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = false }
    /**
     * One subscription for every subscription lookup, whatever id is asked for. Its product type
     * has size 2 and 4 meals, matching the delivery's 2 people and 4 meals below.
     */
    private val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"family","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},"canceledAt":"",
           "customer":{"id":"42"},"product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2},"family":{"handle":"classic","tags":[]}}}""",
    )
    /**
     * One delivery for every week asked for. Its cutoff and delivery times are set far in the
     * future, so no test run reaches them.
     */
    private val delivery = json<DeliveryDate>(
        """{"id":"2026-W51","status":"RUNNING","defaultDeliveryDate":"2099-12-21T09:00:00+0000","calculatedDeliveryDate":"2099-12-21T09:00:00+0000",
           "cutoffDate":"2099-12-16T23:59:00+0000","productHandle":"classic-4-2","productFamilyHandle":"classic","isOneOffChangable":false,
           "deliveryOption":{"handle":"opt"},"boxSpecs":{"numberOfPeople":2,"meals":4}}""",
    )

    /**
     * The repository fake ignores the requested week and returns the same delivery, and this one
     * use case feeds every consumer of delivery dates in the graph.
     */
    val deliveryDate = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ -> Observable.just(delivery) })
    private val subscriptions = fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }
    /**
     * Shared by the preset lookup, the one-off check, the box downgrade check, the minimum courses
     * and the sticky pill, so all of them see the same subscription.
     */
    private val subscriptionUseCase = GetSubscriptionUseCase(subscriptions)
    /**
     * Presets come back as an empty list from every call to the preset repository.
     */
    private val withPreset = GetSubscriptionByIdWithPresetUseCase(subscriptionUseCase, GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }))
    /**
     * Feature loader over the configuration fake and the disabled toggle; add-on tags, free
     * add-ons, recipe tags and preparation times read it.
     */
    private val features = DefaultFeatureLoader(configuration, toggle)
    /**
     * The GB country is passed as a lambda, and the two experiment providers are faked without
     * answers. The same experiment feeds the browse-by-categories visibility check and the
     * parent-id use case.
     */
    private val experiment = BrowseByCategoriesExperiment({ "GB" }, fake(), fake())
    /**
     * The menu use case takes the subscription with presets, the delivery date, the menu fake and
     * the add-on feature status. That status is built from the experiment, the configuration
     * toggles and the customer's free add-on subscriptions, an empty list here.
     */
    val menu = GetMenuUseCase(
        withPreset,
        deliveryDate,
        fake<MenuRepository> { _, _ -> menuAnswer },
        GetAddonFeaturesStatusUseCase(
            DefaultShouldShowBrowseByCategoriesUseCase(experiment, IsBrowseByCategoriesToggleEnabled(configuration, toggle)),
            IsAddonSectionsEnabledUseCase(configuration, toggle),
            IsFreeAddOnsForLifeEnabledUseCase(
                IsFreeAddOnsEnabledUseCase(features),
                fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) },
            ),
        ),
    )
    /**
     * Answers an empty list for every call; the quantity updates, selected recipes and course
     * count all read this one fake.
     */
    private val selection = fake<MealsSelectionRepository> { _, _ -> Observable.just(emptyList<Any>()) }
    /**
     * The meals on offer come from the subscription's product options together with the delivery
     * date.
     */
    private val mealsForProduct = GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(subscriptions), deliveryDate)
    /**
     * One-off check shared by the box downgrade check and the maximum meal size.
     */
    private val oneOff = IsSeamlessOneOffEnabledUseCase(subscriptionUseCase, deliveryDate)
    /**
     * The variation provider gets the false flag provider and two answerless fakes. It feeds the
     * enabled check, the tag-name calories visibility and the compact info mapper.
     */
    private val caloriesVariation = CaloriesAndPrepTimeVariationProvider(noFlags, fake(), fake())
    private val caloriesEnabled = DefaultIsCaloriesPrepTimeEnabled(caloriesVariation)
    /**
     * Add-on list mapper shared by the root, category and cross-selling handlers.
     */
    private val addonInfoList = AddonInfoListMapper(AddOnEditableMenuInfoMapper(EditableWeekAddonSelectionInfoMapper()))
    /**
     * Add-on info mapper shared by the same three handlers; its tag results depend on the feature
     * loader.
     */
    private val addonInfo = EditableWeekAddonInfoMapper(AddonLabelProvider(), DefaultAddonTagsInfoMapper(AddonTagsResultProvider(features)), AddonSubscriptionInfoMapper())
    /**
     * Course info mapper shared by the root and category handlers, combining recipe tags,
     * modularity, selection info and the auto-save state built over the false flags.
     */
    private val courseInfo = EditableWeekCourseInfoMapper(
        DefaultRecipeTagInfoMapper(features, DefaultRecipeTagNameProvider(strings, DefaultCaloriesVisibilityProvider(caloriesVariation)), caloriesEnabled),
        EditableWeekModularityInfoMapper(RecipeModularityInfoMapper(ShouldShowCustomizationProvider())),
        EditableWeekCourseSelectionInfoMapper(),
        DefaultAutoSaveFeatureFlagState(noMultiFlags),
    )
    /**
     * One modularity filter shared by the root and category modularity handlers.
     */
    private val modularity = RecipeModularityFilter(SelectedVariationProvider())
    /**
     * Parent-id use case shared by the cross-selling carousel handler and the navigation
     * middleware.
     */
    private val parentIds = DefaultGetParentIdsUseCase(experiment)
    private val updateQuantities = UpdateSelectedMenuQuantitiesUseCase(selection, NewQuantityMapper())
    /**
     * Counts courses from the same menu and selection the other use cases read, so changing
     * menuAnswer changes the count as well.
     */
    private val coursesCount = DefaultGetSelectedCoursesCountUseCase(menu, selection)
    /**
     * The minimum depends on whether the box can be downgraded, which reads the one-off check and
     * the false downgrade flag, together with the meals on offer.
     */
    private val minCourses = DefaultGetMinCoursesUseCase(
        IsBoxMealSizeDowngradableUseCase(oneOff, DefaultIsSeamlessBoxDowngradeEnabledUseCase(noFlags), subscriptionUseCase, deliveryDate),
        mealsForProduct,
        deliveryDate,
        subscriptionUseCase,
    )
    /**
     * Maximum meal size shared by the core menu info and the extra-meal sticky pill.
     */
    private val maxMealSize = GetMaxMealSizeUseCase(oneOff, mealsForProduct, deliveryDate)
    /**
     * Selected recipes shared by the editable recipe info and the selection-changes check.
     */
    private val selectedRecipes = DefaultGetSelectedRecipesUseCase(menu, deliveryDate, selection, SelectedModularAddonsMapper())
    /**
     * Joins the browse result, the editable-week info and the floating button's selection info. In
     * the editable info, the selected-variation flag fake answers an observe call with the
     * observed second argument and answers null for any other method. Each of the three item
     * providers gets its own handlers, sharing the mappers and filter above.
     */
    val recipeInfo = GetBrowseByCategoryRecipeInfoUseCase(
        GetBrowseByCategoryResultUseCase(menu, deliveryDate, configuration),
        GetEditableRecipeInfoUseCase(
            DefaultGetMenuCoreInfoUseCase(maxMealSize, deliveryDate, menu),
            menu,
            updateQuantities,
            configuration,
            selectedRecipes,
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
                DefaultSubcategoryCrossSellingCarouselHandler(parentIds, CrossSellingSubcategoriesMapper()),
                DefaultCrossSellingCarouselItemsHandler(),
                DefaultCrossSellingEditableWeekAddonInfoHandler(addonInfoList, configuration, addonInfo),
            ),
            DefaultMenuSelectionSavedPillComponent(),
        ),
        GetBrowseFloatingButtonMealsSelectionInfoUseCase(coursesCount, minCourses),
    )
    /**
     * The confirm button status reads the selection changes over the same menu, delivery date and
     * selected recipes.
     */
    val confirmButtonStatus = GetBrowseConfirmButtonStatusUseCase(DefaultGetSelectionChangesUseCase(menu, deliveryDate, selectedRecipes))

    /**
     * Built by the app's CalendarModule from the configuration fake; the toolbar's delivery
     * formatter and the add-on subscription mapper use it.
     */
    private val dateTimeUtils: DateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
    /**
     * A second auto-save flag state over the same false flags, used by the UI mappers and sticky
     * pill use cases.
     */
    private val autoSave = DefaultAutoSaveFeatureFlagState(noMultiFlags)
    /**
     * One URL creator shared by the recipe cards, tiles, carousel and image URL mapper.
     */
    private val urls = UrlPresentationCreator()
    private val courseSurcharge = DefaultCourseSurchargeUiModelMapper(strings)
    private val addonSurcharge = DefaultAddonSurchargeUiModelMapper(strings)
    private val addCta = AddCtaMapper(strings)
    private val labels = DefaultRecipeLabelUiModelMapper(strings, context)
    private val duration = DefaultRecipeDurationFormatter(strings)
    /**
     * Info tags mapper shared by the course and add-on mappers, all of its parts reading the
     * calories enabled check, the duration formatter and the key-echoing strings.
     */
    private val infoTags = DefaultRecipeInfoTagsUiModelMapper(
        caloriesEnabled,
        DefaultRecipePreparationTimeUiModelMapper(features, duration, strings),
        DefaultRecipeTagUiModelMapper(),
        DefaultRecipeInfoCompactUiModelMapper(
            DefaultCaloriesVisibilityProvider(caloriesVariation),
            RecipeTotalTimeUiModelMapper(strings, duration),
            RecipePrepTimeUiModelMapper(strings, duration),
            RecipeCaloriesUiModelMapper(strings),
        ),
    )
    /**
     * Builds a new recipe card mapper on each call. The ImageAlphaMapper here is fully qualified
     * because the imported one, used by the tiled mapper, comes from another package.
     */
    private fun recipeCard() = RecipeCardUiModelMapper(strings, labels, com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper(), urls)
    /**
     * The toolbar formats the delivery through the configured DateTimeUtils and badges selected
     * items with key-echoing strings.
     */
    fun toolbarMapper() = BrowseToolbarUiModelMapper(strings, DeliveryFormatter(dateTimeUtils), DefaultSelectedItemsBadgeUiModelMapper(strings))
    fun floatingButtonMapper() = MenuFloatingButtonMapper(strings, autoSave)
    /**
     * Each call builds new course and add-on mappers, each with its own recipe card mapper; only
     * the fields above are shared.
     */
    fun weekListMapper() = BrowseEditableWeekListMapper(
        EditableCourseUiModelMapper(
            recipeCard(),
            BrowseAddCourseFooterMapper(courseSurcharge, addCta, strings),
            AddCourseFooterMapper(courseSurcharge, addCta),
            SelectedCourseFooterUiModelMapper(courseSurcharge, strings),
            EditableCourseNudgesMapper(
                EditableWeekCustomizationNudgeUiModelMapper(strings, ShouldShowCustomizationProvider()),
                SkippedWeekCustomizationNudgeUiModelMapper(ShouldShowCustomizationProvider()),
                EditableWeekRecipePairingNudgeUiModelMapper(strings, ImageBuilderUrlMapper(context, ImageUrlBuilder(fake()), urls)),
                SkippedWeekRecipePairingNudgeUiModelMapper(),
            ),
            infoTags,
        ),
        EditableAddonUiModelMapper(
            recipeCard(),
            AddAddonFooterMapper(addonSurcharge, addCta),
            SelectedAddonFooterUiModelMapper(addonSurcharge, strings),
            // Java's Hilt component hands over this non-null-input mapper where a nullable-input one is declared.
            @Suppress("UNCHECKED_CAST")
            (AddonSubscriptionUiModelMapper(strings, dateTimeUtils) as Mapper<AddonSubscriptionInfo?, AddonSubscriptionUiModel>),
            infoTags,
        ),
    )
    /**
     * Uses the imported recipetile ImageAlphaMapper, which is not the one given to the recipe card
     * mapper.
     */
    fun tiledMapper() = BrowseTiledSubcategoriesUiModelMapper(
        strings,
        BrowseTiledSubcategoryCarouselItemMapper(ImageAlphaMapper(), labels, AddonLabelProvider(), addonSurcharge, courseSurcharge, strings, urls),
    )
    /**
     * Each call builds every sub-mapper anew through the functions above, so two browse mappers
     * share only the graph's fields.
     */
    fun browseMapper() = DefaultBrowseMapper(
        toolbarMapper(), SectionCategoriesHeaderModelMapper(strings), CrossSellingUiModelMapper(strings),
        BrowseCategoryCarouselUiModelMapper(urls), RootTabIndicatorUiModelMapper(), weekListMapper(), floatingButtonMapper(), tiledMapper(),
    )
    /**
     * Internal, unlike the other mapper functions, so only code in this module can build the toast
     * mapper.
     */
    internal fun confirmationToastMapper() = ConfirmationToastUiModelMapper(strings)

    /**
     * One feedback bar mapper shared by the observer middleware's event factory and the save
     * middleware.
     */
    private val feedbackBar = FeedbackBarUiModelMapper(strings)
    /**
     * Tracker from the app's analytics module over an answerless fake; the analytics middleware
     * uses it.
     */
    private val tracker = AnalyticsModule().providesPastDeliveriesTracker(fake())
    /**
     * The first dependency is an answerless fake, and the menu and quantity updates are the same
     * ones the recipe info use case reads.
     */
    fun mealSelectorMiddleware() = MealSelectorMiddleware(fake(), MealSelectorActionFactory(), menu, updateQuantities)
    fun mealSelectorAddonMiddleware() = MealSelectorAddonMiddleware(AddonFeatureMapper(AddonSubscriptionStatusMapper(), ActionMapper()))
    /**
     * Selection events are built with tooltip and feedback texts drawn from the key-echoing
     * strings.
     */
    fun mealSelectorObserverMiddleware() = MealSelectorObserverMiddleware(fake(), SelectionEventFactory(TooltipTextHelper(strings), feedbackBar))
    fun mealSelectorConfirmActionsMiddleware() = MealSelectorConfirmActionsMiddleware(fake())
    /**
     * The sticky pill combines the extra-meal info, built from the configuration, counts, maximum
     * size and meals on offer, with the below-minimum info. A single sticky pill mapper covers the
     * extra-meal, below-minimum and max-meals-reached cases.
     */
    fun stickyPillObserverMiddleware() = StickyPillObserverMiddleware(
        GetExtraMealStickyPillInfoUseCase(
            ExtraMealPriceTextsInfoMapper(SeamlessExtraMealPriceCalculator()), configuration, coursesCount, maxMealSize, deliveryDate, subscriptionUseCase, mealsForProduct,
        ),
        DefaultGetBelowMinRequiredMealsStickyPillInfoUseCase(autoSave, coursesCount, minCourses),
        MenuStickyPillUiModelMapper(
            ExtraMealStickyPillUiMapper(ExtraMealPriceTextsMapper(strings, ProductPricePerMealCalculator(), OrdinalFormatter()), autoSave),
            DefaultBelowMinRequiredMealsStickyPillUiModelMapper(strings),
            DefaultGetMaxMealsReachedStickyPillIUiModelMapper(strings),
        ),
    )
    /**
     * Both fakes give no answers; the order summary publisher and feedback bar are real.
     */
    fun saveMealSelectionMiddleware() = SaveMealSelectionMiddleware(fake(), EditableOrderSummaryPublisher(), strings, feedbackBar, fake())
    fun addonsPairingMiddleware() = AddonsPairingMiddleware(fake())
    fun addonSubscriptionConsumerMiddleware() = AddonSubscriptionConsumerMiddleware(fake())
    /**
     * Shares the parent-id use case with the cross-selling carousel handler, so navigation and
     * carousel read the same experiment.
     */
    fun crossSellingNavigationMiddleware() = CrossSellingNavigationMiddleware(parentIds)
    fun analyticsMiddleware() = BrowseByCategoriesAnalyticsMiddleware(tracker)

    /**
     * Passes one new instance of each page and feature reducer. Reducers from several packages are
     * fully qualified, and only the two parent-category reducers are imported.
     */
    private fun reducerFactory() = DefaultBrowseByCategoryReducerFactory(
        com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer.EditableMenuUiReducer(),
        com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer.EditableMenuInternalReducer(),
        com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer.RecipeCardUiReducer(),
        com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer.RecipeCardInternalReducer(),
        com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.IgnoredInternalReducer(),
        ParentCategoryUiReducer(), ParentCategoryInternalReducer(),
        com.zendemex.features.browsebycategories.ui.feature.crossselling.reducer.CrossSellingNavigationUiReducer(),
        com.zendemex.features.browsebycategories.ui.feature.crossselling.reducer.CrossSellingNavigationInternalReducer(),
        com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.reducer.CrossSellingUiReducer(),
        com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.reducer.CrossSellingInternalReducer(),
        com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.reducer.CrossSellingFullPageUiReducer(),
        com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.reducer.CrossSellingFullPageInternalReducer(),
        com.zendemex.features.browsebycategories.ui.feature.stickypill.reducer.StickyPillUiReducer(),
        com.zendemex.features.browsebycategories.ui.feature.stickypill.reducer.StickyPillInternalReducer(),
        com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer.SaveMealSelectionUiReducer(),
        com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer.SaveMealSelectionInternalReducer(),
        com.zendemex.features.browsebycategories.ui.feature.analytics.reducer.AnalyticsUiReducer(),
    )

    /** The reducer as the Hilt component builds it: a UI and an internal reducer, each over its own factory. */
    fun reducer() = BrowseCategoryReducer(BrowseUiReducer(reducerFactory()), BrowseInternalReducer(reducerFactory()))
}
