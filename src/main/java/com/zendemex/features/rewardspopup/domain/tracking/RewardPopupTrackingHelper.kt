/*
 * Sends reward popup analytics events by building the matching RewardPopupTrackingEvent and
 * handing it to the TrackingEventProcessor. Each method reads the current screen name from the
 * ScreenNameProvider when it runs. It copies origin and type from the given entry point source
 * into a RewardPopupTrackingInfo. The helper keeps no state between calls, so the methods can run
 * in any order.
 */
package com.zendemex.features.rewardspopup.domain.tracking

import com.zendemex.features.rewardspopup.domain.model.RewardPopupTrackingInfo
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class RewardPopupTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {
    /**
     * Tracks the popup being shown. The screen name comes from the provider at this call, not from
     * when the helper was built.
     */
    fun sendPopupViewEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) {
        trackingEventProcessor.track(
            RewardPopupTrackingEvent.PopupViewEvent(
                screenName = screenNameProvider.screenName,
                rewardPopupTrackingInfo = RewardPopupTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type
                )
            )
        )
    }

    /**
     * Same construction as the view event, producing a PopupCloseEvent.
     */
    fun sendPopupCloseEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) {
        trackingEventProcessor.track(
            RewardPopupTrackingEvent.PopupCloseEvent(
                screenName = screenNameProvider.screenName,
                rewardPopupTrackingInfo = RewardPopupTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type
                )
            )
        )
    }

    /**
     * Same construction again, producing a PopupSubmitEvent.
     */
    fun sendPopupSubmitEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) {
        trackingEventProcessor.track(
            RewardPopupTrackingEvent.PopupSubmitEvent(
                screenName = screenNameProvider.screenName,
                rewardPopupTrackingInfo = RewardPopupTrackingInfo(
                    origin = entryPointSource.origin,
                    type = entryPointSource.type
                )
            )
        )
    }
}
