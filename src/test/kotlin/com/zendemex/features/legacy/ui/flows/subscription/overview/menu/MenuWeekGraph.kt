/*
 * Wires the real menu, page-info and recipe-item use cases and the recipe-card, info-tag and nudge
 * mappers over faked repositories, for use by tests of the past, locked and skipped week pages.
 * The fields are built once for each graph and are shared by every factory call, so all the use
 * cases see the same subscription, configuration and delivery-date fakes. The factory functions
 * build a new mapper or use case on each call. `menuAnswer` is mutable and read each time the menu
 * repository is called, so a test can swap in another menu or an error after building the graph.
 * The companion builds the JSON fixtures that the constructor expects.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu

import android.content.ContextWrapper
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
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
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.AppendAddonsUseCase
import com.zendemex.domain.menu.recipeitem.ConvertToRecipeItemUseCase
import com.zendemex.domain.menu.recipeitem.FilterMenuItemsBySelectionUseCase
import com.zendemex.domain.menu.recipeitem.GetRecipeItemsUseCase
import com.zendemex.domain.menu.recipeitem.RecipeItemDomainMapper
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetDeliveryPageInfoUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.ExtrasHeaderTitleProvider
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipecustomization.ui.mapper.nudge.NonEditableWeekCustomizationNudgeUiModelMapper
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
import com.zendemex.food.recipepairing.ui.mapper.nudge.ImageBuilderUrlMapper
import com.zendemex.food.recipepairing.ui.mapper.nudge.PastWeekRecipePairingNudgeUiModelMapper
import com.zendemex.food.recipetags.domain.mapper.DefaultRecipeTagInfoMapper
import com.zendemex.food.recipetags.ui.mapper.DefaultRecipeTagUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The graph that the Hilt component builds under the past, locked and skipped week pages of My Deliveries: the
 * menu and page-info use cases over faked subscription (sub-7), menu, delivery-date, preset and customer
 * repositories, the recipe-item use cases and the recipe card, info-tag and nudge mappers. Flags are off and
 * strings are their keys. The delivery-date repository answers [week], or [allWeeks] for the list calls; the menu
 * repository answers [menuAnswer] (read at call time), by default the week's menu with [courses].
 */
class MenuWeekGraph(week: DeliveryDate, courses: List<Course> = emptyList(), allWeeks: List<DeliveryDate> = listOf(week)) {
    /**
     * `getCountry` answers with GB; every other call returns the same Configurations, with a
     * London timezone and empty entries for the add-on sections, browse-by-categories and free
     * add-ons features.
     */
    val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB")
        else json<Configurations>("""{"locale":{"timezone":"Europe/London"},"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    /**
     * Shared by every toggle-checking use case here, so all of them see the same disabled state.
     */
    val toggle = disabledToggle()
    private val noFlags = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
    /**
     * Its product handle "classic-4-2" and specs (4 meals, size 2) match what `week()` writes into
     * each delivery date, so the subscription and its weeks agree.
     */
    val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},"canceledAt":"",
           "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2},"family":{"handle":"classic","tags":[]}}}""",
    )
    /**
     * Arguments and counts are ignored: a quantity string for 3 items still returns just its key.
     */
    val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    /**
     * The menu is fixed to week 2026-W50 whatever `week` is, with empty extras and collections.
     * Only the courses are replaced by the constructor's `courses`, and this happens once, when
     * the graph is built.
     */
    var menuAnswer: Observable<Menu> = Observable.just(
        json<Menu>("""{"id":"menu","week":"2026-W50","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""")
            .let { it.copy(meals = it.meals.copy(courses = courses)) },
    )

    /**
     * Both list methods answer with `allWeeks`; every other method answers with the single `week`,
     * whatever id it is asked for.
     */
    val deliveryDates = fake<DeliveryDateRepository> { name, _ ->
        when (name) {
            "getAllDeliveryDatesBySubscription", "fetchAllDeliveryDates" -> Observable.just(allWeeks)
            else -> Observable.just(week)
        }
    }
    /**
     * Shared by `menu` and `pageInfo()`, so the menu and the page info see the same week.
     */
    val deliveryDate = GetDeliveryDateUseCase(deliveryDates)
    /**
     * One loader reads the faked configuration and the disabled toggle. The free add-ons check,
     * the tag-info mapper and the preparation-time mapper all use it.
     */
    val features = DefaultFeatureLoader(configuration, toggle)
    /**
     * The subscription fake returns sub-7 for any request, and the preset fake always returns an
     * empty list.
     */
    val withPreset = GetSubscriptionByIdWithPresetUseCase(
        GetSubscriptionUseCase(fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }),
        GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }),
    )
    /**
     * The repository lambda returns `menuAnswer` at call time rather than a captured value, so
     * later reassignments take effect.
     */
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
    /**
     * Built with all flags off and two bare fakes, then shared by the calorie-visibility providers
     * and the calories/prep-time checks.
     */
    private val caloriesVariation = CaloriesAndPrepTimeVariationProvider(noFlags, fake(), fake())
    private val durations = DefaultRecipeDurationFormatter(strings)

    /**
     * Reuses the graph's `withPreset`, `menu` and `deliveryDate`, so the page info comes from the
     * same fakes as the menu.
     */
    fun pageInfo() = GetDeliveryPageInfoUseCase(withPreset, menu, deliveryDate)
    /**
     * The add-on appender gets its own domain mapper instance, separate from the one used for the
     * courses.
     */
    fun convertToRecipeItem() = ConvertToRecipeItemUseCase(RecipeItemDomainMapper(), AppendAddonsUseCase(RecipeItemDomainMapper(), toggle, configuration))
    fun recipeItems() = GetRecipeItemsUseCase(convertToRecipeItem(), FilterMenuItemsBySelectionUseCase())
    fun recipeTagInfoMapper() =
        DefaultRecipeTagInfoMapper(features, DefaultRecipeTagNameProvider(strings, DefaultCaloriesVisibilityProvider(caloriesVariation)), DefaultIsCaloriesPrepTimeEnabled(caloriesVariation))
    /**
     * The label mapper is given a ContextWrapper that has no base context.
     */
    fun recipeCardMapper() = RecipeCardUiModelMapper(strings, DefaultRecipeLabelUiModelMapper(strings, ContextWrapper(null)), ImageAlphaMapper(), UrlPresentationCreator())
    fun infoTagsMapper() = DefaultRecipeInfoTagsUiModelMapper(
        DefaultIsCaloriesPrepTimeEnabled(caloriesVariation),
        DefaultRecipePreparationTimeUiModelMapper(features, durations, strings),
        DefaultRecipeTagUiModelMapper(),
        DefaultRecipeInfoCompactUiModelMapper(
            DefaultCaloriesVisibilityProvider(caloriesVariation),
            RecipeTotalTimeUiModelMapper(strings, durations),
            RecipePrepTimeUiModelMapper(strings, durations),
            RecipeCaloriesUiModelMapper(strings),
        ),
    )
    internal fun customizationNudgeMapper() = NonEditableWeekCustomizationNudgeUiModelMapper(strings, ShouldShowCustomizationProvider())
    fun pairingNudgeMapper() =
        PastWeekRecipePairingNudgeUiModelMapper(strings, ImageBuilderUrlMapper(ContextWrapper(null), ImageUrlBuilder(fake()), UrlPresentationCreator()))
    fun extrasHeaderTitles() = ExtrasHeaderTitleProvider(strings, AddonCategoryDataHelper(strings))
    /**
     * The network helper fake answers true to every call.
     */
    fun errorHandler() = ErrorHandler(fake { _, _ -> true }, strings)

    /**
     * In `week`, a non-null `state` is written with its trailing comma, so `state = "SKIPPED"`
     * adds `"state":"SKIPPED",` before `cutoffDate`, while null leaves the field out and the JSON
     * stays valid. Each course gets a recipe with a 20-minute preparation time and empty text
     * fields.
     */
    companion object {
        /** A delivery date of sub-7's classic box (4 meals for 2), with [state] when given. */
        fun week(id: String, status: String, cutoff: String, state: String? = null) = json<DeliveryDate>(
            """{"id":"$id","status":"$status",${state?.let { "\"state\":\"$it\"," }.orEmpty()}"cutoffDate":"$cutoff",
               "productHandle":"classic-4-2","productFamilyHandle":"classic",
               "isOneOffChangable":false,"deliveryOption":{"handle":"opt"},"boxSpecs":{"numberOfPeople":2,"meals":4}}""",
        )

        /** A course of the menu at [index], chosen [quantity] times out of 4. */
        fun course(index: Int, id: String, name: String, quantity: Int) = Course(
            index, false, CourseCharge.NoCharge, CourseSelection.Limited(4, quantity),
            json<RecipeMenu>("""{"id":"$id","name":"$name","headline":"","preparationTime":"PT20M","cookingTime":"","imageUrl":"","websiteUrl":"","tags":[],"feedback":{},"nutrition":{}}"""),
            null, null,
        )
    }
}
