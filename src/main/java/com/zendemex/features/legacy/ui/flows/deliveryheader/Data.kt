/*
 * Bundles a delivery status with the header info and selected-items badge models into one
 * immutable value, visible only inside this module.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.ui.flows.deliveryheader.model.DeliveryHeaderInfoUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

internal data class Data(
    val deliveryStatus: DeliveryStatus,
    val deliveryHeaderInfoUiModel: DeliveryHeaderInfoUiModel,
    val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
)
