/*
 * Turns the reactivation discount breakdown screen's UI and internal events into state changes and
 * commands. Init marks the screen as loading, stores the screen name and asks for initial data.
 * The InitialDataLoaded event that follows clears loading, stores the screen model and voucher
 * code, and reports the view as loaded. A click on review-to-reactivate opens the web view and
 * sends analytics, and close only sends analytics; both take their values from state.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.tea

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownEvent
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownState

class ReactivationDiscountBreakdownReducer :
    ScreenDslReducer<
        ReactivationDiscountBreakdownEvent,
        ReactivationDiscountBreakdownEvent.Ui,
        ReactivationDiscountBreakdownEvent.Internal,
        ReactivationDiscountBreakdownState,
        Unit,
        ReactivationDiscountBreakdownCommand,
        >(
        ReactivationDiscountBreakdownEvent.Ui::class,
        ReactivationDiscountBreakdownEvent.Internal::class,
    ) {
    override fun Result.ui(
        event: ReactivationDiscountBreakdownEvent.Ui,
    ) {
        when (event) {
            is ReactivationDiscountBreakdownEvent.Ui.Init -> {
                // Every later analytics command reads the screen name stored here, so it must be
                // set before those events arrive.
                state { copy(isLoading = true, screenName = event.screenName) }
                commands {
                    +ReactivationDiscountBreakdownCommand.LoadInitialData
                }
            }

            is ReactivationDiscountBreakdownEvent.Ui.OnReviewToReactivateClick -> {
                // Reads state.screenName before the state block below runs; that copy changes only
                // showWebView, so the order does not change the name sent.
                commands {
                    (+ReactivationDiscountBreakdownCommand.Analytics.OnReactivateClicked(screenName = state.screenName))
                }

                state {
                    copy(showWebView = true)
                }
            }
            is ReactivationDiscountBreakdownEvent.Ui.Close -> {
                // voucherCode is set only by InitialDataLoaded, so closing before it arrives sends
                // the voucher code the initial state holds.
                commands {
                    (
                        +ReactivationDiscountBreakdownCommand.Analytics.OnDrawerClose(
                            screenName = state.screenName,
                            voucherCode = state.voucherCode,
                        )
                        )
                }
            }
        }
    }

    override fun Result.internal(
        event: ReactivationDiscountBreakdownEvent.Internal,
    ) {
        when (event) {
            is ReactivationDiscountBreakdownEvent.Internal.InitialDataLoaded -> {
                state {
                    copy(
                        screenModel = event.screenModel,
                        isLoading = false,
                        voucherCode = event.voucherCode,
                    )
                }
                commands {
                    (+ReactivationDiscountBreakdownCommand.Analytics.OnViewLoaded(screenName = state.screenName))
                }
            }
            // Ignored events leave state unchanged and emit no commands.
            ReactivationDiscountBreakdownEvent.Internal.Ignored -> {}
        }
    }
}
