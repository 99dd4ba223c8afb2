/*
 * Turns a skipped-store tracking event into a platform TrackingEvent and hands it to the tracking
 * processor. The work runs in three steps. First, getCommand picks the command that collects that
 * event's send-time data. Next, the command's Single builds the final event. Last, track sends the
 * event and absorbs any failure. The commands share no state with each other. Nothing is fetched
 * or sent until the returned Completable is subscribed.
 */
package com.zendemex.core.food.skippedstore.ui.analytics

import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreDismissUnpauseDrawerTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreDisplayTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreKeepShoppingTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreUnskipTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewAddOnsTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewCartTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewMenuTrackingEvent
import com.zendemex.core.food.skippedstore.ui.analytics.command.DismissDrawerCommand
import com.zendemex.core.food.skippedstore.ui.analytics.command.DisplayCommand
import com.zendemex.core.food.skippedstore.ui.analytics.command.KeepShoppingCommand
import com.zendemex.core.food.skippedstore.ui.analytics.command.ViewAddOnsCommand
import com.zendemex.core.food.skippedstore.ui.analytics.command.ViewCartCommand
import com.zendemex.core.food.skippedstore.ui.analytics.command.ViewMenuCommand
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Each injected command covers exactly one event type. The unskip event needs no extra data, so it
 * has no command.
 */
class DefaultSkippedStoreTracker(
    private val trackingEventProcessor: TrackingEventProcessor,
    private val keepShoppingCommand: KeepShoppingCommand,
    private val viewCartCommand: ViewCartCommand,
    private val dismissDrawerCommand: DismissDrawerCommand,
    private val displayCommand: DisplayCommand,
    private val viewMenuCommand: ViewMenuCommand,
    private val viewAddOnsCommand: ViewAddOnsCommand,
) : SkippedStoreTracker {

    /**
     * The Completable always completes for its subscriber. An error at any step is logged with the
     * original event and then dropped, so the calling screen is never interrupted. That includes
     * an unknown event type, a failed data fetch or an exception from
     * trackingEventProcessor.track. Wrapping the processor call in fromCallable makes its
     * exceptions travel as Rx errors instead of being thrown.
     */
    override fun <Params> track(trackingEvent: SkippedStoreTrackingEvent<Params>): Completable =
        getCommand(trackingEvent)
            .flatMapCompletable { Completable.fromCallable { trackingEventProcessor.track(it) } }
            .doOnError { Timber.e(it, "Error sending this skipped store event: $trackingEvent") }
            .onErrorComplete()

    /**
     * This runs when track is called, and the `when` checks event types in order with the first
     * match winning. Unskip events are built with no params inside fromCallable, so a failing
     * build becomes an error signal. Any other unlisted type gets an IllegalArgumentException
     * Single, which track then logs and completes.
     */
    private fun getCommand(event: SkippedStoreTrackingEvent<*>): Single<TrackingEvent> =
        when (event) {
            is SkippedStoreKeepShoppingTrackingEvent -> keepShoppingCommand.execute(event)
            is SkippedStoreViewCartTrackingEvent -> viewCartCommand.execute(event)
            is SkippedStoreDismissUnpauseDrawerTrackingEvent -> dismissDrawerCommand.execute(event)
            is SkippedStoreDisplayTrackingEvent -> displayCommand.execute(event)
            is SkippedStoreViewMenuTrackingEvent -> viewMenuCommand.execute(event)
            is SkippedStoreViewAddOnsTrackingEvent -> viewAddOnsCommand.execute(event)
            is SkippedStoreUnskipTrackingEvent -> Single.fromCallable { event.build() }
            else -> Single.error(IllegalArgumentException("Unknown skipped store event: $event"))
        }
}
