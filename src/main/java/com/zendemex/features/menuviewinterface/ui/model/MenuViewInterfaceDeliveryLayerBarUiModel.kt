/*
 * Describes the delivery layer bar as either Empty or a Default holding status, date, message,
 * button text and style, with an optional wallet pill, section, layout type and sticky pill.
 * Because it implements MenuDeliveryBarUiModel, either variant can go wherever that type is
 * accepted.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerBarStyle
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class MenuViewInterfaceDeliveryLayerBarUiModel : MenuDeliveryBarUiModel {
    data class Default(
        val status: String,
        val deliveryDate: String,
        val message: String,
        val buttonText: String,
        val style: MenuViewInterfaceDeliveryLayerBarStyle,
        val weekId: String = "",
        val walletPillUiModel: UiModel? = null,
        val section: Section? = null,
        val orderManagementLayout: OrderManagementLayoutTypeUiModel = OrderManagementLayoutTypeUiModel.Default,
        val menuStickyPillUiModel: MenuStickyPillUiModel = MenuStickyPillUiModel.Hidden
    ) : MenuViewInterfaceDeliveryLayerBarUiModel()

    data object Empty : MenuViewInterfaceDeliveryLayerBarUiModel()

    /**
     * Returns true only for Default, the one other direct subtype.
     */
    fun isNotEmpty() = this !is Empty

    /**
     * Section is nested but is not itself a bar model. It is either a title alone, or a title with
     * a message and button text.
     */
    sealed class Section {
        data class WithTitle(val title: String) : Section()

        data class WithTitleAndButton(
            val title: String,
            val message: String,
            val buttonText: String
        ) : Section()
    }
}
