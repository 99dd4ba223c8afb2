/*
 * Turns top-up wallet screen events into a new drawer state and a list of commands. User actions
 * go through ui, and internal events go through internal. Each branch copies the current
 * TopUpWalletDrawerState and may queue commands. A typical run goes like this: Init shows the
 * loading destination and requests LoadInitialData, InitialDataLoaded swaps in the offers drawer,
 * an offer click marks one offer selected, and the top-up button sends ApplyTopUpOption with that
 * offer's id. The error, pending, success and processing events each switch to their own
 * destination together with the model it shows.
 */
package com.zendemex.features.topupwallet.ui.mvi

import com.zendemex.features.topupwallet.navigation.destination.TopUpErrorDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpLoadingDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpOffersDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpPendingDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpProcessingDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpSuccessDestination
import com.zendemex.features.topupwallet.ui.model.TopUpOfferUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpOffersDrawerUiModel
import com.zendemex.features.topupwallet.ui.mvi.model.CtaButtonState.ENABLED
import com.zendemex.features.topupwallet.ui.mvi.model.CtaButtonState.LOADING
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand.Analytics.OpenOffersDrawerEvent
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand.Analytics.SelectTopUpOfferEvent
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand.ApplyTopUpOption
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand.LoadInitialData
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletDrawerState
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent.Internal
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent.Ui
import com.zendemex.route.TopUpWalletRoute
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class TopUpWalletReducer :
    ScreenDslReducer<TopUpWalletEvent, TopUpWalletEvent.Ui, TopUpWalletEvent.Internal, TopUpWalletDrawerState, Unit, TopUpWalletCommand>(
        TopUpWalletEvent.Ui::class,
        TopUpWalletEvent.Internal::class
    ) {

    override fun ScreenDslReducer<TopUpWalletEvent, TopUpWalletEvent.Ui, TopUpWalletEvent.Internal, TopUpWalletDrawerState, Unit, TopUpWalletCommand>.Result.ui(
        event: Ui
    ) = when (event) {
        is Ui.Init -> {
            state {
                copy(
                    destination = TopUpLoadingDestination,
                    subscriptionId = event.subscriptionId,
                    entryPoint = event.entryPoint
                )
            }
            // weekId and startDestination are taken from the event because this reducer sets
            // state.weekId only when LoadAnalyticsData arrives.
            commands { +LoadInitialData(event.weekId, event.startDestination) }
        }

        is Ui.OnOfferClick -> {
            state {
                this.copy(
                    topUpOffersDrawerUiModel = topUpOffersDrawerUiModel.copy(
                        offerList = topUpOffersDrawerUiModel.offerList.map {
                            // Selection uses equality against the clicked offer, so every other
                            // offer is cleared. If two offers compare equal, both end up selected.
                            it.copy(isSelected = it == event.selectedOffer)
                        },
                        ctaButtonState = ENABLED
                    )
                )
            }
            // The analytics event carries the weekId held in state and the clicked offer's
            // original and offer prices.
            commands {
                +SelectTopUpOfferEvent(
                    state.weekId,
                    event.selectedOffer.originalPrice,
                    event.selectedOffer.offerPrice,
                )
            }
        }

        is Ui.OnTopUpNowButtonClick -> {
            // The CTA stays LOADING until InitialDataLoaded rebuilds the drawer model with the
            // event's ctaButtonState. No other branch here resets it.
            state {
                this.copy(
                    topUpOffersDrawerUiModel = topUpOffersDrawerUiModel.copy(
                        ctaButtonState = LOADING
                    )
                )
            }
            // If no offer is selected, the id is an empty string and the command is still queued.
            commands {
                +ApplyTopUpOption(
                    getSelectedOptionId(state.topUpOffersDrawerUiModel.offerList),
                    state.subscriptionId
                )
            }
        }

        Ui.OnProcessingContinueClick -> {
            // Reloads the same week and asks to start on the offers destination, reusing the
            // weekId kept in state.
            commands { +LoadInitialData(state.weekId, TopUpWalletRoute.Destination.TOP_UP_OFFERS) }
        }

        Ui.OnDismissButtonClick -> {
            // The flag is only raised. Nothing in this reducer sets it back to false.
            state { copy(dismissDrawer = true) }
        }

        Ui.OnCheckBalanceClick -> {
            // As with dismissDrawer, this flag is only ever set to true here.
            state { copy(redirectToPaymentMethod = true) }
        }
    }

    override fun ScreenDslReducer<TopUpWalletEvent, TopUpWalletEvent.Ui, TopUpWalletEvent.Internal, TopUpWalletDrawerState, Unit, TopUpWalletCommand>.Result.internal(
        event: Internal
    ) = when (event) {
        is Internal.InitialDataLoaded -> {
            state {
                // Builds a new drawer model from the event instead of copying the old one, so
                // earlier offer selections and the CTA state are replaced.
                copy(
                    destination = TopUpOffersDestination,
                    topUpOffersDrawerUiModel = TopUpOffersDrawerUiModel(
                        icon = event.icon,
                        header = event.header,
                        description = event.description,
                        disclaimerOne = event.disclaimerOne,
                        disclaimerTwo = event.disclaimerTwo,
                        buttonText = event.buttonText,
                        offerList = event.offerList,
                        ctaButtonState = event.ctaButtonState,
                        paymentMethodUiModel = event.paymentMethodUiModel
                    )
                )
            }
            // Fires once per successful load, including the reload triggered by
            // OnProcessingContinueClick.
            commands { +OpenOffersDrawerEvent(state.weekId) }
        }

        is Internal.LoadAnalyticsData -> {
            state {
                copy(weekId = event.weekId)
            }
        }

        is Internal.ShowError -> {
            // The destination and its model are set in one copy, so the error screen never sees a
            // stale error model.
            state {
                copy(
                    destination = TopUpErrorDestination,
                    errorUiModel = event.topUpErrorUiModel
                )
            }
        }

        is Internal.ShowPending -> {
            state {
                copy(
                    destination = TopUpPendingDestination,
                    topUpPendingUiModel = event.topUpPendingUiModel
                )
            }
        }

        is Internal.ShowSuccess -> {
            state {
                copy(
                    destination = TopUpSuccessDestination,
                    topUpSuccessUiModel = event.topUpSuccessUiModel
                )
            }
        }

        is Internal.InitialProcessingDataLoaded -> {
            // Processing gets its own destination, so OnProcessingContinueClick can later move on
            // to the offers by reloading.
            state {
                copy(
                    destination = TopUpProcessingDestination,
                    topUpProcessingUiModel = event.processingUiModel
                )
            }
        }
    }

    /**
     * Returns the id of the first selected offer. When none is selected, the result is empty. For
     * example, offers a(false), b(true) give "b".
     */
    private fun getSelectedOptionId(offersList: List<TopUpOfferUiModel>): String =
        offersList.find { it.isSelected }?.id.orEmpty()
}
