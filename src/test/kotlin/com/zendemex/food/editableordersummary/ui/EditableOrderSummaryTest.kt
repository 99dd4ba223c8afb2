/*
 * Feeds single cart intents through the meal-selector middleware and checks the intents it emits
 * and the actions it hands the meal selector; each intent goes in with a state carrying the shown
 * week and launch source. The menu use case underneath is real and reads a faked subscription,
 * delivery date and a menu with one course r1 and one addon dessert offering quantities 0, 1 and
 * 2. The last two tests drive the reducer and effect handler directly: the launch step sets
 * isStartedFromMvi, and the reduced state decides what closing the basket does.
 */
package com.zendemex.food.editableordersummary.ui

import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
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
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.mapper.ErrorFeedbackUiModelMapper
import com.zendemex.food.editableordersummary.ui.middleware.MealSelectorActionFactory
import com.zendemex.food.editableordersummary.ui.middleware.MealSelectorMiddleware
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.menu.editableordersummary.ui.reducer.EditableOrderSummaryReducer
import com.zendemex.food.menu.api.WeekId
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * Changing quantities in the editable order summary (cart): the view model's meal-selector middleware as the Hilt
 * component builds it, over the real menu, quantity-step and auto-save flag use cases; the repositories, the
 * feature-flag provider and the meal selector (the selection engine the cart hands its actions to) are faked.
 */
class EditableOrderSummaryTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Week and subscription ids every performed action is expected to carry.
     */
    private val week = WeekId("2026-W51", "sub-7")
    /**
     * Read on every flag check, so a test can switch auto-save on before calling select.
     */
    private var autoSave = false
    /**
     * Every action the middleware performs on the faked meal selector, in order.
     */
    private val performed = mutableListOf<MealSelector.Action>()

    /**
     * Every subscription call returns the same box, 4 meals for 2 on sku-4.
     */
    private val subscriptions = fake<SubscriptionRepository> { _, _ ->
        Observable.just(json<Subscription>(
            """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},
               "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2}}}""",
        ))
    }
    /**
     * Empty objects for the three feature sections the addon feature checks below read.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ ->
        json<Configurations>("""{"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    private val toggle = disabledToggle()
    /**
     * A customer with no free-addon subscriptions.
     */
    private val customers = fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) }
    private val browseByCategories =
        DefaultShouldShowBrowseByCategoriesUseCase(BrowseByCategoriesExperiment({ "DE" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, toggle))
    /**
     * Combines the subscription with its presets (none), the delivery date and the menu; the addon
     * quantity use case in the middleware reads this menu for dessert's options.
     */
    private val menu = GetMenuUseCase(
        GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(subscriptions), GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) })),
        GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ ->
            Observable.just(json<DeliveryDate>(
                """{"id":"2026-W51","productFamilyHandle":"classic","productHandle":"classic-4-2",
                   "boxSpecs":{"numberOfPeople":2,"meals":4},"deliveryOption":{"handle":"opt"}}""",
            ))
        }),
        fake<MenuRepository> { _, _ ->
            Observable.just(json<Menu>(
                """{"id":"menu","week":"2026-W51","meals":{"courses":[{"recipe":{"id":"r1"}}]},
                   "extras":{"addons":[{"recipe":{"id":"dessert"},"quantityOptions":[{"quantity":0},{"quantity":1},{"quantity":2}]}],
                   "modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""",
            ))
        },
        GetAddonFeaturesStatusUseCase(
            browseByCategories,
            IsAddonSectionsEnabledUseCase(configuration, toggle),
            IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, toggle)), customers),
        ),
    )

    private val middleware = MealSelectorMiddleware(
        CalculateAddonSelectionQuantityUseCase(menu),
        browseByCategories,
        MealSelectorActionFactory(),
        object : MealSelector {
            // Never emits, so selection updates add nothing to the middleware's output.
            override fun subscribeToUpdates(weekId: String, subscriptionId: String) = Observable.never<com.zendemex.food.mealselection.domain.SelectionState>()
            override fun perform(action: MealSelector.Action) { performed += action }
        },
        DefaultAutoSaveFeatureFlagState(object : MultiFeatureFlagProvider {
            // On only when autoSave is set and the asked key's rcsKey is autoSave; every other
            // flag reads as off.
            override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = autoSave && featureFlagKeys.rcsKey == "autoSave"
        }),
    )

    private fun select(intent: PerformMealSelection, fromMvi: Boolean = false): List<EditableOrderSummaryIntent> {
        // Empty EOS state with only the week and launch source set.
        val state = EditableOrderSummaryState.empty.copy(weekId = week, isStartedFromMvi = fromMvi)
        // toList waits for the middleware's output to complete, so an output that stays open would
        // block this call.
        return middleware(Observable.just(intent), Observable.just(state)).toList().blockingGet()
    }

    @Test
    fun `a quantity change in the cart is applied to the shown week, tracked, and turns on edit mode`() {
        // An increase yields a tracking intent, then edit mode, in that order.
        assertEquals(
            listOf(
                EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.IncreaseCourseQuantity("r1")),
                EditableOrderSummaryIntent.EnableEditMode,
            ),
            select(PerformMealSelection.IncreaseCourseQuantity("r1")),
        )
        // The action names the recipe plus the week and subscription ids taken from the state's
        // weekId, not from the intent.
        assertEquals(listOf<MealSelector.Action>(MealSelector.Action.IncreaseCourseQuantity("r1", "2026-W51", "sub-7")), performed)
    }

    @Test
    fun `taking an addon down to nothing counts as its removal, and auto-save from the menu stays put`() {
        autoSave = true
        // selectedQuantity 1 lowered by one reaches 0, so the expected event is a removal; with
        // auto-save on and the cart opened from the menu, the follow-up intent is Ignore instead
        // of EnableEditMode.
        val removed = select(PerformMealSelection.DecreaseAddonQuantity("dessert", "dessert-type", "sku-d", selectedQuantity = 1), fromMvi = true)
        assertEquals(
            listOf(
                EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.AddonInEOSEvent.RemoveSelectedAddon("dessert", "dessert-type", "sku-d")),
                EditableOrderSummaryIntent.Ignore,
            ),
            removed,
        )
        // Auto-save is still on but the cart was not opened from the menu, and 2 lowered to 1
        // keeps the addon: a decrease event, then edit mode.
        val lowered = select(PerformMealSelection.DecreaseAddonQuantity("dessert", "dessert-type", "sku-d", selectedQuantity = 2))
        assertEquals(
            listOf(
                EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.AddonInEOSEvent.DecreaseAddonQuantity("dessert", "dessert-type", "sku-d")),
                EditableOrderSummaryIntent.EnableEditMode,
            ),
            lowered,
        )
        // The performed action keeps only the addon id with week and subscription, dropping type
        // and sku.
        assertEquals(MealSelector.Action.DecreaseAddonQuantity("dessert", "2026-W51", "sub-7"), performed.last())
    }

    @Test
    fun `the cart opened from the week's menu or its storefront knows it, and so does a selection below the box's meals, whose close asks to discard`() {
        val reducer = EditableOrderSummaryReducer(fake())
        // MENU_VIEW_MVI marks the state as started from the menu.
        val fromMenu = reducer(EditableOrderSummaryState.empty, EditableOrderSummaryIntent.InitialData.Load(week, EditableOrderSummaryLauncherStep.MENU_VIEW_MVI))
        // Reducing the below-minimum flag keeps the earlier week and launch marker.
        val below = reducer(fromMenu, EditableOrderSummaryIntent.Internal.BelowMinimumMeals(true))
        assertTrue(below.isStartedFromMvi && below.isBelowMinimumMeals)
        assertEquals(week, below.weekId)
        // BROWSE_CONFIRM also counts as started from the menu; MENU_EDIT_SELECTION on the next
        // line does not.
        assertTrue(reducer(EditableOrderSummaryState.empty, EditableOrderSummaryIntent.InitialData.Load(week, EditableOrderSummaryLauncherStep.BROWSE_CONFIRM)).isStartedFromMvi)
        assertFalse(reducer(EditableOrderSummaryState.empty, EditableOrderSummaryIntent.InitialData.Load(week, EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION)).isStartedFromMvi)
    }

    @Test
    fun `a change in the cart that asks for browse by categories makes its close open them, before the discard flow`() {
        val reducer = EditableOrderSummaryReducer(fake())
        val effects = EditableOrderSummaryEffectHandler(ErrorFeedbackUiModelMapper(), fake(), fake())
        val fromMenu = reducer(EditableOrderSummaryState.empty, EditableOrderSummaryIntent.InitialData.Load(week, EditableOrderSummaryLauncherStep.MENU_VIEW_MVI))
        // Closing a menu-launched cart starts the discard flow.
        assertEquals(EditableOrderSummaryEffect.StartDiscardFlow, effects(EditableOrderSummaryIntent.CloseBasket, fromMenu))
        // Once OpenBrowseByCategories is reduced into the state, the same close opens browse by
        // categories and hides the basket instead, so that state wins over the discard flow.
        val browse = reducer(fromMenu, EditableOrderSummaryIntent.OpenBrowseByCategories)
        assertEquals(EditableOrderSummaryEffect.OpenBrowseByCategoriesAndHideBasket, effects(EditableOrderSummaryIntent.CloseBasket, browse))
    }
}
