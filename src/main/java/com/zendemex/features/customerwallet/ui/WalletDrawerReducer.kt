/*
 * Turns wallet drawer events into new copies of WalletDrawerState and queued WalletDrawerCommand
 * values, using the ScreenDslReducer DSL with Unit as the effect type. UI events switch screens,
 * record selections and toggle the progress bar, and they emit analytics, loading or unskip
 * commands. Internal events bring the load and unskip results back into state. Init must run
 * first, because it stores the weekId that most later commands read from state.
 */
package com.zendemex.features.customerwallet.ui

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand
import com.zendemex.features.customerwallet.ui.model.WalletDrawerDetailsUiModel
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent
import com.zendemex.features.customerwallet.ui.model.WalletDrawerState
import com.zendemex.features.customerwallet.ui.model.WalletDrawerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class WalletDrawerReducer : ScreenDslReducer<
    WalletDrawerEvent,
    WalletDrawerEvent.Ui,
    WalletDrawerEvent.Internal,
    WalletDrawerState,
    Unit,
    WalletDrawerCommand,
    >(
        WalletDrawerEvent.Ui::class,
        WalletDrawerEvent.Internal::class,
    ) {

    override fun Result.ui(event: WalletDrawerEvent.Ui) = when (event) {
        is WalletDrawerEvent.Ui.Init -> {
            commands {
                // State is updated before the command is built, so LoadInitialData reads the
                // weekId and subscriptionId just stored back out of state.weekId.
                state { copy(weekId = WeekId(event.weekId, event.subscriptionId), showProgressBar = true) }
                +WalletDrawerCommand.LoadInitialData(
                    subscriptionId = state.weekId.subscriptionId,
                    weekId = state.weekId.id,
                )
            }
        }

        is WalletDrawerEvent.Ui.DetailsButtonClick -> {
            commands {
                // The screen switches to DETAILS before any details exist; detailsUiModel is only
                // filled later by DetailsDataLoaded or its error branch. The logged source is
                // fixed to MAIN.
                state { copy(currentScreen = ScreenType.DETAILS) }
                +WalletDrawerCommand.Analytics.LogDetailsButtonClick(
                    source = ScreenType.MAIN,
                    weekId = state.weekId,
                    benefitType = event.benefitType,
                    offerPosition = state.mainScreenUiModel.benefits.indexOfFirst {
                        // offerPosition is 1-based: the first benefit has index 0 and is logged as
                        // 1. A benefit type missing from the main list gives -1 and is logged as
                        // 0.
                        it.benefitType == event.benefitType
                    } + 1,
                )
                +WalletDrawerCommand.LoadDetailsData(state.weekId, event.selectButtonActionType, event.benefitType)
            }
        }

        is WalletDrawerEvent.Ui.BackButtonClick -> {
            commands {
                // detailsUiModel is not reset here, so the previous details stay in state after
                // going back.
                state { copy(currentScreen = ScreenType.MAIN) }
                +WalletDrawerCommand.Analytics.LogBackButtonClick(
                    source = ScreenType.DETAILS,
                    weekId = state.weekId,
                    benefitType = event.benefitType,
                    offerPosition = state.mainScreenUiModel.benefits.indexOfFirst {
                        // Same 1-based position as the details click; this is 0 when the type is
                        // not listed.
                        it.benefitType == event.benefitType
                    } + 1,
                )
            }
        }

        is WalletDrawerEvent.Ui.SelectButtonClick -> {
            commands {
                // This only records the chosen action; no loading command is sent.
                state { copy(selectButtonActionType = event.selectButtonActionType) }
                +WalletDrawerCommand.Analytics.LogSelectButtonClick(
                    source = event.source,
                    weekId = state.weekId,
                    benefitType = event.benefitType,
                    offerPosition = state.mainScreenUiModel.benefits.indexOfFirst {
                        it.benefitType == event.benefitType
                    } + 1,
                )
            }
        }

        is WalletDrawerEvent.Ui.UnskipAndSelectButtonClick -> {
            // showProgressBar is set outside the commands block; ProceedUnskipDelivery clears it, while
            // the unskip command itself is only queued here.
            state { copy(showProgressBar = true) }
            commands {
                +WalletDrawerCommand.UnskipDelivery
                +WalletDrawerCommand.Analytics.LogUnskipAndSelectButtonClick(
                    source = event.source,
                    weekId = state.weekId,
                    benefitType = event.benefitType,
                )
            }
        }

        is WalletDrawerEvent.Ui.CloseWalletDrawer -> {
            // This only sets the flag; no command or analytics event is emitted.
            state { copy(closeDrawer = true) }
        }

        is WalletDrawerEvent.Ui.GoToWalletClick -> {
            // Only the first benefit type is logged. The fallback in getBenefitTypeList keeps
            // first() from failing when there are no benefits.
            commands {
                +WalletDrawerCommand.Analytics.LogGoToWalletClick(
                    weekId = state.weekId,
                    benefitType = getBenefitTypeList(
                        state.mainScreenUiModel.benefits,
                    ).first(),
                )
            }
        }

        is WalletDrawerEvent.Ui.OnErrorMessageSeen -> {
            state { copy(errorMessage = "") }
        }
    }

    /**
     * Maps benefits to their types in order. An empty list yields just BOX_DISCOUNT, so callers
     * always get at least one element.
     */
    private fun getBenefitTypeList(
        benefits: List<WalletDrawerUiModel.BenefitUiModel>,
    ): List<BenefitType> {
        return if (benefits.isNotEmpty()) {
            benefits.map { it.benefitType }
        } else {
            listOf(BenefitType.BOX_DISCOUNT)
        }
    }

    override fun Result.internal(event: WalletDrawerEvent.Internal) = when (event) {
        is WalletDrawerEvent.Internal.InitialDataLoaded -> {
            // State is set first, so the display event logs the benefits of the newly loaded
            // model. The progress bar raised by Init is hidden only in this success branch.
            state { copy(mainScreenUiModel = event.screenModel, showProgressBar = false) }
            commands {
                +WalletDrawerCommand.Analytics.LogWalletDrawerDisplay(
                    source = state.currentScreen,
                    weekId = state.weekId,
                    benefitTypes = getBenefitTypeList(state.mainScreenUiModel.benefits),
                )
            }
        }

        is WalletDrawerEvent.Internal.InitialDataLoadedError -> {
            // A failed initial load closes the drawer instead of showing an error. showProgressBar
            // is left unchanged here.
            state { copy(mainScreenUiModel = WalletDrawerUiModel.EMPTY, closeDrawer = true) }
        }

        is WalletDrawerEvent.Internal.DetailsDataLoaded -> {
            state { copy(detailsUiModel = event.detailsUiModel) }
        }

        is WalletDrawerEvent.Internal.DetailsDataLoadedError -> {
            // On failure the details fall back to EMPTY, while currentScreen stays DETAILS.
            state { copy(detailsUiModel = WalletDrawerDetailsUiModel.EMPTY) }
        }

        is WalletDrawerEvent.Internal.ProceedUnskipDelivery -> {
            // Ends the unskip flow: the selection becomes Unskip and the progress bar raised by
            // UnskipAndSelectButtonClick is cleared.
            state { copy(selectButtonActionType = SelectButtonActionType.Unskip, showProgressBar = false) }
        }
    }
}
