/*
 * Runs the subscribe-to-add-on drawer through the store that SubscribeAddonTEAModule provides.
 * Opening the drawer sends Init. The test then waits for the Loaded state, which carries the
 * drawer model, the sku and the add-on type, and expects a display tracking event. A Subscribe
 * event makes the save middleware perform a SubscribeToAddon action on the fake selector.
 * Selection states pushed onto the shared subject then either dismiss the drawer or attach an
 * error toast, depending on the state and the auto-save flag.
 */
package com.zendemex.features.food.addonssubscription.subscribe.ui

import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.addonssubscription.AddonSubscriptionGraph
import com.zendemex.features.food.addonssubscription.di.SubscribeAddonTEAModule
import com.zendemex.features.food.addonssubscription.domain.mapper.SubscribeDrawerUiModelMapper
import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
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
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Subscribing to a recurring add-on from its drawer: the store as SubscribeAddonTEAModule builds it, with the
 * reducer, the load middleware over the app's add-on-from-menu use case (menu, first editable week, selection and
 * saved-pill state) and the drawer mapper, the save, selection-update and tracking middlewares; the repositories,
 * the meal selector and the tracking sink are faked ([AddonSubscriptionGraph]).
 */
class SubscribeAddonTest {

    private val week = WeekId("2026-W51", "sub-7")
    private val graph = AddonSubscriptionGraph()
    private val updates = BehaviorSubject.create<SelectionState>()
    private val performed = LinkedBlockingQueue<MealSelector.Action>()
    /**
     * Unlike the skip-or-unsubscribe test, this selector returns the same updates stream for any
     * week and subscription ids.
     */
    private val selector = object : MealSelector {
        override fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState> = updates
        override fun perform(action: MealSelector.Action) {
            performed.add(action)
        }
    }
    private val tracked = LinkedBlockingQueue<String>()
    /**
     * One add-on use case, built once per test instance, is shared by every drawer the test opens.
     */
    private val addons = graph.addons()

    /**
     * Builds, starts and initialises a drawer for the brownie from the MyMenu screen. Auto-save is
     * on only when requested and only for the "autoSave" key.
     */
    private fun openDrawer(autoSave: Boolean): Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> {
        val flags = object : MultiFeatureFlagProvider {
            override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = autoSave && featureFlagKeys.rcsKey == "autoSave"
        }
        val store = SubscribeAddonTEAModule().provideAddonSubscriptionStore(
            AddonsSubscriptionReducer(),
            AddonsSubscriptionMiddlewareDelegate(
                LoadInitialDataMiddleware(
                    addons,
                    SubscribeDrawerUiModelMapper(graph.strings, DefaultAddonSurchargeUiModelMapper(graph.strings)),
                ),
                SaveAddonSubscriptionMiddleware(selector),
                SubscriptionAddonMiddleware(selector, ConfirmationToastUiModelMapper(graph.strings), DefaultAutoSaveFeatureFlagState(flags)),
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

    /**
     * Blocks up to 5 seconds for the first state matching the predicate and returns it.
     */
    private fun Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState>.next(predicate: (AddonsSubscriptionState) -> Boolean) =
        states.filter(predicate).timeout(5, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `the drawer shows the add-on and its first delivery, and subscribing asks the meal selector and closes with the toast`() {
        val store = openDrawer(autoSave = true)
        val loaded = store.next { it is AddonsSubscriptionState.Loaded } as AddonsSubscriptionState.Loaded
        // The Loaded state takes its sku and the type "Desserts" from the graph's add-on. The
        // drawer opens with one brownie chosen, and its message puts the first delivery date after
        // the subtitle key.
        assertEquals("sku-brownie" to "Desserts", loaded.sku to loaded.addonType)
        assertEquals("Fudge brownie" to 1, loaded.subscribeDrawerUiModel.item.recipeName to loaded.subscribeDrawerUiModel.item.quantityChosen)
        assertEquals("addonSubscription.subscribe.drawer.subtitle.text Dec 21", loaded.subscribeDrawerUiModel.message)
        // Reaching Loaded also tracks the display event, before any click.
        assertEquals("Addons_EditDisplayPreselection", tracked.poll(5, TimeUnit.SECONDS))

        store.accept(AddonsSubscriptionEvent.Ui.Subscribe("brownie", week, quantityChosen = 2, preselectedQuantity = 0, screenName = "MyMenu"))
        // The expected action lists the pre-selected 0 before the chosen 2, matching the Subscribe
        // event's preselectedQuantity = 0 and quantityChosen = 2.
        assertEquals(MealSelector.Action.SubscribeToAddon("brownie", "2026-W51", "sub-7", 0, 2), performed.poll(5, TimeUnit.SECONDS))
        assertEquals("Addons_EditAddPreselection", tracked.poll(5, TimeUnit.SECONDS))

        // A saved change for the brownie dismisses the drawer with the confirmation toast because
        // auto-save is on.
        updates.onNext(SelectionState.Success.AddonSubscriptionChanged(emptyList(), "brownie"))
        assertEquals(
            AddonsSubscriptionState.Dismissed(AddonSubscriptionFeatureAction.ShowConfirmationToast),
            store.next { it is AddonsSubscriptionState.Dismissed },
        )
    }

    @Test
    fun `a failed save keeps the drawer open with the error toast`() {
        // Without auto-save, an auto-save error leaves the drawer Loaded and adds a toast carrying
        // the error key.
        val store = openDrawer(autoSave = false)
        store.next { it is AddonsSubscriptionState.Loaded }
        updates.onNext(SelectionState.AutoSaveError)
        val failed = store.next { (it as? AddonsSubscriptionState.Loaded)?.confirmationToastUiModel != null } as AddonsSubscriptionState.Loaded
        assertEquals("autosave.confirmationtoast.error", failed.confirmationToastUiModel?.message)
    }
}
