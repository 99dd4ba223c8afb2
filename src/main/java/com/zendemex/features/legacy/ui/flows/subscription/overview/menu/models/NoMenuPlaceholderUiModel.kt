/*
 * Carries the title, description and edit-delivery button model shown in place of a menu.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonUiModel

data class NoMenuPlaceholderUiModel(
    val title: String,
    val description: String,
    val editDeliveryButtonUiModel: EditDeliveryButtonUiModel
) : UiModel
