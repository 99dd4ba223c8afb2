/*
 * Models dialogs as UiModel values: two carry a title, description and button text, while the
 * edit-delivery dialog carries no data and is one shared object.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import com.zendemex.base.presentation.model.UiModel

sealed class DialogUiModel : UiModel {
    data class MultipleUpsDialogUiModel(val title: String, val description: String, val buttonText: String) : DialogUiModel()
    object EditDeliveryDialogUiModel : DialogUiModel()
    data class PrefsUpdatedDialogUiModel(val title: String, val description: String, val buttonText: String) : DialogUiModel()
}
