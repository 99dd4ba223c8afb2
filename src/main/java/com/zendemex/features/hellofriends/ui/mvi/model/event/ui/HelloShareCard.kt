/*
 * Two click events for the share card; as data objects, their toString prints the plain name.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

sealed class HelloShareCard : Ui() {
    data object OnClickTrack : HelloShareCard()

    data object OnClickAction : HelloShareCard()
}
