/*
 * Sends analytics for the hello-friends screen when it first loads: it stops the launch trace,
 * reports which components loaded and, when challenge data is present, reports a challenge success
 * or show event. The work runs eagerly inside execute, and the returned Completable is already
 * complete, so subscribing to it does nothing further. Updates skip all of it.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.challengeservice.domain.tracking.HelloFriendsChallengeTrackingHelper
import com.zendemex.features.hellofriends.domain.model.tracking.HelloFriendsChallengeTracking
import com.zendemex.features.hellofriends.domain.tracking.HelloFriendsTrackingHelper
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.RafLaunchTraceFlow
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class TrackComponentsShownUseCase internal constructor(
    private val challengeTrackingHelper: HelloFriendsChallengeTrackingHelper,
    private val helloFriendsTrackingHelper: HelloFriendsTrackingHelper,
    private val tracer: Tracer
) : CompletableUseCase<TrackComponentsShownUseCase.Params> {

    override fun execute(params: Params): Completable {
        // An update of an already shown screen sends nothing and leaves the launch trace running.
        if (params.isUpdate) return Completable.complete()
        trackHelloFriendsComponents(params)
        // Component tracking runs first, so the trace is stopped and the components event sent
        // before any challenge event.
        params.challengeTracking?.let(::trackHelloFriendsChallenge)
        return Completable.complete()
    }

    private fun trackHelloFriendsChallenge(challenge: HelloFriendsChallengeTracking) {
        // A completed challenge reports success; otherwise it reports that the challenge was
        // shown, both with the same handle and remaining days.
        if (challenge.isCompleted) {
            challengeTrackingHelper.sendChallengeSuccessEvent(
                handle = challenge.handle,
                remainingDays = challenge.remainingDays
            )
        } else {
            challengeTrackingHelper.sendChallengeShowEvent(
                handle = challenge.handle,
                remainingDays = challenge.remainingDays
            )
        }
    }

    private fun trackHelloFriendsComponents(params: Params) {
        val loadedComponents = mutableListOf<String>()
        tracer.stopTraceFlow(RafLaunchTraceFlow::class)
        with(params.componentsLoaded) {
            if (isFreebieLoaded) {
                loadedComponents.add(FREEBIE_COMPONENT)
            }
            if (isFreebieHistoryLoaded) {
                loadedComponents.add(FREEBIE_HISTORY_COMPONENT)
            }
            // The share card is left out whenever challenge data is present, so all flags true
            // with a challenge gives frCard, frHistory, hsHistory, CAP.
            if (isHelloShareLoaded && params.challengeTracking == null) {
                loadedComponents.add(HELLO_SHARE_COMPONENT)
            }
            if (isHelloShareHistoryLoaded) {
                loadedComponents.add(HELLO_SHARE_HISTORY_COMPONENT)
            }
            if (isCreditAchievementLoaded) {
                loadedComponents.add(CREDIT_ACHIEVEMENT_COMPONENT)
            }
        }
        // The list keeps the fixed order of the checks above and is sent even when empty, if no
        // flag is set.
        helloFriendsTrackingHelper.sendComponentsLoadedEvent(
            componentsLoaded = loadedComponents,
            hasVisibleShareOptions = params.hasVisibleShareOptions,
            entryPointSource = params.entryPointSource
        )
    }

    /**
     * challengeTracking both drives the challenge event and suppresses the share-card entry in the
     * component list.
     */
    data class Params(
        val isUpdate: Boolean,
        val hasVisibleShareOptions: Boolean,
        val entryPointSource: HelloFriendsScreen.EntryPointSource,
        val componentsLoaded: ComponentsLoadedParams,
        val challengeTracking: HelloFriendsChallengeTracking?
    )

    data class ComponentsLoadedParams(
        val isFreebieLoaded: Boolean,
        val isFreebieHistoryLoaded: Boolean,
        val isHelloShareLoaded: Boolean,
        val isHelloShareHistoryLoaded: Boolean,
        val isCreditAchievementLoaded: Boolean
    )

    companion object {
        private const val FREEBIE_COMPONENT = "frCard"
        private const val FREEBIE_HISTORY_COMPONENT = "frHistory"
        private const val HELLO_SHARE_COMPONENT = "hsCard"
        private const val HELLO_SHARE_HISTORY_COMPONENT = "hsHistory"
        private const val CREDIT_ACHIEVEMENT_COMPONENT = "CAP"
    }
}
