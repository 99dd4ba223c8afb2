/*
 * Immutable screen state for the messages tab, holding mapped list items, badge visibility and the
 * empty-state and error texts.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages

import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.ListItemUiModel

data class MessagesState(
    val list: List<ListItemUiModel>,
    val showNotification: Boolean,
    val emptyStateText: String,
    val errorStateText: String
) : State
