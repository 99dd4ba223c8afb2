/*
 * Turns loyalty challenge UI interactions with the banner, buttons, dialogs, drawers and the
 * account settings entry point into analytics events and hands each one to the
 * TrackingEventProcessor. Every event carries the caller's LoyaltyChallengeTrackingInfo and the
 * screen name that ScreenNameProvider reports at the moment of the call. The nested DialogType and
 * ButtonType sealed classes choose which event subtype is sent, and DialogType also supplies the
 * action string for dismiss events. Apart from the two injected collaborators the helper keeps no
 * state, so its methods can be called in any order.
 */
package com.zendemex.features.loyaltychallenge.domain

import com.zendemex.features.loyaltychallenge.domain.analytics.AchievementsDrawerOpenedEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.BannerClickedEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.BannerDismissedEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.BannerDisplayedEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.ButtonClickedEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.ClickAccountSettingsEntryPointEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.DialogConfirmButtonClickEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.DialogDismissCloseEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.NoOngoingChallengesCTAClickEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.NoOngoingChallengesDrawerOpenedEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.OnboardingCTAClickEvent
import com.zendemex.features.loyaltychallenge.domain.analytics.OnboardingDrawerOpenedEvent
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo.ChallengeStatus.ONBOARDING
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class LoyaltyChallengeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor,
) {

    /**
     * A getter rather than a stored value, so the provider is read again on every event and a
     * screen change between calls shows up in the next event.
     */
    private val screenName get() = screenNameProvider.screenName

    fun sendBannerDisplayedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(BannerDisplayedEvent(screenName, trackingInfo))
    }

    fun sendBannerClickedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(BannerClickedEvent(screenName, trackingInfo))
    }

    fun sendBannerDismissedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(BannerDismissedEvent(screenName, trackingInfo))
    }

    fun sendButtonClickedEvent(button: ButtonType, trackingInfo: LoyaltyChallengeTrackingInfo) {
        // Each button maps to its own ButtonClickedEvent subtype, and a new ButtonType subclass
        // needs its own branch here.
        when (button) {
            is ButtonType.LearnMore -> sendLearnMoreClickedEvent(trackingInfo)
            is ButtonType.ActivateReward -> sendActivateRewardClickedEvent(trackingInfo)
        }
    }

    private fun sendLearnMoreClickedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(ButtonClickedEvent.LearnMore(screenName, trackingInfo))
    }

    private fun sendActivateRewardClickedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(ButtonClickedEvent.ActivateReward(screenName, trackingInfo))
    }

    fun sendDialogConfirmButtonClickEvent(
        dialog: DialogType,
        trackingInfo: LoyaltyChallengeTrackingInfo,
    ) {
        // Only RewardActivated and RewardInformation have a confirm event. Achievements, or any
        // other DialogType, falls through to else and nothing is tracked.
        when (dialog) {
            DialogType.RewardActivated -> {
                sendRewardActivatedDialogConfirmButtonClickEvent(trackingInfo)
            }
            DialogType.RewardInformation -> {
                sendRewardInformationDialogConfirmButtonClickEvent(trackingInfo)
            }
            else -> Unit
        }
    }

    private fun sendRewardActivatedDialogConfirmButtonClickEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(DialogConfirmButtonClickEvent.RewardActivated(screenName, trackingInfo))
    }

    private fun sendRewardInformationDialogConfirmButtonClickEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(DialogConfirmButtonClickEvent.RewardInformation(screenName, trackingInfo))
    }

    fun sendDialogDismissCloseEvent(
        dialog: DialogType,
        trackingInfo: LoyaltyChallengeTrackingInfo,
    ) {
        // One event type covers every dialog's dismissal, and eventActionValue tells the dialogs
        // apart: dismissing Achievements sends "achievementsDrawer".
        trackingEventProcessor.track(DialogDismissCloseEvent(screenName, dialog.eventActionValue, trackingInfo))
    }

    fun sendClickAccountSettingsEntryPointEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(ClickAccountSettingsEntryPointEvent(screenName, trackingInfo))
    }

    fun sendAchievementsDrawerOpenedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(AchievementsDrawerOpenedEvent(screenName, trackingInfo))
    }

    fun sendNoOngoingChallengesDrawerOpenedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(NoOngoingChallengesDrawerOpenedEvent(screenName, trackingInfo))
    }

    fun sendOnboardingDrawerOpenedEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        // The challenge status is forced to ONBOARDING whatever the caller passed. copy builds a
        // new instance, so the caller's trackingInfo keeps its own status.
        trackingEventProcessor.track(
            OnboardingDrawerOpenedEvent(screenName, trackingInfo.copy(challengeStatus = ONBOARDING))
        )
    }

    fun sendNoOngoingChallengesCTAClickEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        trackingEventProcessor.track(NoOngoingChallengesCTAClickEvent(screenName, trackingInfo))
    }

    fun sendOnboardingCTAClickEvent(trackingInfo: LoyaltyChallengeTrackingInfo) {
        // The status is forced to ONBOARDING here too, the same as for the onboarding drawer
        // event.
        trackingEventProcessor.track(OnboardingCTAClickEvent(screenName, trackingInfo.copy(challengeStatus = ONBOARDING)))
    }

    /**
     * Each object's string is the action value that sendDialogDismissCloseEvent puts in its event.
     */
    sealed class DialogType(val eventActionValue: String) {
        object Achievements : DialogType("achievementsDrawer")
        object RewardActivated : DialogType("rewardActivatedDrawer")
        object RewardInformation : DialogType("rewardInformationDrawer")
    }

    sealed class ButtonType {
        object LearnMore : ButtonType()
        object ActivateReward : ButtonType()
    }
}
