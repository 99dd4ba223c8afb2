/*
 * Drives the legacy recurring add-on drawer through its store and checks the route result each
 * flow finishes with. Each test first sets the meal selection the fake graph reports. It then
 * opens a store for a drawer type and waits for the first real screen model. Finally it sends a
 * confirm or cancel event for that model and blocks until the state is marked finished. The week
 * and add-on ids are fixed, so every expected result differs only in its quantity and pre-selected
 * quantity.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui

import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.features.food.addonssubscription.AddonSubscriptionGraph
import com.zendemex.features.food.addonssubscription.domain.mapper.AddonsSubscriptionSurchargeMapper
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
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
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper
import com.zendemex.route.AddonSubscriptionRoute
import com.zendemex.support.mvi.Effect
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The recurring add-on drawer of the menu (subscribe, change quantity or unsubscribe): the store as
 * AddonSubscriptionPresentationModule builds it, with the reducer, the load middleware over the app's
 * add-on-from-menu use case and drawer mappers, and the confirm/cancel middleware; the repositories are faked
 * ([AddonSubscriptionGraph]).
 */
class AddonsSubscriptionTest {


    /**
     * The week and subscription ids here reappear in the expected route results built by the
     * result helper.
     */
    private val week = WeekId("2026-W51", "sub-7")
    /**
     * The graph's lambda reads this variable on every call, so a test must assign it before
     * calling open for the drawer to see that selection.
     */
    private var selected = emptyList<SelectedMeal>()
    private val graph = AddonSubscriptionGraph { selected }

    /**
     * Builds a fresh store with its own add-on use case, starts it and sends Init for the brownie.
     * It then blocks for up to 5 seconds until the screen model is no longer EMPTY, so the
     * returned model is the loaded drawer. A second call in the same test gives an independent
     * store over the same selection.
     */
    private fun open(type: AddonsSubscriptionType): Pair<Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>, AddonsSubscriptionDrawerUiModel> {
        val addons = graph.addons()
        val store = AddonSubscriptionPresentationModule().provideAddonSubscriptionStore(
            AddonsSubscriptionReducer(),
            AddonsSubscriptionMiddlewareDelegate(
                AddonsSubscriptionLoadInitialDataMiddleware(
                    addons,
                    AddonsSubscriptionDrawerUiModelMapper(
                        AddonsSubscriptionDrawerTypeUiModelMapper(graph.strings),
                        AddonsSubscriptionSurchargeMapper(DefaultAddonSurchargeUiModelMapper(graph.strings)),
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

    /**
     * Blocks until a state reports the flow as finished and returns its result, timing out after 5
     * seconds if the middleware never completes the flow.
     */
    private fun Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>.result() =
        states.filter { it.isFlowFinished }.timeout(5, TimeUnit.SECONDS).blockingFirst().result

    /**
     * Expected result for the brownie in week 2026-W51 of subscription sub-7. Only the quantity
     * and the pre-selected quantity vary between tests.
     */
    private fun result(quantity: Int, preSelected: Int) =
        AddonSubscriptionRoute.Result.AddonsSubscriptionResult("brownie", "2026-W51", "sub-7", quantity, preSelected)

    @Test
    fun `subscribing confirms the chosen quantity as the new pre-selection`() {
        // With no earlier selection, a Subscribed drawer stays a subscribe drawer. Confirming
        // quantity 2 returns 2 both as the week's quantity and as the new pre-selection.
        val (store, model) = open(AddonsSubscriptionType.Subscribed)
        assertEquals("addonSubscription.subscribe.drawer.title.text" to "Fudge brownie", model.title to model.name)
        store.accept(AddonsSubscriptionEvent.Ui.OnConfirmClick(week, model.copy(addonSelectedQuantity = 2)))
        assertEquals(result(quantity = 2, preSelected = 2), store.result())
    }

    @Test
    fun `an add-on already pre-selected and chosen opens as unsubscribe, which drops it this week but keeps the pre-selection`() {
        // A brownie chosen 2 times with 2 pre-selected turns the requested Subscribed type into
        // UnSubscribe.
        selected = listOf(SelectedMeal("brownie", 2, SelectedMeal.Type.Addon, preSelectedQuantity = 2))
        val (store, model) = open(AddonsSubscriptionType.Subscribed)
        assertEquals(AddonsSubscriptionType.UnSubscribe, model.subscriptionType)
        assertEquals("addonSubscription.skip.drawer.title.text", model.title)
        store.accept(AddonsSubscriptionEvent.Ui.OnConfirmClick(week, model))
        assertEquals(result(quantity = 0, preSelected = 2), store.result())

        // Cancelling the same drawer on a fresh store ends with 0 and 0, unlike confirming, which
        // keeps the pre-selected 2.
        val (cancelled, shown) = open(AddonsSubscriptionType.Subscribed)
        cancelled.accept(AddonsSubscriptionEvent.Ui.OnCancelClick(week, shown))
        assertEquals(result(quantity = 0, preSelected = 0), cancelled.result())
    }

    @Test
    fun `changing the quantity keeps the earlier pre-selection, and cancelling it keeps the current quantity`() {
        // One brownie chosen and one pre-selected. Confirming 3 changes only the quantity, while
        // cancelling keeps both at 1.
        selected = listOf(SelectedMeal("brownie", 1, SelectedMeal.Type.Addon, preSelectedQuantity = 1))
        val (store, model) = open(AddonsSubscriptionType.QuantityChange)
        store.accept(AddonsSubscriptionEvent.Ui.OnConfirmClick(week, model.copy(addonSelectedQuantity = 3)))
        assertEquals(result(quantity = 3, preSelected = 1), store.result())

        val (cancelled, shown) = open(AddonsSubscriptionType.QuantityChange)
        cancelled.accept(AddonsSubscriptionEvent.Ui.OnCancelClick(week, shown))
        assertEquals(result(quantity = 1, preSelected = 1), cancelled.result())
    }
}
