package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import android.content.ContextWrapper
import com.zendemex.androidapp.di.modules.CalendarModule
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
import com.zendemex.domain.menu.AreAllMenuItemsSelectedUseCase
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
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.ExtrasHeaderTitleProvider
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
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * A locked week past its cut-off, before delivery: the page's presenter as the Hilt component builds it, with the
 * page-info, recipe-items and selection use cases, the state mapper and the undelivered-meals tracking; the
 * subscription, menu, delivery-date and customer repositories, the analytics sink and the view are faked.
 */
class LockedWeekTest {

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
    private val week = json<DeliveryDate>(
        """{"id":"2026-W50","status":"RUNNING","cutoffDate":"2020-12-09T23:59:00+0000","productHandle":"classic-4-2","productFamilyHandle":"classic",
           "isOneOffChangable":false,"deliveryOption":{"handle":"opt"},"boxSpecs":{"numberOfPeople":2,"meals":4}}""",
    )
    private fun course(index: Int, id: String, name: String, quantity: Int) = Course(
        index, false, CourseCharge.NoCharge, CourseSelection.Limited(4, quantity),
        json<RecipeMenu>("""{"id":"$id","name":"$name","headline":"","preparationTime":"PT20M","cookingTime":"","imageUrl":"","websiteUrl":"","tags":[],"feedback":{},"nutrition":{}}"""),
        null, null,
    )
    private val courses = listOf(course(0, "r1", "Stew", 1), course(1, "r3", "Salad", 1), course(2, "r2", "Curry", 0))
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    private val tracked = mutableListOf<String>()
    private val seen = mutableListOf<String>()

    private fun open(): PcbdPresenter {
        val deliveryDate = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ -> Observable.just(week) })
        val features = DefaultFeatureLoader(configuration, toggle)
        val withPreset = GetSubscriptionByIdWithPresetUseCase(
            GetSubscriptionUseCase(fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }),
            GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }),
        )
        val menu = GetMenuUseCase(
            withPreset,
            deliveryDate,
            fake<MenuRepository> { _, _ ->
                val menu = json<Menu>("""{"id":"menu","week":"2026-W50","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""")
                Observable.just(menu.copy(meals = menu.meals.copy(courses = courses)))
            },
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
        val itemMapper = PostCutoffBeforeDeliveryItemMapper(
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
            PostCutOffBeforeDeliveryQuantityFooterMapper(strings),
            NonEditableWeekCustomizationNudgeUiModelMapper(strings, ShouldShowCustomizationProvider()),
            PastWeekRecipePairingNudgeUiModelMapper(strings, ImageBuilderUrlMapper(ContextWrapper(null), ImageUrlBuilder(fake()), UrlPresentationCreator())),
        )
        val presenter = PcbdPresenter(
            GetPcbdInfoUseCase(
                deliveryDate,
                GetDeliveryPageInfoUseCase(withPreset, menu, deliveryDate),
                GetRecipeItemsUseCase(
                    ConvertToRecipeItemUseCase(RecipeItemDomainMapper(), AppendAddonsUseCase(RecipeItemDomainMapper(), toggle, configuration)),
                    FilterMenuItemsBySelectionUseCase(),
                ),
                AreAllMenuItemsSelectedUseCase(),
                ConvertRecipeItemToPcbdItemUseCase(
                    DefaultRecipeTagInfoMapper(features, DefaultRecipeTagNameProvider(strings, DefaultCaloriesVisibilityProvider(caloriesVariation)), DefaultIsCaloriesPrepTimeEnabled(caloriesVariation)),
                ),
            ),
            PcbdStateMapper(
                itemMapper,
                UndeliveredHeaderMapper(strings),
                PostCutoffMapperWithHeaders(ExtrasHeaderTitleProvider(strings, AddonCategoryDataHelper(strings))),
                PcbdMapperWithoutHeaders(itemMapper),
            ),
            UndeliveredMealsTrackingHelper(fake<HFAnalytics> { name, args -> if (name == "send") tracked += (args[0] as AnalyticsEvent).eventName; null }),
            ErrorPlaceholderMapper(strings),
        )
        presenter.initWith(PcbdPresenter.InputParams("sub-7", "2026-W50"))
        presenter.attachView(fake<PcbdContract.View> { name, args ->
            when (name) {
                "setList" -> seen += (args[0] as List<*>).joinToString { (it as? PcbdRecipeUiModel)?.recipeCardUiModel?.title ?: if (it is UndeliveredHeaderUiModel) "header" else it!!::class.simpleName!! }
                "openRecipePreview" -> seen += "preview ${args.toList()}"
                "bindErrorPlaceholderView" -> seen += "error"
            }
            null
        })
        return presenter
    }

    @Test
    fun `a locked week lists the chosen recipes, and the header unfolds the ones not chosen`() {
        val presenter = open()
        assertEquals("Stew, Salad, header", seen.single())

        presenter.onUndeliveredHeaderClick()
        assertEquals("Stew, Salad, header, Curry, header", seen.last())
        assertEquals(1, tracked.size)

        presenter.onRecipeClick(PcbdRecipeUiModel.EMPTY.copy(id = "r3"))
        assertEquals("preview [2026-W50, r3, sub-7, ${RecipePreviewFragmentRoute.FooterType.None}]", seen.last())
    }
}
