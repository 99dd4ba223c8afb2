/*
 * Internal events for a HelloShare invite's result, Sent or Failed, each holding its id and
 * remind-button model.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.internal

import com.zendemex.features.hellofriends.ui.model.RemindButtonUiModel

/**
 * Both cases override the open fields, so data-class equality covers id and model.
 */
sealed class HelloShareInvite(
    open val id: String,
    open val remindButtonUiModel: RemindButtonUiModel,
) : Internal() {

    data class Sent(
        override val id: String,
        override val remindButtonUiModel: RemindButtonUiModel,
    ) : HelloShareInvite(id, remindButtonUiModel)

    data class Failed(
        override val id: String,
        override val remindButtonUiModel: RemindButtonUiModel,
    ) : HelloShareInvite(id, remindButtonUiModel)
}
