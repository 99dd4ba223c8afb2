/*
 * One invite history row with email, tooltip text, claim status and remind button, keyed by id.
 */
package com.zendemex.features.hellofriends.ui.model

data class InviteHistoryItemUiModel(
    val id: String,
    val email: String,
    val toolTipText: String,
    val claimedStatusUiModel: ClaimedStatusUiModel,
    val remindButtonUiModel: RemindButtonUiModel
)
