/*
 * Builds the app's add-on-from-menu use case over faked repositories that answer any call by
 * method name. Configuration turns up as GB with a London timezone. The subscription and delivery
 * week are parsed from JSON. The menu holds one course and one dessert add-on. `menu` is a single
 * GetMenuUseCase shared by the add-on use case and the selection use case. `addons()` assembles a
 * new use case on each call around that shared menu and asks `selected` for the current selection
 * whenever the selection repository is queried.
 */
package com.zendemex.features.food.addonssubscription

import com.zendemex.androidapp.di.modules.CalendarModule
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
import com.zendemex.features.food.addonssubscription.domain.usecase.GetAddonsSubscriptionFromMenuUseCase
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.localisation.StringProvider
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The graph under the recurring add-on drawers: the app's add-on-from-menu use case over the menu (week 2026-W51
 * of sub-7 with one course and the "brownie" dessert add-on), the first editable week, the selection and the
 * saved-pill state; the configuration, subscription, delivery-date, menu, preset, customer and selection
 * repositories are faked. Flags are off; strings are their keys (followed by their arguments). The selection
 * repository answers [selected] (read at call time).
 */
class AddonSubscriptionGraph(private val selected: () -> List<SelectedMeal> = { emptyList() }) {
    // getCountry gets GB; every other call gets the same configuration, with the three feature
    // entries present but empty.
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB")
        else json<Configurations>("""{"locale":{"timezone":"Europe/London"},"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    // The subscription's next delivery is 2026-W51, the same id as the faked delivery week, for a
    // 4-meal, 2-person product.
    private val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},"canceledAt":"","nextDelivery":"2026-W51",
           "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2},"family":{"handle":"classic","tags":[]}}}""",
    )
    // The cutoff in 2099 keeps this week's deadline ahead of any current run date.
    private val delivery = json<DeliveryDate>(
        """{"id":"2026-W51","defaultDeliveryDate":"2099-12-21T09:00:00+0000","calculatedDeliveryDate":"2099-12-21T09:00:00+0000",
           "cutoffDate":"2099-12-16T23:59:00+0000","productHandle":"classic-4-2","productFamilyHandle":"classic",
           "isOneOffChangable":false,"deliveryOption":{"handle":"opt"},"boxSpecs":{"numberOfPeople":2,"meals":4}}""",
    )
    // Both list lookups return a list holding only `delivery`, and every other method answers with
    // `delivery` alone as an Observable.
    private val deliveryDates = fake<DeliveryDateRepository> { name, _ ->
        when (name) {
            "getAllDeliveryDatesBySubscription", "fetchAllDeliveryDates" -> Observable.just(listOf(delivery))
            else -> Observable.just(delivery)
        }
    }
    // The date utilities are built from the faked configuration, so they read its London timezone.
    private val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
    private val browseByCategories = DefaultShouldShowBrowseByCategoriesUseCase(
        BrowseByCategoriesExperiment({ "GB" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, disabledToggle()),
    )
    // The subscription repository answers every call with `subscription`, and presets come back
    // empty. The menu repository answers every call with the same menu, whose brownie add-on
    // offers quantities 0 and 1.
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
    // This is public so tests can build expected texts. getString with arguments gives the key, a
    // space and the arguments joined by ", ", so getString("k", 1, 2) yields "k 1, 2".
    val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = "$key ${args.joinToString()}"
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    // The selection repository calls `selected()` on each query, so a test can change the
    // selection between calls. The current active subscription comes from a repository answering a
    // list holding only `subscription`.
    fun addons() = GetAddonsSubscriptionFromMenuUseCase(
        menu,
        GetFirstEditableDeliveryDateUseCase(
            GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake<CustomerSubscriptionRepository> { _, _ -> Observable.just(listOf(subscription)) })),
            deliveryDates,
            dateTimeUtils,
        ),
        dateTimeUtils,
        configuration,
        DefaultGetSelectedRecipesUseCase(
            menu, GetDeliveryDateUseCase(deliveryDates), fake<MealsSelectionRepository> { _, _ -> Observable.just(selected()) }, SelectedModularAddonsMapper(),
        ),
        DefaultMenuSelectionSavedPillComponent(),
    )
}
