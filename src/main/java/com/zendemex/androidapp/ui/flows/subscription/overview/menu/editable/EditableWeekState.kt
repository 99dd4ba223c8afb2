/*
 * Holds the screen's loading flag and list rows. EMPTY, not loading and with no rows, is the view
 * model's starting state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.ListItemUiModel

data class EditableWeekState(
    val isLoading: Boolean,
    val uiModels: List<ListItemUiModel>
) : State {
    companion object {
        val EMPTY = EditableWeekState(false, emptyList())
    }
}
