/*
 * Opens the order summary dialog once for subscription sub-7 and week 2026-W51 and checks what the
 * view gets. The presenter runs over the real order-summary and menu use cases and the real
 * mappers. The fakes record every setUi model, every tracked event, every saved flag and the
 * dismissal, and open() reads them back. Strings come back as their arguments joined by "|", so
 * the assertions read as a key followed by its arguments. The cut-off is read each time the
 * delivery-date fake answers, so a test can change it before calling open().
 */
package com.zendemex.features.ordersummary.ui.screen

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.ordersummary.domain.flag.WasOrderSummaryDialogDisplayedFlag
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.ordersummary.domain.analytics.OrderSummaryDialogShownEvent
import com.zendemex.features.ordersummary.domain.analytics.OrderSummaryTrackingHelper
import com.zendemex.features.ordersummary.domain.usecase.GetOrderSummaryInfoUseCase
import com.zendemex.features.ordersummary.domain.usecase.GetOrderSummaryMenuInfoUseCase
import com.zendemex.features.ordersummary.ui.mapper.OrderSummaryListMapper
import com.zendemex.features.ordersummary.ui.mapper.OrderSummaryMapper
import com.zendemex.features.ordersummary.ui.mapper.OrderSummaryRecipeMapper
import com.zendemex.features.ordersummary.ui.mapper.OrderSummarySubtitleMapper
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.flag.FlagsRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The order summary dialog of a week: its presenter as the Hilt component builds it, over the order-summary and
 * menu use cases and the dialog's mappers; repositories, strings, tracking and the flag store are faked.
 */
class OrderSummaryTest {

    /**
     * open() reads shown.single() straight after onViewAttached and onDismiss return, so the
     * presenter's Rx chains must have emitted by then; this rule is the test's hook for that.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * This is read inside the delivery-date fake's string template each time the fake is called,
     * not once. A test that reassigns it before open() therefore changes the delivery date the
     * presenter sees. The default lies far in the future, so the cut-off hint is shown.
     */
    private var cutoff = "2099-01-05T23:59:00+0000"
    /**
     * Every model the fake view receives through setUi is added here; open() expects exactly one.
     */
    private val shown = mutableListOf<OrderSummaryUiModel>()
    /**
     * Gets the first argument of every call on the TrackingEventProcessor fake.
     */
    private val tracked = mutableListOf<Any?>()
    /**
     * Gets an (argument 0, argument 1) pair from every flag-store call whose name starts with
     * "save".
     */
    private val savedFlags = mutableListOf<Pair<Any?, Any?>>()
    private var dismissed = false

    /**
     * Every call, whatever its name, returns its arguments joined by "|", and any array argument
     * is itself joined by ",". For example, the arguments "orderSummary.subtitle.withExtras", 1
     * and an array of 3 and 1 give "orderSummary.subtitle.withExtras|1|3,1".
     */
    private val strings = fake<StringProvider> { _, args ->
        args.joinToString("|") { if (it is Array<*>) it.joinToString(",") else it.toString() }
    }
    /**
     * The suppliers are fixed, so date formatting and the cut-off check do not depend on the
     * machine running the test.
     */
    private val dates = DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })

    /**
     * A single subscription whose product type specifies 4 meals and size 2; the menu use case
     * looks it up by id.
     */
    private val subscriptions = fake<SubscriptionRepository> { _, _ ->
        Observable.just(json<Subscription>(
            """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},
               "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2}}}""",
        ))
    }
    /**
     * All three features are present but empty, and the toggle below is disabled; both go into
     * every add-on feature check that the menu use case runs.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ ->
        json<Configurations>("""{"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    private val toggle = disabledToggle()
    private val customers = fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) }
    /**
     * The same use case feeds both the menu and the order summary info. Its answer is a box for 2
     * people and 4 meals, with a cut-off taken from the cutoff field at call time.
     */
    private val deliveryDates = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ ->
        Observable.just(json<DeliveryDate>(
            """{"id":"2026-W51","calculatedDeliveryDate":"2026-12-18T10:00:00+0000","cutoffDate":"$cutoff",
               "productFamilyHandle":"classic","productHandle":"classic-4-2","boxSpecs":{"numberOfPeople":2,"meals":4},
               "deliveryOption":{"handle":"opt"}}""",
        ))
    })

    /**
     * Builds a course whose recipe id, name and image all come from the name, with no charge and
     * quantity as its Unlimited selection. The chosen quantity multiplied by the box's 2 people is
     * what the servings assertions expect: Pasta 2 gives 4, Salad 1 gives 2.
     */
    private fun course(name: String, quantity: Int) =
        json<Course>("""{"recipe":{"id":"$name","name":"$name","imageUrl":"$name.jpg"}}""").copy(charge = CourseCharge.NoCharge, selection = CourseSelection.Unlimited(quantity))

    /**
     * Put together the way the component builds it. It looks up the subscription with its presets,
     * which come back empty, together with the delivery date and the add-on feature status, and
     * then asks the faked menu repository.
     */
    private val menu = GetMenuUseCase(
        GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(subscriptions), GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) })),
        deliveryDates,
        fake<MenuRepository> { _, _ ->
            val raw = json<Menu>(
                """{"id":"menu","week":"2026-W51","meals":{"courses":[]},
                   "extras":{"addons":[{"recipe":{"name":"Brownie","imageUrl":"b.jpg"},"quantityChosen":3,"isPseudoCategory":false,"linkedCourses":[]},
                                       {"recipe":{"name":"Soup","imageUrl":""},"quantityChosen":0,"isPseudoCategory":false,"linkedCourses":[]}],
                   "modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""",
            )
            // The courses are replaced after parsing so that course() can set their charge and
            // selection. Curry is given quantity 0 and the Soup add-on quantityChosen 0; neither
            // is expected in the summary.
            Observable.just(raw.copy(meals = raw.meals.copy(courses = listOf(course("Pasta", 2), course("Curry", 0), course("Salad", 1)))))
        },
        GetAddonFeaturesStatusUseCase(
            DefaultShouldShowBrowseByCategoriesUseCase(BrowseByCategoriesExperiment({ "GB" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, toggle)),
            IsAddonSectionsEnabledUseCase(configuration, toggle),
            IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, toggle)), customers),
        ),
    )

    /**
     * Builds a new presenter and a new fake view on each call. It attaches the view, starts the
     * dialog and dismisses it, then returns the only model shown. single() fails if setUi was
     * called zero times or more than once.
     */
    private fun open(): OrderSummaryUiModel {
        val presenter = OrderSummaryPresenter(
            GetOrderSummaryInfoUseCase(deliveryDates, GetOrderSummaryMenuInfoUseCase(menu), dates),
            OrderSummaryMapper(
                strings,
                DeliveryFormatter(dates),
                OrderSummarySubtitleMapper(strings),
                OrderSummaryListMapper(strings, DeliveryFormatter(dates), OrderSummaryRecipeMapper(strings, OrderSummaryRecipeMapper.Helper(strings))),
            ),
            OrderSummaryTrackingHelper(fake { _, _ -> "Home" }, fake<TrackingEventProcessor> { _, args -> tracked += args[0]; null }),
            WasOrderSummaryDialogDisplayedFlag(fake<FlagsRepository> { name, args ->
                if (name.startsWith("save")) savedFlags += args[0] to args[1]
                // observe hands back its second argument as the flag's value, and every other call
                // returns null.
                if (name == "observe") Observable.just(args[1]!!) else null
            }),
        )
        // Only setUi and dismiss are recorded; any other view call is answered with null.
        presenter.attachView(fake<OrderSummaryDialogContract.View> { name, args ->
            when (name) {
                "setUi" -> shown += args[0] as OrderSummaryUiModel
                "dismiss" -> dismissed = true
            }
            null
        })
        // Passing automatically = true is what makes the tracked event carry openByUser = false.
        presenter.onViewAttached("sub-7", "2026-W51", automatically = true)
        presenter.onDismiss()
        return shown.single()
    }

    @Test
    fun `the dialog lists the chosen meals for the box's people and the chosen extras, and remembers it was shown`() {
        val summary = open()
        assertEquals("orderSummary.subtitle.withExtras|1|3,1", summary.subtitle)
        val rows = summary.items
        // Row order: meals title first, then one recipe row per chosen meal, then the extras title
        // and its rows, and the cut-off hint last.
        assertEquals(OrderSummaryUiModel.TitleItem("orderSummary.meals"), rows[0])
        // Servings take the quantity times the box's 2 people as both arguments. Extras show "X"
        // with the chosen count. Items with a count of 0 do not appear.
        assertEquals(
            listOf("Pasta" to "orderSummary.servings|4|4", "Salad" to "orderSummary.servings|2|2", "Brownie" to "X 3"),
            rows.filterIsInstance<OrderSummaryUiModel.RecipeItem>().map { it.title to it.subtitle },
        )
        // Index 3 holds only if exactly two meal rows come before it, so Curry must have been left
        // out.
        assertEquals(OrderSummaryUiModel.TitleItem("orderSummary.extras"), rows[3])
        assertTrue(rows.last() is OrderSummaryUiModel.CutoffHintItem)

        // "Home" comes from the first fake given to the tracking helper, and the ids come from
        // onViewAttached.
        assertEquals(listOf<Any?>(OrderSummaryDialogShownEvent("Home", "sub-7", "2026-W51", openByUser = false)), tracked)
        // Only the save with this name and true is expected, so the dialog is remembered as shown
        // exactly once.
        assertEquals(listOf<Pair<Any?, Any?>>("WasOrderSummaryDialogDisplayedFlag" to true), savedFlags)
        assertTrue(dismissed)
    }

    @Test
    fun `once the cut-off has passed the dialog shows no cut-off hint`() {
        // A cut-off in the past. It reaches the presenter because the delivery-date fake reads the
        // field when it is called.
        cutoff = "2001-01-05T23:59:00+0000"
        assertTrue(open().items.none { it is OrderSummaryUiModel.CutoffHintItem })
    }
}
