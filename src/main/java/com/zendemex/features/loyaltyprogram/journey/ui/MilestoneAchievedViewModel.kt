/*
 * Holds the dialog's UI state and sends analytics events for display, call-to-action and close.
 * init fills the state synchronously from the UI model provider and then tracks the display event.
 * Each event first fetches enrollment tracking info through the use case on an Rx stream. The
 * event is sent only if that lookup succeeds; a failure is logged and the event is dropped. All
 * subscriptions share one CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.zendemex.features.loyaltyprogram.journey.ui

import androidx.lifecycle.ViewModel
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.MilestoneAchievedDialogCtaClickEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.MilestoneAchievedDialogDismissEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.MilestoneAchievedDialogDisplayEvent
import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.MilestoneAchievedDialogUiModelProvider
import com.zendemex.features.loyaltyprogram.journey.ui.model.MilestoneAchievedDialogState
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class MilestoneAchievedViewModel internal constructor(
    private val uiModelProvider: MilestoneAchievedDialogUiModelProvider,
    private val getEnrollmentTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val trackingEventProcessor: TrackingEventProcessor
) : ViewModel() {

    /**
     * This starts as EMPTY and stays that way until init copies in the provider's UI model.
     */
    private val _state = MutableStateFlow(MilestoneAchievedDialogState.EMPTY)
    private val compositeDisposable = CompositeDisposable()
    val state: StateFlow<MilestoneAchievedDialogState> = _state.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Disposing here cancels any lookups still pending, so events whose lookup had not
        // finished are never tracked.
        compositeDisposable.dispose()
    }

    fun init() {
        _state.update { currentState -> currentState.copy(uiModel = uiModelProvider.get()) }
        getEnrollmentTrackingInfo { trackingInfo ->
            trackingEventProcessor.track(MilestoneAchievedDialogDisplayEvent(trackingInfo))
        }
    }

    fun onCtaClick() {
        getEnrollmentTrackingInfo { trackingInfo ->
            trackingEventProcessor.track(MilestoneAchievedDialogCtaClickEvent(trackingInfo))
        }
    }

    fun onCloseClick() {
        getEnrollmentTrackingInfo { trackingInfo ->
            trackingEventProcessor.track(MilestoneAchievedDialogDismissEvent(trackingInfo))
        }
    }

    /**
     * Every event runs a fresh use-case call rather than reusing an earlier result, so one dialog
     * can trigger up to three lookups. Each runs on the default schedulers and is added to
     * compositeDisposable.
     */
    private fun getEnrollmentTrackingInfo(lambda: (EnrollmentTrackingInfo) -> Unit) {
        getEnrollmentTrackingInfoUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribe({
                lambda(it)
            }, {
                // A failed lookup is only logged here, and the lambda is skipped, so that event is
                // never tracked.
                Timber.e(it)
            }).addTo(compositeDisposable)
    }
}
