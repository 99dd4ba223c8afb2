/*
 * Turns loyalty challenge UI interactions into analytics events: each send method builds one event
 * object from the current screen name and the caller's tracking info, then hands it to
 * TrackingEventProcessor.track. Enrollment events take EnrollmentTrackingInfo, while the opt-in
 * banner events take OptInChallengeTrackingInfo. The nested DialogType and ButtonType sealed
 * classes pick which event variant is built. The helper keeps no state of its own, so its calls
 * need no particular order.
 */
package com.zendemex.core.loyaltychallenge.domain

import com.zendemex.core.loyaltychallenge.domain.analytics.AchievementsDrawerOpenedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.ButtonClickedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.ClickAccountSettingsEntryPointEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.DialogConfirmButtonClickEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.DialogDismissCloseEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.EnrollmentBannerClickedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.EnrollmentBannerDismissedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.EnrollmentBannerDisplayedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.NoOngoingChallengesCTAClickEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.NoOngoingChallengesDrawerOpenedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OnboardingCTAClickEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OnboardingDrawerOpenedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OptInChallengeBannerClickedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OptInChallengeBannerDismissedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OptInChallengeBannerDisplayedEvent
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo.ChallengeStatus.ONBOARDING
import com.zendemex.core.loyaltychallenge.domain.model.OptInChallengeTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

/**
 * Needs a ScreenNameProvider for the screen name and a TrackingEventProcessor that receives every
 * event built here.
 */
class LoyaltyChallengeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {
    /**
     * A getter rather than a stored value, so the provider is read on every send and each event
     * carries the screen name current at that moment, not the one from construction.
     */
    private val screenName get() = screenNameProvider.screenName

    /**
     * The three enrollment banner events share one tracking info type, and each builds its user
     * action from the info's bannerStatus, so the same object yields the display, click and
     * dismiss variants.
     */
    fun sendEnrollmentBannerDisplayedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(EnrollmentBannerDisplayedEvent(screenName, trackingInfo))

    fun sendEnrollmentBannerClickedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(EnrollmentBannerClickedEvent(screenName, trackingInfo))

    fun sendEnrollmentBannerDismissedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(EnrollmentBannerDismissedEvent(screenName, trackingInfo))

    /**
     * The opt-in banner events take OptInChallengeTrackingInfo rather than EnrollmentTrackingInfo
     * and go through a different event base class.
     */
    fun sendOptInChallengeBannerDisplayedEvent(trackingInfo: OptInChallengeTrackingInfo) =
        trackingEventProcessor.track(OptInChallengeBannerDisplayedEvent(screenName, trackingInfo))

    fun sendOptInChallengeBannerClickedEvent(trackingInfo: OptInChallengeTrackingInfo) =
        trackingEventProcessor.track(OptInChallengeBannerClickedEvent(screenName, trackingInfo))

    fun sendOptInChallengeBannerDismissedEvent(trackingInfo: OptInChallengeTrackingInfo) =
        trackingEventProcessor.track(OptInChallengeBannerDismissedEvent(screenName, trackingInfo))

    fun sendClickAccountSettingsEntryPointEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(ClickAccountSettingsEntryPointEvent(screenName, trackingInfo))

    /**
     * Written as an expression over a sealed class, so the when must be exhaustive: adding a
     * ButtonType fails to compile here until it is given an event.
     */
    fun sendButtonClickedEvent(button: ButtonType, trackingInfo: EnrollmentTrackingInfo) =
        when (button) {
            ButtonType.LearnMore -> trackingEventProcessor.track(ButtonClickedEvent.LearnMore(screenName, trackingInfo))
            ButtonType.ActivateReward ->
                trackingEventProcessor.track(ButtonClickedEvent.ActivateReward(screenName, trackingInfo))
        }

    /**
     * Achievements has no confirm event, so nothing is tracked for it.
     */
    fun sendDialogConfirmButtonClickEvent(dialog: DialogType, trackingInfo: EnrollmentTrackingInfo) {
        // Because of the else branch, a DialogType added later compiles without change and, like
        // Achievements, is not tracked on confirm.
        when (dialog) {
            DialogType.RewardActivated ->
                trackingEventProcessor.track(DialogConfirmButtonClickEvent.RewardActivated(screenName, trackingInfo))
            DialogType.RewardInformation ->
                trackingEventProcessor.track(DialogConfirmButtonClickEvent.RewardInformation(screenName, trackingInfo))
            else -> Unit
        }
    }

    /**
     * Unlike the confirm method, every DialogType is tracked here, since the event takes the
     * dialog's eventActionValue; for Achievements that value is "achievementsDrawer".
     */
    fun sendDialogDismissCloseEvent(dialog: DialogType, trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(DialogDismissCloseEvent(screenName, dialog.eventActionValue, trackingInfo))

    fun sendAchievementsDrawerOpenedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(AchievementsDrawerOpenedEvent(screenName, trackingInfo))

    fun sendNoOngoingChallengesDrawerOpenedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(NoOngoingChallengesDrawerOpenedEvent(screenName, trackingInfo))

    fun sendNoOngoingChallengesCTAClickEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(NoOngoingChallengesCTAClickEvent(screenName, trackingInfo))

    /**
     * The onboarding events always report the ONBOARDING status, whatever the caller passed.
     */
    fun sendOnboardingDrawerOpenedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(
            OnboardingDrawerOpenedEvent(screenName, trackingInfo.copy(challengeStatus = ONBOARDING))
        )

    /**
     * copy builds a new EnrollmentTrackingInfo, so the object the caller passed keeps its own
     * challengeStatus after the event is sent.
     */
    fun sendOnboardingCTAClickEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(
            OnboardingCTAClickEvent(screenName, trackingInfo.copy(challengeStatus = ONBOARDING))
        )

    /**
     * The eventActionValue strings are sent as the dismissed element.
     */
    sealed class DialogType(val eventActionValue: String) {
        object Achievements : DialogType("achievementsDrawer")
        object RewardActivated : DialogType("rewardActivatedDrawer")
        object RewardInformation : DialogType("rewardInformationDrawer")
    }

    /**
     * Chooses between the LearnMore and ActivateReward variants of ButtonClickedEvent in
     * sendButtonClickedEvent.
     */
    sealed class ButtonType {
        object LearnMore : ButtonType()
        object ActivateReward : ButtonType()
    }
}
