/*
 * Internal events for a freebie invite's result, Sent or Failed, each holding its id and
 * remind-button model.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.internal

import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel

/**
 * Sealed with two cases, so a when over it is exhaustive.
 */
sealed class FreebieInvite(
    open val id: String,
    open val remindButtonUiModel: RemindButtonUiModel
) : Internal() {

    data class Sent(
        override val id: String,
        override val remindButtonUiModel: RemindButtonUiModel
    ) : FreebieInvite(id, remindButtonUiModel)

    data class Failed(
        override val id: String,
        override val remindButtonUiModel: RemindButtonUiModel
    ) : FreebieInvite(id, remindButtonUiModel)
}
