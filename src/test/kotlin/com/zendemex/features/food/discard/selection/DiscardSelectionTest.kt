/*
 * Each test changes a field, calls leave() and reads two logs: the routes the coordinator was
 * asked to open and the calls list. The faked selection goes to the selected-courses count, which
 * sets how many meals are missing. With these inputs the feature then does one of three things: it
 * opens the discard route, it calls onDismissWithoutAction, or it does nothing at all. The route's
 * two answers go through the tracker, which builds a header event from its provider map and writes
 * the event's name to calls before the matching callback runs.
 */
package com.zendemex.features.food.discard.selection

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.DefaultGetMinCoursesUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.IsBoxMealSizeDowngradableUseCase
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase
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
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultAutoSaveTracker
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultNumberOfBoxesReceivedProvider
import com.zendemex.features.food.autosave.domain.component.analytics.events.discard.ShoppingActionsHeaderCancelEvent
import com.zendemex.features.food.autosave.domain.component.analytics.events.discard.ShoppingActionsHeaderDiscardEvent
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.features.food.discard.selection.autosave.domain.usecase.DefaultGetMissingMealsQuantityUseCase
import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.DefaultIsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderCancelEventKey
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderDiscardEventKey
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.AutoSaveDiscardSelectionRoute
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Leaving the menu with an unsaved, incomplete selection: the discard feature as the Hilt component builds it,
 * over the missing-meals and minimum-courses use cases (menu, selection, subscription and delivery date), the
 * saved-pill component and the auto-save tracker with its two header events; the repositories, feature flags,
 * navigation and the analytics sink are faked, and every other feature toggle is off.
 */
class DiscardSelectionTest {

    /**
     * The week passed to start, and also handed to both header events through their lambdas.
     */
    private val week = WeekId("2026-W51", "sub-7")
    /**
     * Read on every isEnabled call, so changing it between leave() calls switches the flag without
     * rebuilding the feature.
     */
    private var autoSave = true
    /**
     * Quantity of recipe r2 in the faked selection. With r1 fixed at 1, the selected courses come
     * to 1 + selectedQuantity, so 2 gives 3 and 3 gives 4.
     */
    private var selectedQuantity = 2
    /**
     * When true, the selection repository emits an IOException instead of the list. The third test
     * uses this to check that the failure goes nowhere.
     */
    private var selectionFails = false
    /**
     * One ordered log of tracked event names and callback runs, so the tests can check that
     * tracking comes before each callback.
     */
    private val calls = mutableListOf<String>()
    /**
     * Every route the faked coordinator was asked to navigate to. Empty means the prompt never
     * opened.
     */
    private val routes = mutableListOf<AutoSaveDiscardSelectionRoute>()

    /**
     * Every subscription lookup gets this one subscription, whose product type specs give 4 meals
     * for 2 people. That covers the menu, minimum-courses and product-options use cases.
     */
    private val subscriptions = fake<SubscriptionRepository> { _, _ ->
        Observable.just(json<Subscription>(
            """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},
               "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","isAvailableForExtraMeals":true,"specs":{"meals":4,"size":2}}}""",
        ))
    }
    /**
     * One delivery date use case shared by the menu and minimum-courses graphs. Its box specs also
     * say 4 meals for 2 people.
     */
    private val deliveryDates = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ ->
        Observable.just(json<DeliveryDate>(
            """{"id":"2026-W51","isOneOffChangable":false,"productFamilyHandle":"classic","productHandle":"classic-4-2",
               "boxSpecs":{"numberOfPeople":2,"meals":4},"deliveryOption":{"handle":"opt"}}""",
        ))
    })
    /**
     * Configuration read by the browse-by-categories, add-on sections and free add-ons checks.
     * Each of those checks also receives the disabled toggle.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ ->
        json<Configurations>("""{"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    private val toggle = disabledToggle()
    /**
     * A customer with no free add-on subscriptions and 12 boxes received. The same repository
     * backs the free add-ons check and the boxes-received provider that both header events are
     * built with.
     */
    private val customers = fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[],"boxesReceived":12}""")) }
    /**
     * The menu for week 2026-W51 holds three courses, r1, r2 and r3, and no add-ons. The
     * selected-courses count is taken against this menu.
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
            IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, toggle)), customers),
        ),
    )
    /**
     * Minimum courses, worked out from the subscription, the product options and the delivery
     * date, with seamless box downgrade faked off. The first test's assertion fixes the resulting
     * plan size at 4.
     */
    private val minCourses = DefaultGetMinCoursesUseCase(
        IsBoxMealSizeDowngradableUseCase(
            IsSeamlessOneOffEnabledUseCase(GetSubscriptionUseCase(subscriptions), deliveryDates),
            DefaultIsSeamlessBoxDowngradeEnabledUseCase(fake { _, _ -> false }),
            GetSubscriptionUseCase(subscriptions),
            deliveryDates,
        ),
        GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(subscriptions), deliveryDates),
        deliveryDates,
        GetSubscriptionUseCase(subscriptions),
    )
    /**
     * The real saved-pill component. The second test sets it to SAVING for the week to show that a
     * save in progress blocks both the prompt and the callbacks.
     */
    private val savedPill = DefaultMenuSelectionSavedPillComponent()
    private val screenInfo = fake<ScreenInfoProvider> { _, _ -> ScreenInfoProvider.ScreenInfo.Unknown }
    private val boxesReceived = DefaultNumberOfBoxesReceivedProvider(customers)

    /**
     * The same minCourses instance is used by the missing-meals calculation and by the feature
     * itself.
     */
    private val feature = DefaultDiscardSelectionFeature(
        DefaultGetMissingMealsQuantityUseCase(
            minCourses,
            DefaultGetSelectedCoursesCountUseCase(menu, fake<MealsSelectionRepository> { _, _ ->
                if (selectionFails) Observable.error(IOException("offline")) else Observable.just(listOf(
                    SelectedMeal("r1", 1, SelectedMeal.Type.Course),
                    SelectedMeal("r2", selectedQuantity, SelectedMeal.Type.Course),
                    SelectedMeal("dessert", 1, SelectedMeal.Type.Addon),
                ))
            }),
        ),
        minCourses,
        DefaultAutoSaveFeatureFlagState(object : MultiFeatureFlagProvider {
            // Only the key whose rcsKey is autoSave reports enabled, and only while autoSave is
            // true. Every other flag the feature asks for reads off.
            override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = autoSave && featureFlagKeys.rcsKey == "autoSave"
        }),
        savedPill,
        fake<RouteCoordinator> { name, args -> if (name == "navigateTo") routes += args[0] as AutoSaveDiscardSelectionRoute; null },
        DefaultAutoSaveTracker(
            fake<TrackingEventProcessor> { _, args -> calls += "tracked " + (args[0] as AutoSaveTrackingEvent<*>).createAnalyticsEvent().eventName; null },
            mapOf<Class<out AutoSaveEventKey>, Provider<AutoSaveTrackingEvent<out AutoSaveEventKey>>>(
                ShoppingActionsHeaderDiscardEventKey::class.java to Provider { ShoppingActionsHeaderDiscardEvent(screenInfo, { week }, boxesReceived) },
                ShoppingActionsHeaderCancelEventKey::class.java to Provider { ShoppingActionsHeaderCancelEvent(screenInfo, { week }, boxesReceived) },
            ),
        ),
    )

    /**
     * Lets the Rx chains that leave() starts finish before the assertions after it run.
     */
    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /**
     * Each callback only appends to calls, so the log shows which of the three exits the feature
     * chose.
     */
    private fun leave() = feature.start(
        week,
        onDismissWithoutAction = { calls += "left" },
        onDiscardSelection = { calls += "discarded" },
        onContinueSelection = { calls += "continued" },
    )

    @Test
    fun `below the box's meal count the prompt names the missing meals, and each answer is tracked then passed on`() {
        // r1 × 1 plus r2 × 2 gives 3 selected courses against a box of 4. The expected 1 missing
        // shows that the dessert add-on is not counted.
        leave()

        val route = routes.single()
        assertEquals(1 to 4, route.numberOfCoursesMissing to route.planSize)
        // onDismiss is the discard answer: it tracks the Discard header event, then runs
        // onDiscardSelection.
        route.onDismiss()
        // onSelectCourses tracks the Cancel header event, then runs onContinueSelection.
        route.onSelectCourses()
        assertEquals(
            listOf("tracked ShoppingActionsHeader_Discard", "discarded", "tracked ShoppingActionsHeader_Cancel", "continued"),
            calls,
        )
    }

    @Test
    fun `a full box or auto-save off lets the caller leave at once, and a save in progress holds everything`() {
        // 1 + 3 = 4 fills the box, so start goes straight to onDismissWithoutAction and opens no
        // route.
        selectedQuantity = 3
        leave()
        // With the flag off, the feature again leaves through onDismissWithoutAction.
        autoSave = false
        leave()
        autoSave = true
        // 1 + 1 = 2 of 4 leaves meals missing, but the SAVING state set next for this week stops
        // the route and all three callbacks.
        selectedQuantity = 1
        savedPill.update(SaveState.SAVING, week.id)
        leave()

        assertEquals(emptyList<AutoSaveDiscardSelectionRoute>(), routes)
        // Two "left" entries, from the first two calls. The saving case added nothing.
        assertEquals(listOf("left", "left"), calls)
    }

    @Test
    fun `when the selection cannot be loaded, leaving does nothing and nothing is left unhandled`() {
        // Collects every error that reaches RxJava's global error handler, the place an error
        // nobody handles ends up.
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        selectionFails = true
        // The selection's IOException makes the missing-meals count fail before the feature can
        // choose an exit.
        leave()

        // The failure must be absorbed inside the feature, not reach the global handler, and no
        // callback may run.
        assertEquals(emptyList<Throwable>(), unhandled)
        assertEquals(emptyList<String>(), calls)
    }
}
