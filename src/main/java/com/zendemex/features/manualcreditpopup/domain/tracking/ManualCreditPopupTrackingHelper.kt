/*
 * Builds the manual credit popup tracking events from UI inputs and hands them to the tracking
 * event processor. Each send method packs the given screen, together with the origin and type of
 * the entry point source, into a ManualCreditPopupTrackingInfo. It then reads the current screen
 * name from the provider and tracks one event of the matching type. The methods share no state
 * besides the two injected collaborators and need no call order.
 */
package com.zendemex.features.manualcreditpopup.domain.tracking

import com.zendemex.features.manualcreditpopup.domain.model.AnalyticsScreen
import com.zendemex.features.manualcreditpopup.domain.model.ManualCreditPopupTrackingInfo
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

/**
 * Both dependencies are injected. screenNameProvider is read on every send rather than stored, so
 * each event carries whatever screen name the provider reports at that moment.
 */
class ManualCreditPopupTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {

    /**
     * Tracks the popup display. The screen argument picks the label and manual_reward, so
     * AlreadyClaimedScreen gives "ManualRewardAlreadyClaimed|true".
     */
    fun sendManualPopupViewEvent(entryPointSource: HelloFriendsScreen.EntryPointSource, screen: AnalyticsScreen) {
        trackingEventProcessor.track(
            trackingEvent = ManualCreditPopupTrackingEvent.ManualPopupViewEvent(
                screenName = screenNameProvider.screenName,
                manualCreditPopupTrackingInfo = ManualCreditPopupTrackingInfo(
                    screen = screen,
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                )
            )
        )
    }

    /**
     * Tracks the popup close, built from the same three info fields as the view event.
     */
    fun sendManualPopupCloseEvent(entryPointSource: HelloFriendsScreen.EntryPointSource, screen: AnalyticsScreen) {
        trackingEventProcessor.track(
            trackingEvent = ManualCreditPopupTrackingEvent.ManualPopupCloseEvent(
                screenName = screenNameProvider.screenName,
                manualCreditPopupTrackingInfo = ManualCreditPopupTrackingInfo(
                    screen = screen,
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                )
            )
        )
    }

    /**
     * Tracks the send-free-box click. Passing LoadingScreen here yields an empty manual_reward and
     * a label of just "|true".
     */
    fun sendManualPopupSendFreeBoxEvent(entryPointSource: HelloFriendsScreen.EntryPointSource, screen: AnalyticsScreen) {
        trackingEventProcessor.track(
            trackingEvent = ManualCreditPopupTrackingEvent.ManualPopupSendFreeBoxEvent(
                screenName = screenNameProvider.screenName,
                manualCreditPopupTrackingInfo = ManualCreditPopupTrackingInfo(
                    screen = screen,
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                )
            )
        )
    }
    /**
     * Tracks the check-credit-balance click. No argument is checked, so any screen and entry point
     * source are sent as given.
     */
    fun sendManualPopupCheckCreditBalanceEvent(entryPointSource: HelloFriendsScreen.EntryPointSource, screen: AnalyticsScreen) {
        trackingEventProcessor.track(
            trackingEvent = ManualCreditPopupTrackingEvent.ManualPopupCheckCreditBalanceEvent(
                screenName = screenNameProvider.screenName,
                manualCreditPopupTrackingInfo = ManualCreditPopupTrackingInfo(
                    screen = screen,
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                )
            )
        )
    }
    /**
     * Tracks the try-again click. Like the other send methods it returns nothing and leaves
     * delivery to trackingEventProcessor.
     */
    fun sendManualPopupTryAgainEvent(entryPointSource: HelloFriendsScreen.EntryPointSource, screen: AnalyticsScreen) {
        trackingEventProcessor.track(
            trackingEvent = ManualCreditPopupTrackingEvent.ManualPopupTryAgainEvent(
                screenName = screenNameProvider.screenName,
                manualCreditPopupTrackingInfo = ManualCreditPopupTrackingInfo(
                    screen = screen,
                    origin = entryPointSource.origin,
                    type = entryPointSource.type,
                )
            )
        )
    }
}
