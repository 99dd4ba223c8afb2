/*
 * Says which dialog to show: two text dialogs, each carrying a title, a description and button
 * text, or a data-free manage-week dialog held as a singleton object.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models

import com.zendemex.base.presentation.model.UiModel

sealed class DialogUiModel : UiModel {
    data class PrefsUpdatedDialogUiModel(
        val title: String,
        val description: String,
        val buttonText: String
    ) : DialogUiModel()

    data class MultipleUpsDialogUiModel(
        val title: String,
        val description: String,
        val buttonText: String
    ) : DialogUiModel()

    object ManageWeekDialogUiModel : DialogUiModel()
}
