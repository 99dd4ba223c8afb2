/*
 * Turns popup events into new state and commands for the ScreenDslReducer base. Init puts the
 * screen into LOADING, stores entryPointSource and translation, and asks for LoadInitialData.
 * Internal events swap in a new screen model and report a View. Button clicks either retry a
 * failed load or raise a navigation flag that stays set until the screen sends the matching
 * Navigated event. The stored source and translation are reused by later reload and analytics
 * commands.
 */
package com.zendemex.features.manualcreditpopup.ui

import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupCommand
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupEvent
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupState
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupUiModel
import com.zendemex.features.manualcreditpopup.ui.model.UiCreditResult
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class ManualCreditPopupReducer :
    ScreenDslReducer<
        ManualCreditPopupEvent,
        ManualCreditPopupEvent.Ui,
        ManualCreditPopupEvent.Internal,
        ManualCreditPopupState,
        Unit,
        ManualCreditPopupCommand
        >(ManualCreditPopupEvent.Ui::class, ManualCreditPopupEvent.Internal::class) {

    override fun Result.ui(event: ManualCreditPopupEvent.Ui) {
        when (event) {
            is ManualCreditPopupEvent.Ui.Init -> {
                state {
                    copy(
                        screenModel = ManualCreditPopupUiModel.LOADING,
                        entryPointSource = event.entryPointSource,
                        translation = event.translation,
                    )
                }
                commands {
                    +ManualCreditPopupCommand.LoadInitialData(
                        event.rewardUUID,
                        translation = event.translation,
                    )
                }
            }

            is ManualCreditPopupEvent.Ui.PrimaryButtonClicked -> {
                // Only a Failure result retries, and the reload reuses the translation stored at
                // Init.
                if (state.screenModel.result is UiCreditResult.Failure) {
                    // Captured first because the state block below replaces screenModel with
                    // LOADING, and TryAgain must report the failure being retried.
                    val failedResult = state.screenModel.result
                    state {
                        copy(
                            screenModel = ManualCreditPopupUiModel.LOADING,
                            entryPointSource = event.entryPointSource,
                        )
                    }
                    // These commands read state after the update above, so TryAgain reports the
                    // entry point source of this click.
                    commands {
                        +ManualCreditPopupCommand.LoadInitialData(
                            event.rewardUUID,
                            translation = state.translation,
                        )
                        +ManualCreditPopupCommand.Analytics.TryAgain(
                            entryPointSource = state.entryPointSource,
                            result = failedResult,
                        )
                    }
                } else {
                    // Any other result sends the free box. The shouldNavigateToSharingPanel flag stays set until
                    // NavigatedToSharingPanel clears it.
                    state {
                        copy(shouldNavigateToSharingPanel = true)
                    }
                    // The flag change leaves screenModel untouched, so SendFreeBox reports the
                    // result the user saw.
                    commands {
                        +ManualCreditPopupCommand.Analytics.SendFreeBox(
                            entryPointSource = state.entryPointSource,
                            result = state.screenModel.result,
                        )
                    }
                }
            }

            is ManualCreditPopupEvent.Ui.SecondaryButtonClicked -> {
                state {
                    // Like the sharing flag, this stays true until NavigatedToCreditBalance resets
                    // it.
                    copy(shouldNavigateToCreditBalance = true)
                }
                commands {
                    +ManualCreditPopupCommand.Analytics.CheckCreditBalance(
                        entryPointSource = state.entryPointSource,
                        result = state.screenModel.result,
                    )
                }
            }

            is ManualCreditPopupEvent.Ui.NavigatedToCreditBalance -> {
                // Resetting the flag here keeps later states from asking for the same navigation
                // again.
                state { copy(shouldNavigateToCreditBalance = false) }
            }

            is ManualCreditPopupEvent.Ui.NavigatedToSharingPanel -> {
                state { copy(shouldNavigateToSharingPanel = false) }
            }

            is ManualCreditPopupEvent.Ui.Cancelled -> {
                // Cancelled changes no state and only reports Close with the stored source and
                // current result.
                commands {
                    +ManualCreditPopupCommand.Analytics.Close(
                        entryPointSource = state.entryPointSource,
                        result = state.screenModel.result,
                    )
                }
            }
        }
    }

    // Every internal event is handled the same way: its screenModel replaces the current one
    // whole.
    override fun Result.internal(event: ManualCreditPopupEvent.Internal) {
        state {
            copy(screenModel = event.screenModel)
        }

        // Built after the state update, so View reports the newly received result, not the LOADING
        // one.
        commands {
            +ManualCreditPopupCommand.Analytics.View(
                entryPointSource = state.entryPointSource,
                result = state.screenModel.result,
            )
        }
    }
}
