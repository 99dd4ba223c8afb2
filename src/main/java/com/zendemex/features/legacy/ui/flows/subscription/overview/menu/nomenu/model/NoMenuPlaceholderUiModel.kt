/*
 * Holds the placeholder's display data: two strings from the string provider and the header's
 * edit-delivery button model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.model

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonUiModel
import com.zendemex.base.presentation.model.UiModel

data class NoMenuPlaceholderUiModel(
    val title: String,
    val description: String,
    val editDeliveryButtonUiModel: EditDeliveryButtonUiModel
) : UiModel
