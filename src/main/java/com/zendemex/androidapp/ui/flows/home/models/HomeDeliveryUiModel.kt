/*
 * Holds one week's delivery state for the home screen: week and subscription identifiers, a
 * visibility flag, the delivery status, a calendar row, a warning banner, the recipes and the pill
 * state. As a data class it compares by value.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDCalendarRow
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus

data class HomeDeliveryUiModel(
    val weekIndex: Int,
    val weekId: String,
    val subscriptionId: String,
    val isVisible: Boolean,
    val deliveryStatus: DeliveryStatus,
    val calendarRowUiModel: HXDCalendarRow.UiModel,
    val warningUiModel: WeeklyBannerUiModel,
    val recipes: List<HomeRecipeUiModel>,
    val pillState: HomePillStateUiModel
) : UiModel {

    companion object {
        /**
         * The placeholder's weekIndex of -1 is not a valid list position. It is hidden, its status
         * is Undefined, its pill is Hidden and it has no recipes.
         */
        val EMPTY = HomeDeliveryUiModel(
            weekIndex = -1,
            weekId = "",
            subscriptionId = "",
            isVisible = false,
            deliveryStatus = DeliveryStatus.Undefined,
            calendarRowUiModel = HXDCalendarRow.UiModel.EMPTY,
            warningUiModel = WeeklyBannerUiModel(""),
            recipes = emptyList(),
            pillState = HomePillStateUiModel.Hidden,
        )
    }
}
