/*
 * Turns checkout drawer events into new state and side-effect commands. User actions go to ui and
 * loaded results go to internal. A screen starts with one of two init events, which store the week
 * and whether the drawer can be closed, then ask for initial data. InitialDataLoaded then fills in
 * the payment, checkout and order models. LoadFeedbackEvent moves to the feedback destination and
 * turns off the progress bar that pay now turns on. Leaving the drawer is shown as a
 * redirectResult in state, not as a command.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi

import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.feature.chargeatmealselection.navigation.destination.FeedbackDestination
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent.Internal
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent.Ui
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class CheckoutReducer : ScreenDslReducer<CheckoutEvent, Ui, Internal, CheckoutState, Unit, CheckoutCommand>(Ui::class, Internal::class) {

    override fun Result.ui(event: Ui) {
        when (event) {
            is Ui.OnChargeAsUsualClicked -> {
                // The feedback request reads the current feedback type and orderDetails from
                // state, so orderDetails must already have come in with InitialDataLoaded.
                commands {
                    +CheckoutCommand.LoadFeedbackModel(
                        type = state.feedbackUiModel.type,
                        orderDetails = state.orderDetails
                    )
                    +CheckoutCommand.Analytics.ChargeAsUsualClickedEvent
                }
            }
            is Ui.OnUpdatePaymentDetailsClicked -> {
                // The payment-method update is recorded as redirectResult, built from the
                // subscription and week ids that the init events stored, with the
                // charge-at-meal-selection workflow.
                state {
                    copy(
                        redirectResult = CheckoutRouteResult.RedirectUpdatePaymentMethod(
                            subscriptionId = state.weekId.subscriptionId,
                            weekId = state.weekId.id,
                            workflow = ChangePaymentMethodWorkflow.CHARGE_AT_MEAL_SELECTION
                        )
                    )
                }
                commands {
                    +CheckoutCommand.Analytics.OnUpdatePaymentDetailsEvent(
                        feedbackType = state.feedbackUiModel.type
                    )
                }
            }
            is Ui.OnPayNowClicked -> {
                // The charge takes orderDetails as they stand in state. The progress bar set below
                // stays on until LoadFeedbackEvent turns it off.
                commands {
                    +CheckoutCommand.ChargeMealSelection(state.orderDetails)
                    +CheckoutCommand.Analytics.PayNowClickedEvent
                }
                state {
                    copy(
                        paymentUiModel = paymentUiModel.copy(
                            showProgressBar = true
                        )
                    )
                }
            }
            is Ui.InitForMealSelection -> {
                // Meal-selection entry keeps the drawer from closing until InitialDataLoaded sets
                // isDismissible. The week is stored first so later redirects can read its ids.
                state {
                    copy(
                        isDismissible = false,
                        weekId = event.weekId
                    )
                }
                commands {
                    +CheckoutCommand.LoadInitialData(weekId = event.weekId)
                }
            }
            is Ui.InitForSkipWeek -> {
                // Skip-week entry can be closed from the start and loads its data through the
                // refund-on-pause command.
                state {
                    copy(
                        isDismissible = true,
                        weekId = event.weekId
                    )
                }
                commands {
                    +CheckoutCommand.LoadInitialDataForRefundOnPause(weekId = event.weekId)
                }
            }
            is Ui.OnCloseClicked -> {
                // Closing only sends analytics here and leaves state unchanged.
                commands {
                    +CheckoutCommand.Analytics.CloseDrawerEvent(
                        feedbackType = state.feedbackUiModel.type
                    )
                }
            }
            is Ui.OnGoToOrderHistoryClicked -> {
                // No URL is known yet; OpenOrderHistory, handled below, carries the url and title
                // and turns them into the redirect.
                commands {
                    +CheckoutCommand.Analytics.OrderHistoryClickedEvent(
                        feedbackType = state.feedbackUiModel.type
                    )
                    +CheckoutCommand.LoadOrderHistoryUrl
                }
            }
            is Ui.OnGotItClicked -> {
                // Only dismisses the drawer and logs analytics.
                state {
                    // Only this flag changes, and the rest of the state stays as it was.
                    copy(
                        dismissDrawer = true
                    )
                }
                commands {
                    +CheckoutCommand.Analytics.OnGotItClicked(
                        feedbackType = state.feedbackUiModel.type
                    )
                }
            }
        }
    }

    override fun Result.internal(event: Internal) {
        when (event) {
            is Internal.InitialDataLoaded -> {
                // Replaces the isDismissible set by the init event with the loaded value, so a
                // meal-selection drawer may become closable here.
                state {
                    copy(
                        isDismissible = event.isDismissible,
                        paymentUiModel = event.paymentDetailsUiModel,
                        checkoutUiModel = event.checkoutUiModel,
                        orderDetails = event.orderDetails
                    )
                }
                commands {
                    +CheckoutCommand.Analytics.OpenMainDrawerEvent
                }
            }
            is Internal.LoadFeedbackEvent -> {
                // The feedback step is always closable. Only showProgressBar changes in
                // paymentUiModel, and its other fields stay as they were.
                state {
                    copy(
                        destination = FeedbackDestination,
                        isDismissible = true,
                        feedbackUiModel = event.feedbackUiModel,
                        paymentUiModel = paymentUiModel.copy(
                            showProgressBar = false
                        )
                    )
                }
                // The analytics type is read from state right after the state block that sets the
                // new feedback model.
                commands {
                    +CheckoutCommand.Analytics.OpenFeedBackDrawerEvent(
                        feedbackType = state.feedbackUiModel.type
                    )
                }
            }
            is Internal.OpenOrderHistory -> {
                state {
                    // The url and title are passed by position, so their order must match the
                    // RedirectOrderHistory constructor.
                    copy(
                        redirectResult = CheckoutRouteResult.RedirectOrderHistory(
                            event.url,
                            event.title
                        )
                    )
                }
            }
        }
    }
}
