/*
 * Turns My Menu tracking events into analytics sends, with one Send or Submit use case per event
 * type. trackEvent first drops ScrolledTo events that were already sent, then send builds that
 * type's Completable and subscribes to it on the io scheduler. Every subscription goes into one
 * CompositeDisposable, which stopTracking clears. The record of scroll events already sent lives
 * for as long as this instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics

import com.zendemex.rx.extensions.addTo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendAddonSelectionEventsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendMealSelectionEventsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendRecipeModularityEventsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendScrollToUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendSeamlessSaveSelectionEventsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendSubmitMealChoiceTrackUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SubmitModularityAddonSelectionChangedUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class MyMenuAnalytics(
    private val sendMealSelectionEventsUseCase: SendMealSelectionEventsUseCase,
    private val sendSubmitMealChoiceTrackUseCase: SendSubmitMealChoiceTrackUseCase,
    private val submitModularityAddonSelectionChangedUseCase: SubmitModularityAddonSelectionChangedUseCase,
    private val sendSeamlessSaveSelectionEventsUseCase: SendSeamlessSaveSelectionEventsUseCase,
    private val sendScrollToUseCase: SendScrollToUseCase,
    private val sendAddonSelectionEventsUseCase: SendAddonSelectionEventsUseCase,
    private val sendRecipeModularityEventsUseCase: SendRecipeModularityEventsUseCase
) {
    /**
     * Holds every pending send so stopTracking can cancel them. clear(), unlike dispose(), leaves
     * the composite usable for later sends.
     */
    private val disposables = CompositeDisposable()

    // Scroll events are tracked only once each
    private val scrolledToSentEvents = mutableMapOf<MyMenuTrackingEvent.ScrolledTo, Boolean>()

    /**
     * This can be called again after stopTracking, because the record of sent scroll events is
     * never reset.
     */
    fun trackEvent(event: MyMenuTrackingEvent) {
        if (shouldBeSend(event)) send(event)
    }

    fun stopTracking() {
        disposables.clear()
    }

    /**
     * Every event type except ScrolledTo always passes this check.
     */
    private fun shouldBeSend(event: MyMenuTrackingEvent): Boolean =
        event !is MyMenuTrackingEvent.ScrolledTo || !event.hasBeenSent()

    /**
     * An event counts as sent only if an equal key (by equals and hashCode) was stored before.
     */
    private fun MyMenuTrackingEvent.ScrolledTo.hasBeenSent() =
        scrolledToSentEvents[this] ?: false

    private fun send(event: MyMenuTrackingEvent) {
        // The when has no else branch, so a new MyMenuTrackingEvent subtype will not compile until
        // it gets a branch here.
        val completable = when (event) {
            is MyMenuTrackingEvent.MealSelection -> handleMealSelectionEvent(event)
            is MyMenuTrackingEvent.SubmitMealChoice -> handleSubmitMealChoice(event)
            is MyMenuTrackingEvent.ModularityAddonChanged -> handleModularitySelectionChanged(event)
            is MyMenuTrackingEvent.SeamlessSelection -> handleSeamlessSelectionEvent(event)
            is MyMenuTrackingEvent.ScrolledTo -> handleScrollToEvent(event)
            is MyMenuTrackingEvent.AddonSelection -> handleAddonSelectionEvent(event)
            is MyMenuTrackingEvent.RecipeModularityEvents -> handleRecipeModularityEvents(event)
        }
        // Success is ignored and errors are only logged with Timber, so a failed send never
        // reaches the caller.
        completable
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber::e)
            .addTo(disposables)
    }

    private fun handleMealSelectionEvent(event: MyMenuTrackingEvent.MealSelection) =
        sendMealSelectionEventsUseCase.build(event)

    private fun handleSubmitMealChoice(event: MyMenuTrackingEvent.SubmitMealChoice) =
        sendSubmitMealChoiceTrackUseCase.build(event)

    private fun handleModularitySelectionChanged(event: MyMenuTrackingEvent.ModularityAddonChanged) =
        submitModularityAddonSelectionChangedUseCase.build(event)

    /**
     * Only weekId is passed on; the other fields of this event are not used.
     */
    private fun handleSeamlessSelectionEvent(event: MyMenuTrackingEvent.SeamlessSelection) =
        sendSeamlessSaveSelectionEventsUseCase.build(event.weekId)

    /**
     * The event is marked as sent when its Completable is built on the calling thread, before it
     * is subscribed. A send that later fails or is cleared still blocks a repeat.
     */
    private fun handleScrollToEvent(event: MyMenuTrackingEvent.ScrolledTo) =
        sendScrollToUseCase.build(event).also { scrolledToSentEvents[event] = true }

    private fun handleAddonSelectionEvent(event: MyMenuTrackingEvent.AddonSelection) =
        sendAddonSelectionEventsUseCase.build(event)

    private fun handleRecipeModularityEvents(event: MyMenuTrackingEvent.RecipeModularityEvents) =
        sendRecipeModularityEventsUseCase.build(event)
}
