package com.zendemex.features.food.addonssubscription.subscribe.ui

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
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.addonssubscription.di.SubscribeAddonTEAModule
import com.zendemex.features.food.addonssubscription.domain.mapper.SubscribeDrawerUiModelMapper
import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.features.food.addonssubscription.domain.usecase.GetAddonsSubscriptionFromMenuUseCase
import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionMiddlewareDelegate
import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionReducer
import com.zendemex.features.food.addonssubscription.subscribe.middlewares.LoadInitialDataMiddleware
import com.zendemex.features.food.addonssubscription.subscribe.middlewares.SaveAddonSubscriptionMiddleware
import com.zendemex.features.food.addonssubscription.subscribe.middlewares.SubscribeTrackingMiddleware
import com.zendemex.features.food.addonssubscription.subscribe.middlewares.SubscriptionAddonMiddleware
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionState
import com.zendemex.features.food.autosave.domain.component.ConfirmationToastUiModelMapper
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Subscribing to a recurring add-on from its drawer: the store as SubscribeAddonTEAModule builds it, with the
 * reducer, the load middleware over the app's add-on-from-menu use case (menu, first editable week, selection and
 * saved-pill state) and the drawer mapper, the save, selection-update and tracking middlewares; the repositories,
 * the meal selector and the tracking sink are faked.
 */
class SubscribeAddonTest {

    private val week = WeekId("2026-W51", "sub-7")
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
    private val updates = BehaviorSubject.create<SelectionState>()
    private val performed = LinkedBlockingQueue<MealSelector.Action>()
    private val selector = object : MealSelector {
        override fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState> = updates
        override fun perform(action: MealSelector.Action) {
            performed.add(action)
        }
    }
    private val tracked = LinkedBlockingQueue<String>()
    private val addons = GetAddonsSubscriptionFromMenuUseCase(
        menu,
        GetFirstEditableDeliveryDateUseCase(
            GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake<CustomerSubscriptionRepository> { _, _ -> Observable.just(listOf(subscription)) })),
            deliveryDates,
            dateTimeUtils,
        ),
        dateTimeUtils,
        configuration,
        DefaultGetSelectedRecipesUseCase(
            menu, GetDeliveryDateUseCase(deliveryDates), fake<MealsSelectionRepository> { _, _ -> Observable.just(emptyList<Any>()) }, SelectedModularAddonsMapper(),
        ),
        DefaultMenuSelectionSavedPillComponent(),
    )

    private fun openDrawer(autoSave: Boolean): Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> {
        val flags = object : MultiFeatureFlagProvider {
            override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = autoSave && featureFlagKeys.rcsKey == "autoSave"
        }
        val store = SubscribeAddonTEAModule().provideAddonSubscriptionStore(
            AddonsSubscriptionReducer(),
            AddonsSubscriptionMiddlewareDelegate(
                LoadInitialDataMiddleware(
                    addons,
                    SubscribeDrawerUiModelMapper(strings, DefaultAddonSurchargeUiModelMapper(strings)),
                ),
                SaveAddonSubscriptionMiddleware(selector),
                SubscriptionAddonMiddleware(selector, ConfirmationToastUiModelMapper(strings), DefaultAutoSaveFeatureFlagState(flags)),
                SubscribeTrackingMiddleware(object : TrackingEventProcessor {
                    override fun track(trackingEvent: TrackingEvent) {
                        tracked.add(trackingEvent.createAnalyticsEvent().eventName)
                    }
                }),
            ),
        )
        store.start()
        store.accept(AddonsSubscriptionEvent.Ui.Init(week, "brownie", "MyMenu"))
        return store
    }

    private fun Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState>.next(predicate: (AddonsSubscriptionState) -> Boolean) =
        states.filter(predicate).timeout(5, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `the drawer shows the add-on and its first delivery, and subscribing asks the meal selector and closes with the toast`() {
        val store = openDrawer(autoSave = true)
        val loaded = store.next { it is AddonsSubscriptionState.Loaded } as AddonsSubscriptionState.Loaded
        assertEquals("sku-brownie" to "Desserts", loaded.sku to loaded.addonType)
        assertEquals("Fudge brownie" to 1, loaded.subscribeDrawerUiModel.item.recipeName to loaded.subscribeDrawerUiModel.item.quantityChosen)
        assertEquals("addonSubscription.subscribe.drawer.subtitle.text Dec 21", loaded.subscribeDrawerUiModel.message)
        assertEquals("Addons_EditDisplayPreselection", tracked.poll(5, TimeUnit.SECONDS))

        store.accept(AddonsSubscriptionEvent.Ui.Subscribe("brownie", week, quantityChosen = 2, preselectedQuantity = 0, screenName = "MyMenu"))
        assertEquals(MealSelector.Action.SubscribeToAddon("brownie", "2026-W51", "sub-7", 0, 2), performed.poll(5, TimeUnit.SECONDS))
        assertEquals("Addons_EditAddPreselection", tracked.poll(5, TimeUnit.SECONDS))

        updates.onNext(SelectionState.Success.AddonSubscriptionChanged(emptyList(), "brownie"))
        assertEquals(
            AddonsSubscriptionState.Dismissed(AddonSubscriptionFeatureAction.ShowConfirmationToast),
            store.next { it is AddonsSubscriptionState.Dismissed },
        )
    }

    @Test
    fun `a failed save keeps the drawer open with the error toast`() {
        val store = openDrawer(autoSave = false)
        store.next { it is AddonsSubscriptionState.Loaded }
        updates.onNext(SelectionState.AutoSaveError)
        val failed = store.next { (it as? AddonsSubscriptionState.Loaded)?.confirmationToastUiModel != null } as AddonsSubscriptionState.Loaded
        assertEquals("autosave.confirmationtoast.error", failed.confirmationToastUiModel?.message)
    }
}
