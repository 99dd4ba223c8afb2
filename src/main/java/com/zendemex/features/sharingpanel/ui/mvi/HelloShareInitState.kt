/*
 * Copies the hello-share init event's entry point, challenge, remaining shares, reward progression
 * and translation into the panel state; fields the event does not carry, such as isLoading, keep
 * their values.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class HelloShareInitState(
    private val init: SharingPanelEvent.Ui.HelloShareInit,
) : (SharingPanelState) -> SharingPanelState {
    override fun invoke(state: SharingPanelState): SharingPanelState =
        state.copy(
            entryPointSource = init.entryPointSource,
            challengeSource = init.challenge,
            sharesLeft = init.sharesLeft,
            rewardProgression = init.rewardProgression,
            translation = init.translation
        )
}
