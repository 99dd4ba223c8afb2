/*
 * Drives the downgrade confirmation store from an Init event to a shown ui model and through both
 * buttons, checking the texts and the tracked events. Data flows from the faked repositories
 * through the real menu, selection, subscription and delivery date use cases into the confirmation
 * info use case, whose result the load middleware maps with the real price calculators and ordinal
 * formatter; the analytics middleware sends one tracked event per step to the fake event tracker,
 * which writes a line into a queue the test reads in order.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui

import android.app.Application
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.DefaultGetSelectedCoursesCountUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.food.seamlessboxdowngrade.BoxDowngradeConfirmationDialogReducer
import com.zendemex.features.food.seamlessboxdowngrade.domain.analytics.BoxDowngradeTrackingHelper
import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.GetBoxDowngradeConfirmationInfoUseCase
import com.zendemex.features.food.seamlessboxdowngrade.ui.mapper.BoxDowngradeConfirmationUiModelMapper
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeAnalyticsMiddleware
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeConfirmationDialogMiddlewareDelegate
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeLoadInitialDataMiddleware
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogEvent.Ui
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogState
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationUiModel
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.OrdinalFormatter
import com.zendemex.localisation.StringProvider
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.utils.EventTracker
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The seamless box downgrade confirmation dialog: its store as the dialog's component builds it, with the
 * reducer, the load and analytics middlewares, the confirmation info use case over the menu, selection,
 * subscription and delivery date use cases, and the texts mapper with the app's price calculators; the
 * repositories, translations and the event tracker are faked, and every feature toggle is off.
 */
@RunWith(RobolectricTestRunner::class)
// The ordinal formatter needs android.icu.
@Config(application = Application::class)
class BoxDowngradeConfirmationTest {

    /**
     * The week and subscription whose ids come back in each tracked label, joined as "2026-W51 |
     * sub-7".
     */
    private val week = WeekId("2026-W51", "sub-7")

    /**
     * Any work the store or middlewares schedule on the Android main thread then runs at once on
     * the calling thread.
     */
    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    /**
     * Removes the handler so the trampoline does not carry over into other test classes.
     */
    @After
    fun tearDown() = RxAndroidPlugins.reset()
    /**
     * JSON for one product type with handle classic-<meals>-2; every type built here serves two
     * people and takes extra meals.
     */
    private fun productType(meals: Int, price: Int, oneOff: Int) =
        """{"handle":"classic-$meals-2","price":$price,"oneOffPrice":$oneOff,"shippingPrice":0,"isAvailableForExtraMeals":true,"specs":{"meals":$meals,"size":2}}"""

    /**
     * The customer's subscription sits on the four-meal product type, matching the delivery date's
     * box.
     */
    private val subscription = json<Subscription>(
        """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},
           "product":{"sku":"sku-4"},"productType":${productType(4, 6000, 6800)}}""",
    )
    /**
     * Answers by method name: getProductOptions returns the three-, four- and five-meal product
     * types of the classic family, and every other call returns the subscription.
     */
    private val subscriptions = fake<SubscriptionRepository> { name, _ ->
        when (name) {
            "getProductOptions" -> Single.just(listOf(json<ProductOptions>(
                """{"handle":"classic","products":[${productType(3, 4800, 5400)},${productType(4, 6000, 6800)},${productType(5, 7000, 7900)}]}""",
            )))
            else -> Observable.just(subscription)
        }
    }
    /**
     * Every delivery date lookup returns week 2026-W51 with a four-meal box for two people.
     */
    private val deliveryDates = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ ->
        Observable.just(json<DeliveryDate>(
            """{"id":"2026-W51","productFamilyHandle":"classic","productHandle":"classic-4-2","boxSpecs":{"numberOfPeople":2,"meals":4},"deliveryOption":{"handle":"opt"}}""",
        ))
    })
    /**
     * The GB country sets the pound prices in the expected texts; the three listed features exist
     * in the configuration, while the disabled toggle keeps them off.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCountry" -> Country("GB", "en", "en-GB")
            else -> json<Configurations>("""{"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
        }
    }
    /**
     * One disabled toggle shared by all the use cases here that read a feature toggle.
     */
    private val toggle = disabledToggle()
    /**
     * The real menu use case over a menu of three courses, r1 to r3, with no addons or
     * collections.
     */
    private val menu = GetMenuUseCase(
        GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(subscriptions), GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) })),
        deliveryDates,
        fake<MenuRepository> { _, _ ->
            Observable.just(json<Menu>(
                """{"id":"menu","week":"2026-W51","meals":{"courses":[{"recipe":{"id":"r1"}},{"recipe":{"id":"r2"}},{"recipe":{"id":"r3"}}]},
                   "extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""",
            ))
        },
        GetAddonFeaturesStatusUseCase(
            DefaultShouldShowBrowseByCategoriesUseCase(BrowseByCategoriesExperiment({ "GB" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, toggle)),
            IsAddonSectionsEnabledUseCase(configuration, toggle),
            IsFreeAddOnsForLifeEnabledUseCase(
                IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, toggle)),
                fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) },
            ),
        ),
    )
    /**
     * The selection the selected courses count works from, together with the menu: courses r1
     * (quantity 1) and r2 (quantity 2), and one addon.
     */
    private val selection = fake<MealsSelectionRepository> { _, _ ->
        Observable.just(listOf(
            SelectedMeal("r1", 1, SelectedMeal.Type.Course),
            SelectedMeal("r2", 2, SelectedMeal.Type.Course),
            SelectedMeal("dessert", 1, SelectedMeal.Type.Addon),
        ))
    }
    private val translations = object : StringProvider {
        // Keyed by the part of each translation key after its last dot, so the key's prefix does
        // not matter.
        private val texts = mapOf(
            "title" to "Want a %s meal?",
            "subtitle" to "Meals drop from [basePrice] to [nextPrice] per serving.",
            "accessibilityLabel" to "Only [nextPrice] per serving.",
            "submit" to "Add a meal",
            "cancel" to "Continue",
        )
        // getValue throws on a suffix not listed, so any text the mapper asks for beyond these
        // five fails the test.
        override fun getString(key: String) = texts.getValue(key.substringAfterLast('.'))
        // Fills the title's %s, which receives the ordinal "4th" in the expected title; the
        // [basePrice] and [nextPrice] markers pass through unchanged and are left for the mapper
        // to replace.
        override fun getString(key: String, vararg args: Any) = getString(key).format(*args)
        // Quantity strings ignore the count and return the plain text.
        override fun getQuantityString(key: String, count: Int) = getString(key)
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = getString(key)
    }
    /**
     * A blocking queue lets the test wait up to a timeout for each tracked line, whichever thread
     * records it.
     */
    private val tracked = LinkedBlockingQueue<String>()

    /**
     * Starts from the EMPTY state; events go through the reducer and the two middlewares held by
     * one delegate.
     */
    private val store = BaseStore(
        BoxDowngradeConfirmationDialogState.EMPTY,
        BoxDowngradeConfirmationDialogReducer(),
        BoxDowngradeConfirmationDialogMiddlewareDelegate(
            BoxDowngradeLoadInitialDataMiddleware(
                GetBoxDowngradeConfirmationInfoUseCase(
                    configuration,
                    GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(subscriptions), deliveryDates),
                    DefaultGetSelectedCoursesCountUseCase(menu, selection),
                    GetSubscriptionUseCase(subscriptions),
                ),
                BoxDowngradeConfirmationUiModelMapper(SeamlessExtraMealPriceCalculator(), OrdinalFormatter(), ProductPricePerMealCalculator(), translations),
            ),
            BoxDowngradeAnalyticsMiddleware(
                BoxDowngradeTrackingHelper(
                    object : ScreenNameProvider { override fun getScreenName() = "mealChoice" },
                    fake<EventTracker> { name, args ->
                        if (name == "create") tracked += "${args[1]} ${args[2]} ${args[5]}"
                        // Only create's second, third and sixth arguments are recorded; every
                        // builder method then returns the builder itself, so any chain of calls
                        // after create keeps working and records nothing more.
                        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventTracker.EventBuilder::class.java)) { builder, _, _ -> builder }
                    },
                ),
            ),
        ),
    )

    @Test
    fun `opening prices the meal the box would lose, and each button is tracked for the week`() {
        store.start()
        // Init starts the load for the week; the shown ui model and the first tracked event both
        // follow from it.
        store.accept(Ui.Init(week))

        // Skips states still holding the EMPTY ui model and takes the first loaded one, failing
        // after five seconds instead of hanging.
        val shown = store.states.filter { it.uiModel != BoxDowngradeConfirmationUiModel.EMPTY }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // Both prices in the message come from the product types above through the real price
        // calculators, and the ordinal comes from the real formatter.
        assertEquals(
            BoxDowngradeConfirmationUiModel(
                title = "Want a 4th meal?",
                message = "Meals drop from £9.00 to £3.00 per serving.",
                accessibilityMessage = "Only £3.00 per serving.",
                positiveButtonTitle = "Add a meal",
                negativeButtonTitle = "Continue",
            ),
            shown.uiModel,
        )
        // poll waits up to five seconds and returns null if nothing arrived, so a missing event
        // fails the assertion rather than blocking.
        assertEquals("mealChoice SelectMeals_SubmitPopupShow 2026-W51 | sub-7", tracked.poll(5, TimeUnit.SECONDS))

        store.accept(Ui.OnPositiveButtonClicked(week))
        // Each click is checked against the next queued line, so the order of the two clicks
        // matters.
        assertEquals("mealChoice SelectMeals_SubmitPopupCancel 2026-W51 | sub-7 | X | Back", tracked.poll(5, TimeUnit.SECONDS))
        store.accept(Ui.OnNegativeButtonClicked(week))
        assertEquals("mealChoice SelectMeals_SubmitPopupSubmit 2026-W51 | sub-7", tracked.poll(5, TimeUnit.SECONDS))
    }
}
