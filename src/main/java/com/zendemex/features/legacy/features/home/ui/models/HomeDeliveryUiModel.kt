package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import com.zendemex.features.legacy.features.menu.editable.ui.model.WeeklyBannerUiModel
import com.zendemex.base.presentation.model.UiModel
import java.util.Locale

/**
 * UI model for a home delivery card.
 */
data class HomeDeliveryUiModel(
    val weekIndex: Int,
    val weekId: String,
    val subscriptionId: String,
    val isVisible: Boolean,
    val forceHideWeek: Boolean,
    val deliveryStatus: DeliveryStatus,
    val calendarRowUiModel: HomeCalendarRowUiModel,
    val recipes: List<HomeRecipeUiModel>,
    val pillState: HomePillStateUiModel,
    val walletPill: WalletPillUiModel?,
    val deliveryType: DeliveryType,
    val weekActionState: HomeWeekActionButtonStateUiModel,
    val locale: Locale,
    val isFirstEditableWeek: Boolean = false,
    val isUpdating: Boolean = false,
    val homeAddonsMarketDealModel: HomeAddonsMarketDealModel = HomeAddonsMarketDealModel.Hide,
    val canShowGoToMarketButton: Boolean = false,
    val addonsMarketDealVisible: Boolean = false,
    val weeklyBanner: WeeklyBannerUiModel = WeeklyBannerUiModel.EMPTY,
) : UiModel {
    /**
     * Says whether the card is for a running subscription or for one being reactivated. The
     * placeholder uses ACTIVE.
     */
    enum class DeliveryType {
        ACTIVE,
        REACTIVATION,
    }

    /**
     * Locale.US in the placeholder only gives the locale field a value, since the field
     * has no default.
     */
    companion object {
        /**
         * Placeholder with every field blank or hidden, so nothing from it shows on screen. A
         * weekIndex of -1 lies outside the valid week positions, which start at 0.
         */
        val empty =
            HomeDeliveryUiModel(
                weekIndex = -1,
                weekId = "",
                subscriptionId = "",
                isVisible = false,
                forceHideWeek = false,
                deliveryStatus = DeliveryStatus.Undefined,
                calendarRowUiModel = HomeCalendarRowUiModel.EMPTY,
                recipes = listOf(),
                pillState = HomePillStateUiModel.Hidden,
                walletPill = null,
                deliveryType = DeliveryType.ACTIVE,
                weekActionState = HomeWeekActionButtonStateUiModel.Hidden,
                locale = Locale.US,
            )
    }
}
