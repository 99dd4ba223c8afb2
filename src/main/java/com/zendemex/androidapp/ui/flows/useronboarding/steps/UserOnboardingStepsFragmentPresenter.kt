/*
 * Drives the onboarding steps screen. On attach it builds the UI model with the mapper, and it
 * rebuilds it whenever OnboardingLanguageChangedEvent arrives so the texts follow the new
 * language. It turns pager scrolling into a skip-button fade and page changes into tracking
 * events. Skipping saves a flag through the repository before leaving, while completing leaves at
 * once.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps

import com.zendemex.androidapp.data.message.MessageRepository
import com.zendemex.androidapp.event.OnboardingLanguageChangedEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.useronboarding.UserOnboardingTrackingHelper
import com.zendemex.legacy.presentation.BasePresenter

class UserOnboardingStepsFragmentPresenter(
	private val messageRepository: MessageRepository,
	private val trackingHelper: UserOnboardingTrackingHelper,
	private val mapper: UserOnboardingStepsMapper
) : BasePresenter<UserOnboardingStepsFragmentContract.View>() {

	// region public methods
	fun onViewAttached(isDeepLink: Boolean) {
		listenForEvents(OnboardingLanguageChangedEvent::class.java) {
			// Recreate ui with correct language strings
			view?.initView(mapper.toUserOnboardingStepsUiModel(isDeepLink))
		}

		// Initial creation of ui
		view?.initView(mapper.toUserOnboardingStepsUiModel(isDeepLink))
	}

	fun onPagerScrolled(isFinal: Boolean, positionOffset: Float) {
		if (isFinal) {
			// Only scrolls toward the final page fade the button: offset 0.25 gives alpha 0.75 and
			// offset 1 hides it.
			view?.fadeSkipButton(1f - positionOffset)
		}
	}

	fun onPageChanged(position: Int, count: Int) {
		when (position) {
			// With count 3, position 2 sends the final-page event, while positions 0 and 1 send
			// swipe events.
			count - 1 -> trackingHelper.sendFinalOnboardingPageEvent(position)
			else -> trackingHelper.sendSwipeToOnboardingPageEvent(position)
		}
	}

	fun onLeaveOnboardingClick(isSkip: Boolean) {
		if (isSkip) {
			trackingHelper.sendUserSkippedOnboardingEvent()
			// The view leaves only when the repository call emits to this callback; the
			// subscription is handed to disposeLater.
			disposeLater(
				messageRepository.setOnboardingSkipped(isSkipped = true)
					.withDefaultSchedulers()
					.subscribe { view?.leaveOnboardingFlow() }
			)
		} else {
			trackingHelper.sendOnboardingCompletedEvent()
			view?.leaveOnboardingFlow()
		}
	}
	// endregion
}
