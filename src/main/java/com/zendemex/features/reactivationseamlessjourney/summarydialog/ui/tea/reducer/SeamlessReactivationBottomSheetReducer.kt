/*
 * Reduces the seamless reactivation bottom sheet's UI and internal events into state copies and
 * commands. Init marks content as loading and asks for initial data, which comes back as
 * InitialDataLoaded carrying the uiModel whose analytics fields later commands read. A reactivate
 * click sets isReactivationInProgress and emits ReactivateSubscription. Outcomes come back as
 * internal events that emit analytics side-effect commands and end the tracer. The matching
 * Tracked events then clear the in-progress flag and set the final state flags.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.reducer

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.SeamlessReactivationState as State
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand as Command
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent as Event

@Suppress("CyclomaticComplexMethod")
class SeamlessReactivationBottomSheetReducer :
    ScreenDslReducer<
        Event,
        Event.Ui,
        Event.Internal,
        State,
        Unit,
        Command
        >(Event.Ui::class, Event.Internal::class) {

    // Each UI branch either returns early or fills the Result through its state and commands
    // blocks; this method returns nothing.
    override fun Result.ui(event: Event.Ui) {
        when (event) {
            is Event.Ui.Init -> {
                // isContentInProgress stays true until InitialDataLoaded or FailedDataFetching
                // clears it.
                state {
                    copy(isContentInProgress = true, screenName = event.screenName)
                }
                commands {
                    +Command.LoadInitialData
                    +Command.Tracer.Start
                }
            }

            // The flag check stops a repeated tap from sending a second ReactivateSubscription
            // while the first is still running.
            Event.Ui.OnReactivateNowClick -> {
                val currentState = state
                if (currentState.isReactivationInProgress) {
                    return
                }
                state { copy(isReactivationInProgress = true) }
                // The analytics fields come from uiModel, so before InitialDataLoaded they hold
                // whatever the initial State carries.
                commands {
                    +Command.Analytics.NoSideEffect.ReactivateNowButtonClick(
                        screenName = state.screenName,
                        voucherCode = state.uiModel.analytics.coupon,
                        sku = state.uiModel.analytics.sku,
                        menuPreference = state.uiModel.analytics.preset
                    )
                    +Command.ReactivateSubscription
                }
            }

            // Update details is ignored during reactivation and changes no state here; the web
            // view only opens once UpdateDetailsTracked arrives.
            Event.Ui.OnUpdateDetailsClick -> {
                val currentState = state
                if (currentState.isReactivationInProgress) {
                    return
                }
                commands {
                    +Command.Analytics.SideEffect.UpdateDetails(state.screenName)
                    +Command.Tracer.End("reactivation_update_details")
                }
            }

            // Close has no in-progress guard, so it emits its commands even while reactivation is
            // running.
            Event.Ui.Close -> {
                commands {
                    +Command.Analytics.SideEffect.CloseBottomSheet(state.screenName)
                    +Command.Tracer.End("reactivation_canceled")
                }
            }
        }
    }

    override fun Result.internal(event: Event.Internal) {
        when (event) {
            is Event.Internal.InitialDataLoaded -> {
                // Replacing uiModel here supplies the analytics values that every later analytics
                // command in this reducer reads.
                state { copy(uiModel = event.uiModel, isContentInProgress = false) }
                commands {
                    +Command.Analytics.NoSideEffect.ReactivationButtonDisplay(
                        screenName = state.screenName
                    )
                }
            }

            // Loading failure ends the trace under its own label and sets hasError, leaving
            // uiModel unchanged.
            Event.Internal.FailedDataFetching -> {
                commands {
                    +Command.Tracer.End("payment_method_invalid")
                }
                state { copy(isContentInProgress = false, hasError = true) }
            }

            is Event.Internal.RefreshSubscription -> {
                // Refresh sets the in-progress flag again and clears any earlier error before
                // RefreshSubscription runs.
                state { copy(isReactivationInProgress = true, hasError = false) }
                commands { +Command.RefreshSubscription }
            }

            is Event.Internal.SuccessfulReactivation -> {
                // Success only emits commands here; the state flags change when
                // SuccessfulReactivationTracked arrives.
                commands {
                    +Command.Analytics.SideEffect.SuccessReactivation(
                        screenName = state.screenName,
                        subscriptionId = state.uiModel.analytics.subscriptionId,
                        voucherCode = state.uiModel.analytics.coupon,
                        sku = state.uiModel.analytics.sku,
                        subTotalOrderValue = state.uiModel.analytics.subTotalOrderValue,
                        totalOrderValue = state.uiModel.analytics.totalOrderValue,
                        email = state.uiModel.analytics.email
                    )
                    +Command.Tracer.End("reactivation_successful")
                }
            }

            is Event.Internal.FailedReactivation -> {
                // On failure, isReactivationInProgress stays true until FailedReactivationTracked,
                // so the reactivate and update details guards keep blocking clicks until then.
                commands {
                    +Command.Analytics.SideEffect.FailedReactivation(
                        screenName = state.screenName,
                        subscriptionId = state.uiModel.analytics.subscriptionId
                    )
                    +Command.Tracer.End("reactivation_failed")
                }
            }

            Event.Internal.FailedReactivationTracked -> {
                state { copy(isReactivationInProgress = false, hasError = true) }
            }

            Event.Internal.SuccessfulReactivationTracked -> {
                state { copy(isReactivationInProgress = false, isReactivationSuccessful = true) }
            }

            Event.Internal.UpdateDetailsTracked -> state { copy(showWebView = true) }
            // Ignored leaves both state and commands unchanged.
            Event.Internal.Ignored -> Unit
        }
    }
}
