/*
 * Two stateless click events for the freebie card, matched exhaustively by handlers.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

sealed class FreebieCard : Ui() {
    object OnClickTrack : FreebieCard()

    object OnClickAction : FreebieCard()
}
