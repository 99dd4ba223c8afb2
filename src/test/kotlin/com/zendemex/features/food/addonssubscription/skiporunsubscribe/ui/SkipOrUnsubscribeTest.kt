/*
 * Exercises the skip-or-unsubscribe drawer end to end. A store is seeded with a loaded drawer, and
 * the test checks what a button click sends out and how later selection updates change the state.
 * The fake meal selector collects performed actions in a queue and replays states pushed onto a
 * shared subject. The unsubscribed component and the tracking processor also record into queues,
 * and each test polls those queues in turn with timeouts. The auto-save flag, fixed when the
 * drawer opens, decides whether a saved change dismisses with the confirmation toast.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.addonssubscription.DefaultAddonSubscriptionUnsubscribedComponent
import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.domain.SkipOrUnsubscribeDrawerUiModelMapper
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.domain.SkipOrUnsubscribeMealSelectionMapper
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.LoadInitialDataMiddleware
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeMiddleware
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeMiddlewareDelegate
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeTrackingMiddleware
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.UpdateAddonSubscriptionMiddleware
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeState
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeUiModel
import com.zendemex.features.food.autosave.domain.component.ConfirmationToastUiModelMapper
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.food.addonssubscription.AddonSubscriptionConsumer
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Skipping or unsubscribing an add-on from its drawer: the store as the fragment's module builds it, with the
 * reducer and the four middlewares; the meal selector answers on its update stream, which keeps its latest state
 * for the middleware that subscribes on the io scheduler.
 */
class SkipOrUnsubscribeTest {

    private val week = WeekId("2026-W51", "sub-1")
    /**
     * Tests push selection states here by hand, after the click, to play the meal selector's
     * answer to the performed action.
     */
    private val updates = BehaviorSubject.create<SelectionState>()
    private val performed = LinkedBlockingQueue<MealSelector.Action>()
    private val tracked = LinkedBlockingQueue<String>()
    /**
     * Passes updates through only when asked for the drawer's own week and subscription ids, so
     * any other ids yield an empty stream. Performed actions are queued for the test to poll.
     */
    private val selector = object : MealSelector {
        override fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState> =
            updates.filter { weekId == week.id && subscriptionId == week.subscriptionId }

        override fun perform(action: MealSelector.Action) {
            performed.add(action)
        }
    }
    private val unsubscribed = DefaultAddonSubscriptionUnsubscribedComponent(StringProvider)
    /**
     * The subscription is made when the test instance is built, before any drawer opens, so every
     * unsubscribe event the component emits lands in this queue.
     */
    private val heard = LinkedBlockingQueue<AddonSubscriptionConsumer.Event>()
        .also { queue -> unsubscribed.observe().subscribe { queue.add(it) } }

    /**
     * Opens a drawer whose auto-save flag is on only when autoSave is true and the key asked for
     * is "autoSave".
     */
    private fun openDrawer(autoSave: Boolean): Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> {
        val flags = object : MultiFeatureFlagProvider {
            override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = autoSave && featureFlagKeys.rcsKey == "autoSave"
        }
        // The store starts already Loaded with quantity 2, the sku and the group name. The load
        // middleware below is given Observable.never(), so it never replaces this state.
        val loaded = SkipOrUnsubscribeState.Loaded(
            SkipOrUnsubscribeUiModel("title", "message", "Brownie", 2, "terms", "Skip", "Unsubscribe", true),
            analyticsSku = "sku-7",
            addonGroupName = "Desserts",
            confirmationToastUiModel = null,
        )
        // Casting the initial state to the base type makes the store's state type
        // SkipOrUnsubscribeState rather than Loaded, so it can later hold Dismissed.
        val store = BaseStore(
            initialState = loaded as SkipOrUnsubscribeState,
            reducer = SkipOrUnsubscribeReducer(SkipOrUnsubscribeMealSelectionMapper()),
            middlewareDelegate = SkipOrUnsubscribeMiddlewareDelegate(
                SkipOrUnsubscribeMiddleware(selector, ConfirmationToastUiModelMapper(StringProvider), DefaultAutoSaveFeatureFlagState(flags)),
                LoadInitialDataMiddleware({ Observable.never() }, SkipOrUnsubscribeDrawerUiModelMapper(StringProvider)),
                UpdateAddonSubscriptionMiddleware(selector, unsubscribed),
                SkipOrUnsubscribeTrackingMiddleware(object : TrackingEventProcessor {
                    // Only the analytics event name is kept, and the tests compare against it.
                    override fun track(trackingEvent: com.zendemex.tracking.events.TrackingEvent) {
                        tracked.add(trackingEvent.createAnalyticsEvent().eventName)
                    }
                }),
            ),
        )
        store.start()
        store.accept(SkipOrUnsubscribeEvent.Ui.Init(week, "recipe-9", "MyMenu"))
        return store
    }

    /**
     * Waits up to 5 seconds for the first state matching the predicate.
     */
    private fun Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState>.next(
        predicate: (SkipOrUnsubscribeState) -> Boolean,
    ) = states.filter(predicate).timeout(5, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `unsubscribing tells the menu, asks the meal selector, and a saved change closes the drawer with the toast`() {
        // Unsubscribing queues UnSubscribeAddon for the seeded ids, emits an UnSubscription event
        // to the component with the recipe and source from the click, and tracks the
        // cancel-preselection event.
        val store = openDrawer(autoSave = true)
        store.accept(SkipOrUnsubscribeEvent.Ui.UnsubscribeButtonClick(week, "recipe-9", "MyMenu"))

        assertEquals(MealSelector.Action.UnSubscribeAddon("recipe-9", "2026-W51", "sub-1"), performed.poll(5, TimeUnit.SECONDS))
        val told = heard.poll(5, TimeUnit.SECONDS) as AddonSubscriptionConsumer.Event.UnSubscription
        assertEquals("recipe-9" to "MyMenu", told.recipeId to told.source)
        assertEquals("Addons_EditCancelPreselection", tracked.poll(5, TimeUnit.SECONDS))

        // Only after this saved-change update does the drawer dismiss, carrying
        // ShowConfirmationToast because auto-save is on.
        updates.onNext(SelectionState.Success.AddonSubscriptionChanged(emptyList(), "recipe-9"))
        assertEquals(
            SkipOrUnsubscribeState.Dismissed(AddonSubscriptionFeatureAction.ShowConfirmationToast),
            store.next { it is SkipOrUnsubscribeState.Dismissed },
        )
    }

    @Test
    fun `skipping keeps the chosen quantity, a failed save shows the error toast, and without auto-save no toast`() {
        val store = openDrawer(autoSave = false)
        store.accept(SkipOrUnsubscribeEvent.Ui.SkipButtonClick(week, "recipe-9", "MyMenu"))

        // The skip action carries the quantity 2 from the seeded drawer model.
        assertEquals(MealSelector.Action.SkipSubscribedAddon("recipe-9", "2026-W51", "sub-1", 2), performed.poll(5, TimeUnit.SECONDS))
        // Skipping emits nothing to the unsubscribed component. The 200 ms poll returning null
        // shows this without waiting the full 5 seconds.
        assertEquals(null, heard.poll(200, TimeUnit.MILLISECONDS))
        assertEquals("Addons_EditPausePreselection", tracked.poll(5, TimeUnit.SECONDS))

        // An auto-save error keeps the drawer Loaded and gives it an error toast, even with the
        // auto-save flag off.
        updates.onNext(SelectionState.AutoSaveError)
        val failed = store.next { (it as? SkipOrUnsubscribeState.Loaded)?.confirmationToastUiModel != null }
        assertEquals("autosave.confirmationtoast.error", (failed as SkipOrUnsubscribeState.Loaded).confirmationToastUiModel?.message)

        // A later success still dismisses the drawer, but with no feature action because auto-save
        // is off.
        updates.onNext(SelectionState.Success.AddonSubscriptionChanged(emptyList(), "recipe-9"))
        assertEquals(SkipOrUnsubscribeState.Dismissed(null), store.next { it is SkipOrUnsubscribeState.Dismissed })
    }
}
