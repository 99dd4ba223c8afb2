/*
 * Turns donate-box screen events into new state and side-effect commands. UI events start the
 * initial load, the donation and analytics, or finish the flow on cancel, while internal events
 * bring the outcomes of those commands back into state. Init must come first, because it stores
 * the weekId that confirm, analytics and the donation result read. The isLoading flag set by Init
 * and Confirm is cleared by InitialDataLoaded or OnDonateBoxFailed.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.reducer

import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxCommand
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent.Internal
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent.Ui
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxState
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class DonateBoxReducer :
    ScreenDslReducer<
        DonateBoxEvent,
        DonateBoxEvent.Ui,
        DonateBoxEvent.Internal,
        DonateBoxState,
        Any,
        DonateBoxCommand>(Ui::class, Internal::class) {

    override fun Result.ui(event: Ui) =
        when (event) {
            is Ui.Init -> {
                state {
                    // isLoading stays true until InitialDataLoaded replaces the UI model.
                    copy(weekId = event.weekId, isLoading = true)
                }
                commands {
                    +DonateBoxCommand.LoadInitialData
                }
            }

            is Ui.OnCancelClicked -> {
                state {
                    // Cancel leaves result unset, so no DeliveryDonated result is produced on this
                    // path.
                    copy(isFlowFinished = true)
                }
            }

            is Ui.OnConfirmClicked -> {
                state {
                    copy(isLoading = true)
                }
                // Both commands carry the week stored at Init.
                commands {
                    +DonateBoxCommand.Analytics.SendDonateBoxConfirmClicked(state.weekId)
                    +DonateBoxCommand.DonateBox(state.weekId)
                }
            }

            is Ui.OnTermsToggled -> {
                // Each tap flips the flag, false to true to false, and the nested copy keeps the
                // other model fields.
                state {
                    copy(
                        donateBoxUiModel = donateBoxUiModel.copy(
                            isTncExpanded = !donateBoxUiModel.isTncExpanded
                        )
                    )
                }
                // The analytics command is sent on every toggle, opening and closing alike.
                commands {
                    +DonateBoxCommand.Analytics.SendDonateBoxTermsToggled(state.weekId)
                }
            }
        }

    override fun Result.internal(event: Internal) = when (event) {
        is Internal.InitialDataLoaded -> {
            state {
                copy(
                    isLoading = false,
                    donateBoxUiModel = event.donateBoxUiModel
                )
            }
        }

        is Internal.OnBoxDonated -> {
            // isLoading is left true on success, so the spinner stays up while the screen closes;
            // weekId comes from the weekId stored at Init.
            state {
                copy(
                    isFlowFinished = true,
                    result = EditDeliveryRoute.EditDeliveryResult.DeliveryDonated(
                        weekId = state.weekId.id
                    )
                )
            }
        }

        is Internal.OnDonateBoxFailed -> {
            state {
                // Clearing isLoading ends the loading state, and the message stays in state until
                // OnMessageSeen clears it.
                copy(
                    isLoading = false,
                    message = event.message
                )
            }
        }

        is Internal.OnMessageSeen -> {
            state {
                copy(message = null)
            }
        }
    }
}
