/*
 * Builds the UI model for the delivery header's actions section from the delivery's action info.
 * When the info is the WithActions variant, each part of the section comes from its own injected
 * mapper, applied to the matching piece of the info. The same summary info feeds both the
 * order-summary button and the editable summary badge. The edit-delivery info is first converted
 * from the domain type into the header's own edit-button type. Every other info variant produces
 * the Hidden state, with no mapper called.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.actions

import com.zendemex.core.ordersummary.ui.mapper.OrderSummaryButtonMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissDeliveryCheckInCardUiMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper
import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.features.legacy.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceButtonInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceChangeMealsButtonUiModel
import com.zendemex.food.editableordersummary.ui.mappers.EditableOrderSummaryBadgeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.domain.delivery.header.actions.edit.EditDeliveryButtonInfo as HeaderEditDeliveryButtonInfo

class DeliveryActionsMapper(
    private val stringProvider: StringProvider,
    private val editDeliveryButtonMapper: EditDeliveryButtonMapper,
    private val orderSummaryButtonMapper: OrderSummaryButtonMapper,
    private val editableOrderSummaryBadgeUiModelMapper: EditableOrderSummaryBadgeUiModelMapper,
    private val changeMealsButtonMapper: MenuViewInterfaceMapper<MenuViewInterfaceButtonInfo, MenuViewInterfaceChangeMealsButtonUiModel>,
    private val impossibleToMissDeliveryCheckInCardUiMapper: ImpossibleToMissDeliveryCheckInCardUiMapper
) {
    /**
     * The else branch catches every DeliveryActionsInfo that is not WithActions, so adding a new
     * info variant compiles without change here and hides the section.
     */
    fun toModel(info: DeliveryActionsInfo): DeliveryActionsUiModel {
        return when (info) {
            is DeliveryActionsInfo.WithActions -> {
                // The title is looked up by its string key on every call, and the mappers run in
                // the order the arguments are written.
                DeliveryActionsUiModel.Shown(
                    title = stringProvider.getString("mydeliveries.yourbox.title"),
                    editDeliveryButtonUiModel = editDeliveryButtonMapper.apply(info.editDeliveryButtonInfo.toHeaderInfo()),
                    orderSummaryButtonUiModel = orderSummaryButtonMapper.toModel(info.summaryInfo),
                    editableOrderSummaryBadgeUiModel = editableOrderSummaryBadgeUiModelMapper.toUiModel(info.summaryInfo),
                    menuViewInterfaceChangeMealsButtonUiModel = changeMealsButtonMapper.apply(info.menuViewInterfaceButtonInfo),
                    impossibleToMissDeliveryCheckInCardUiModel = impossibleToMissDeliveryCheckInCardUiMapper.apply(info.impossibleToMissDeliveryCheckInCardInfo)
                )
            }
            else -> {
                DeliveryActionsUiModel.Hidden
            }
        }
    }

    /**
     * Converts one to one: the three object cases map to the header objects of the same name, and
     * EditDelivery becomes ManageWeek, keeping its showBadge flag. Because this when is an
     * expression body with no else, a new EditDeliveryButtonInfo subtype must be added here before
     * the code compiles.
     */
    private fun EditDeliveryButtonInfo.toHeaderInfo(): HeaderEditDeliveryButtonInfo = when (this) {
        EditDeliveryButtonInfo.None -> HeaderEditDeliveryButtonInfo.None
        EditDeliveryButtonInfo.Unskip -> HeaderEditDeliveryButtonInfo.Unskip
        EditDeliveryButtonInfo.DeliveryCheckIn -> HeaderEditDeliveryButtonInfo.DeliveryCheckIn
        is EditDeliveryButtonInfo.EditDelivery -> HeaderEditDeliveryButtonInfo.ManageWeek(showBadge)
    }

    companion object
}
