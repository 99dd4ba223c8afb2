package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.SharingOptions
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class HelloFriendsSharingOptionsUiReducer : HelloFriendsReducerStrategy<SharingOptions, HelloFriendsState, HelloFriendsCommand> {
    override fun reduce(
        event: SharingOptions,
        currentState: () -> HelloFriendsState,
        state: ((HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        // The command captures shareDetails as it stands now, before OnOptionLaunched clears them.
        // It may be empty if no share details were set.
        if (event is SharingOptions.OnOptionSelected) {
            commands {
                +HelloFriendsCommand.SharingOptionSelected(
                    shareDetails = currentState().shareDetails,
                    type = event.sharingOptionType
                )
            }
            return
        }
        if (event is SharingOptions.OnOptionLaunched) {
            // Clears shareDetails once the option has launched. After this, any later
            // OnOptionSelected or OnTargetSelected sends empty shareDetails.
            state { it.copy(shareDetails = ShareDetails.EMPTY) }
            return
        }
        // Only analytics are sent here; state is not changed. Event types not matched above are
        // ignored.
        if (event is SharingOptions.OnTargetSelected) {
            commands {
                +HelloFriendsCommand.Analytics.SharingOptions.ChooserTarget(
                    shareDetails = currentState().shareDetails,
                    target = event.target,
                    entryPointSource = currentState().entryPointSource
                )
            }
        }
    }
}
