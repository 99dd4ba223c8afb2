/*
 * Describes what the delivery header's actions section renders: either nothing, or a title with
 * five ready-built UI models for its buttons, badge and check-in card.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.actions

import com.zendemex.core.ordersummary.ui.model.OrderSummaryButtonUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissDeliveryCheckInCardUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceChangeMealsButtonUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryBadgeUiModel
import com.zendemex.base.presentation.model.UiModel

/**
 * Sealed, so a when over Hidden and Shown is exhaustive with no else branch.
 */
sealed class DeliveryActionsUiModel : UiModel {
    /**
     * A single stateless instance, so every hidden result compares equal.
     */
    object Hidden : DeliveryActionsUiModel()
    /**
     * As a data class, two Shown values are equal only when the title and all five child models
     * are equal.
     */
    data class Shown(
        val title: String,
        val editDeliveryButtonUiModel: EditDeliveryButtonUiModel,
        val orderSummaryButtonUiModel: OrderSummaryButtonUiModel,
        val editableOrderSummaryBadgeUiModel: EditableOrderSummaryBadgeUiModel,
        val menuViewInterfaceChangeMealsButtonUiModel: MenuViewInterfaceChangeMealsButtonUiModel,
        val impossibleToMissDeliveryCheckInCardUiModel: ImpossibleToMissDeliveryCheckInCardUiModel
    ) : DeliveryActionsUiModel()
}
