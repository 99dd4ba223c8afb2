/*
 * Drives the warning dialog shown after a loyalty-challenge enrollment succeeds or fails. The
 * caller sets the WarningAction first and then calls init. Init maps that action to a UI model and
 * sends a display analytics event, built by zipping hub tracking info with the challenge list. CTA
 * and close clicks fetch the same two sources again to send a CTA event, then set a dismiss or
 * navigate flag in the single state flow the UI observes. Every Rx subscription is added to one
 * CompositeDisposable, which is released in onCleared.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.WarningAnalyticsHelper
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.events.HubDisplayOptInEnrollmentDialogEvent
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.AnalyticsInfo
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.AnalyticsUserAction
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.WarningActionMapper
import com.zendemex.features.loyaltychallenge.ui.hub.warning.mapper.WarningUiMapper
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningState
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class WarningViewModel(
    private val uiMapper: WarningUiMapper,
    private val analyticsHelper: WarningAnalyticsHelper,
    private val getHubTrackingInfoUseCase: GetHubTrackingInfoUseCase,
    private val getChallengesUseCase: GetChallengesUseCase,
    private val warningActionMapper: WarningActionMapper,
) : ViewModel() {

    /**
     * The state starts as WarningState.EMPTY, so its action is whatever EMPTY holds until
     * setAction runs.
     */
    private val _state = MutableStateFlow(WarningState.EMPTY)
    val state = _state.asStateFlow()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Call this before init, because init and the click handlers read the action back from the
     * state.
     */
    fun setAction(action: WarningAction) {
        _state.update {
            it.copy(
                action = action,
            )
        }
    }

    fun init() {
        _state.update {
            it.copy(uiModel = uiMapper.apply(_state.value.action))
        }

        // Errors are only logged through Timber, and then no display event is sent. These include
        // the IllegalArgumentException for unsupported actions and the exception first() throws
        // when the challenge list is empty.
        getHubDisplayOptInEnrollmentDialogEvent(_state.value.action)
            .withDefaultSchedulers()
            .subscribe(
                {
                    analyticsHelper.sendWarningDisplayEvent(it)
                },
                { Timber.e(it) },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Zip emits only after both sources succeed, and the first challenge supplies the id and name.
     * Only ENROLLMENT_SUCCESS and ENROLLMENT_FAILURE produce an event; they carry the same fields
     * but use different event types.
     */
    private fun getHubDisplayOptInEnrollmentDialogEvent(action: WarningAction) = Single.zip(
        getHubTrackingInfoUseCase.get(Unit),
        getChallengesUseCase.get(Unit),
        { hubTrackingInfo, challenges ->
            when (action) {
                WarningAction.ENROLLMENT_SUCCESS -> HubDisplayOptInEnrollmentDialogEvent.Success(
                    subscriptionId = hubTrackingInfo.subscriptionId,
                    loyalty = hubTrackingInfo.boxesReceived,
                    challengeId = challenges.first().id.toString(),
                    challengeName = challenges.first().name,
                )

                WarningAction.ENROLLMENT_FAILURE -> {
                    HubDisplayOptInEnrollmentDialogEvent.Error(
                        subscriptionId = hubTrackingInfo.subscriptionId,
                        loyalty = hubTrackingInfo.boxesReceived,
                        challengeId = challenges.first().id.toString(),
                        challengeName = challenges.first().name,
                    )
                }

                else -> throw IllegalArgumentException("Unsupported action: $action")
            }
        },
    )

    fun onCtaClick() {
        handleAction(AnalyticsUserAction.CLICK) { proceedToNextStep() }
    }

    fun onCloseClick() {
        handleAction(AnalyticsUserAction.CLOSE) { dismissDialog() }
    }

    /**
     * On success the CTA event is sent before onCompletion runs. On error onCompletion still runs,
     * so a click reacts even when tracking data cannot be loaded.
     */
    private fun handleAction(
        action: AnalyticsUserAction,
        onCompletion: () -> Unit,
    ) {
        // The returned Disposable is not kept here because getAnalyticsInfo already adds it to
        // compositeDisposable.
        getAnalyticsInfo(
            onSuccess = { analyticsInfo ->
                trackEvent(action, analyticsInfo)
                onCompletion()
            },
            onError = onCompletion,
        )
    }

    /**
     * The current action is read from the state at send time and converted by warningActionMapper
     * into its analytics form.
     */
    private fun trackEvent(analyticsUserAction: AnalyticsUserAction, analyticsInfo: AnalyticsInfo) {
        analyticsHelper.sendCTAEvent(
            analyticsUserAction,
            warningActionMapper.map(state.value.action),
            analyticsInfo,
        )
    }

    @VisibleForTesting
    internal fun proceedToNextStep() {
        // Only a successful enrollment leads to the menu. Any other action, failure included,
        // simply closes the dialog.
        if (state.value.action == WarningAction.ENROLLMENT_SUCCESS) {
            navigateToMyMenu()
        } else {
            dismissDialog()
        }
    }

    @VisibleForTesting
    internal fun dismissDialog() {
        // This flag and navigateToMyMenu are only ever set to true in this class; the UI is
        // expected to react to them.
        _state.update { it.copy(dismiss = true) }
    }

    private fun navigateToMyMenu() {
        _state.update { it.copy(navigateToMyMenu = true) }
    }

    private fun getAnalyticsInfo(onSuccess: (AnalyticsInfo) -> Unit, onError: () -> Unit): Disposable {
        return Single
            .zip(
                getHubTrackingInfoUseCase.get(Unit),
                getChallengesUseCase.get(Unit),
                { hubTrackingInfo, challenges ->
                    AnalyticsInfo(
                        subscriptionId = hubTrackingInfo.subscriptionId,
                        loyalty = hubTrackingInfo.boxesReceived,
                        challengeId = challenges.first().id.toString(),
                        challengeName = challenges.first().name,
                    )
                },
            )
            .withDefaultSchedulers()
            .subscribe(
                { onSuccess(it) },
                {
                    // onError runs before logging, so the pending dismiss or navigation still
                    // happens when the zip fails. The zip also fails when the challenge list is
                    // empty.
                    onError()
                    Timber.e(it)
                },
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending zips, so their callbacks cannot update state or send analytics
        // after the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
