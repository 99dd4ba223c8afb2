package com.zendemex.features.food.addonssubscription.legacy.ui

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.base.presentation.tea.store.Store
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
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.selection.DefaultGetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.mapper.SelectedModularAddonsMapper
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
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
import com.zendemex.features.food.addonssubscription.domain.mapper.AddonsSubscriptionSurchargeMapper
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.domain.usecase.GetAddonsSubscriptionFromMenuUseCase
import com.zendemex.features.food.addonssubscription.legacy.di.AddonSubscriptionPresentationModule
import com.zendemex.features.food.addonssubscription.legacy.ui.delegate.AddonsSubscriptionMiddlewareDelegate
import com.zendemex.features.food.addonssubscription.legacy.ui.mapper.AddonsSubscriptionDrawerTypeUiModelMapper
import com.zendemex.features.food.addonssubscription.legacy.ui.mapper.AddonsSubscriptionDrawerUiModelMapper
import com.zendemex.features.food.addonssubscription.legacy.ui.middleware.AddonsSubscriptionClickEventMiddleware
import com.zendemex.features.food.addonssubscription.legacy.ui.middleware.AddonsSubscriptionLoadInitialDataMiddleware
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionDrawerUiModel
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState
import com.zendemex.features.food.addonssubscription.legacy.ui.reducer.AddonsSubscriptionReducer
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.route.AddonSubscriptionRoute
import com.zendemex.support.mvi.Effect
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The recurring add-on drawer of the menu (subscribe, change quantity or unsubscribe): the store as
 * AddonSubscriptionPresentationModule builds it, with the reducer, the load middleware over the app's
 * add-on-from-menu use case and drawer mappers, and the confirm/cancel middleware; the repositories are faked.
 */
class AddonsSubscriptionTest {


    private val week = WeekId("2026-W51", "sub-7")
    private var selected = emptyList<SelectedMeal>()
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB")
        else json<Configurations>("""{"locale":{"timezone":"Europe/London"},"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    private val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},"canceledAt":"","nextDelivery":"2026-W51",
           "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2},"family":{"handle":"classic","tags":[]}}}""",
    )
    private val delivery = json<DeliveryDate>(
        """{"id":"2026-W51","defaultDeliveryDate":"2099-12-21T09:00:00+0000","calculatedDeliveryDate":"2099-12-21T09:00:00+0000",
           "cutoffDate":"2099-12-16T23:59:00+0000","productHandle":"classic-4-2","productFamilyHandle":"classic",
           "isOneOffChangable":false,"deliveryOption":{"handle":"opt"},"boxSpecs":{"numberOfPeople":2,"meals":4}}""",
    )
    private val deliveryDates = fake<DeliveryDateRepository> { name, _ ->
        when (name) {
            "getAllDeliveryDatesBySubscription", "fetchAllDeliveryDates" -> Observable.just(listOf(delivery))
            else -> Observable.just(delivery)
        }
    }
    private val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
    private val browseByCategories = DefaultShouldShowBrowseByCategoriesUseCase(
        BrowseByCategoriesExperiment({ "GB" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, disabledToggle()),
    )
    private val menu = GetMenuUseCase(
        GetSubscriptionByIdWithPresetUseCase(
            GetSubscriptionUseCase(fake<SubscriptionRepository> { _, _ -> Observable.just(subscription) }),
            GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }),
        ),
        GetDeliveryDateUseCase(deliveryDates),
        fake<MenuRepository> { _, _ ->
            Observable.just(json<Menu>(
                """{"id":"menu","week":"2026-W51","meals":{"courses":[{"recipe":{"id":"r1"}}]},"collections":[],"categoriesToBrowse":{},
                   "extras":{"modularityAddons":[],"addons":[{"recipe":{"id":"brownie","name":"Fudge brownie","imageUrl":"brownie.jpg"},
                     "sku":"sku-brownie","groupName":"Desserts","type":"dessert","linkedCourses":[],"addOnTags":[],"quantityOptions":[{"quantity":0},{"quantity":1}]}]}}""",
            ))
        },
        GetAddonFeaturesStatusUseCase(
            browseByCategories,
            IsAddonSectionsEnabledUseCase(configuration, disabledToggle()),
            IsFreeAddOnsForLifeEnabledUseCase(
                IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, disabledToggle())),
                fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) },
            ),
        ),
    )
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = "$key ${args.joinToString()}"
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    private fun open(type: AddonsSubscriptionType): Pair<Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>, AddonsSubscriptionDrawerUiModel> {
        val addons = GetAddonsSubscriptionFromMenuUseCase(
            menu,
            GetFirstEditableDeliveryDateUseCase(
                GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake<CustomerSubscriptionRepository> { _, _ -> Observable.just(listOf(subscription)) })),
                deliveryDates,
                dateTimeUtils,
            ),
            dateTimeUtils,
            configuration,
            DefaultGetSelectedRecipesUseCase(
                menu, GetDeliveryDateUseCase(deliveryDates), fake<MealsSelectionRepository> { _, _ -> Observable.just(selected) }, SelectedModularAddonsMapper(),
            ),
            DefaultMenuSelectionSavedPillComponent(),
        )
        val store = AddonSubscriptionPresentationModule().provideAddonSubscriptionStore(
            AddonsSubscriptionReducer(),
            AddonsSubscriptionMiddlewareDelegate(
                AddonsSubscriptionLoadInitialDataMiddleware(
                    addons,
                    AddonsSubscriptionDrawerUiModelMapper(
                        AddonsSubscriptionDrawerTypeUiModelMapper(strings),
                        AddonsSubscriptionSurchargeMapper(DefaultAddonSurchargeUiModelMapper(strings)),
                    ),
                ),
                AddonsSubscriptionClickEventMiddleware(),
            ),
        )
        store.start()
        store.accept(AddonsSubscriptionEvent.Ui.Init(week, "brownie", type))
        val model = store.states.map { it.screenModel }.filter { it != AddonsSubscriptionDrawerUiModel.EMPTY }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        return store to model
    }

    private fun Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>.result() =
        states.filter { it.isFlowFinished }.timeout(5, TimeUnit.SECONDS).blockingFirst().result

    private fun result(quantity: Int, preSelected: Int) =
        AddonSubscriptionRoute.Result.AddonsSubscriptionResult("brownie", "2026-W51", "sub-7", quantity, preSelected)

    @Test
    fun `subscribing confirms the chosen quantity as the new pre-selection`() {
        val (store, model) = open(AddonsSubscriptionType.Subscribed)
        assertEquals("addonSubscription.subscribe.drawer.title.text" to "Fudge brownie", model.title to model.name)
        store.accept(AddonsSubscriptionEvent.Ui.OnConfirmClick(week, model.copy(addonSelectedQuantity = 2)))
        assertEquals(result(quantity = 2, preSelected = 2), store.result())
    }

    @Test
    fun `an add-on already pre-selected and chosen opens as unsubscribe, which drops it this week but keeps the pre-selection`() {
        selected = listOf(SelectedMeal("brownie", 2, SelectedMeal.Type.Addon, preSelectedQuantity = 2))
        val (store, model) = open(AddonsSubscriptionType.Subscribed)
        assertEquals(AddonsSubscriptionType.UnSubscribe, model.subscriptionType)
        assertEquals("addonSubscription.skip.drawer.title.text", model.title)
        store.accept(AddonsSubscriptionEvent.Ui.OnConfirmClick(week, model))
        assertEquals(result(quantity = 0, preSelected = 2), store.result())

        val (cancelled, shown) = open(AddonsSubscriptionType.Subscribed)
        cancelled.accept(AddonsSubscriptionEvent.Ui.OnCancelClick(week, shown))
        assertEquals(result(quantity = 0, preSelected = 0), cancelled.result())
    }

    @Test
    fun `changing the quantity keeps the earlier pre-selection, and cancelling it keeps the current quantity`() {
        selected = listOf(SelectedMeal("brownie", 1, SelectedMeal.Type.Addon, preSelectedQuantity = 1))
        val (store, model) = open(AddonsSubscriptionType.QuantityChange)
        store.accept(AddonsSubscriptionEvent.Ui.OnConfirmClick(week, model.copy(addonSelectedQuantity = 3)))
        assertEquals(result(quantity = 3, preSelected = 1), store.result())

        val (cancelled, shown) = open(AddonsSubscriptionType.QuantityChange)
        cancelled.accept(AddonsSubscriptionEvent.Ui.OnCancelClick(week, shown))
        assertEquals(result(quantity = 1, preSelected = 1), cancelled.result())
    }
}
