/*
 * Groups a title, a description and an edit-delivery button model into one UI model, which has no
 * list id.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonUiModel
import com.zendemex.base.presentation.model.UiModel

data class NoMenuPlaceholderUiModel(
    val title: String,
    val description: String,
    val editDeliveryButtonUiModel: EditDeliveryButtonUiModel
) : UiModel
